package com.lanvora.sg.smartworldsingapore.model;

import java.io.Serializable;

/**
 * A request record read only through getters, so deserialization fills it. It keeps the wallet
 * type and amount together with the requester's name, account and creation text.
 */
public class RequestVO implements Serializable {

    private String walletType;

    private double amount;

    private String firstName;

    private String lastName;

    /**
     * A long holds account numbers beyond the int range; if the JSON omits it, the value is 0.
     */
    private long accountNumber;

    private String createdDate;

    /*
    Setter and Getter
     */
    public String getWalletType() {
        return walletType;
    }

    public double getAmount() {
        return amount;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public long getAccountNumber() {
        return accountNumber;
    }

    public String getCreatedDate() {
        return createdDate;
    }
}
