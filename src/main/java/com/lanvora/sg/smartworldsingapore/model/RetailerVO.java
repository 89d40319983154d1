package com.lanvora.sg.smartworldsingapore.model;

import java.io.Serializable;

/**
 * One retailer's first and last name and account number, filled by deserialization because there
 * are no setters.
 */
public class RetailerVO implements Serializable {

    private String firstName;

    private String lastName;

    private long retailerAccount;

    /*
    Setter and Getter
     */
    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public long getRetailerAccount() {
        return retailerAccount;
    }
}
