package com.lanvora.sg.smartworldsingapore.model;

import java.io.Serializable;

/**
 * Holds only a product type code, which deserialization fills because there is no setter.
 */
public class ProductBrandVO implements Serializable {

    private String productTypeCode;

    /*
    Setter and Getter
     */
    public String getProductTypeCode() {
        return productTypeCode;
    }
}
