/*
 * Serializable description of one product brand, made of a numeric ID, a code and a description.
 */
package com.lanvora.sg.smartworldsingapore.model;

import java.io.Serializable;

public class BrandVO implements Serializable{

    private long productBrandID;

    private String productBrandCode;

    private String productBrandDescription;

/*
Constructors
 */
    public BrandVO(){}

    /**
     * Sets only the code; the ID stays 0 and the description stays null, so objects built this way
     * carry nothing but a code.
     */
    public BrandVO(String productBrandCode){
        this.productBrandCode = productBrandCode;
    }

    /*
    Setter and Getter
     */
    public long getProductBrandID() {
        return productBrandID;
    }

    public void setProductBrandID(long productBrandID) {
        this.productBrandID = productBrandID;
    }

    public String getProductBrandCode() {
        return productBrandCode;
    }

    public void setProductBrandCode(String productBrandCode) {
        this.productBrandCode = productBrandCode;
    }

    public String getProductBrandDescription() {
        return productBrandDescription;
    }

    public void setProductBrandDescription(String productBrandDescription) {
        this.productBrandDescription = productBrandDescription;
    }
}
