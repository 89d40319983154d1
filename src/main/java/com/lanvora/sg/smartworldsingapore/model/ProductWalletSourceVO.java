/*
 * Serializable holder for a single product menu name, which can be set through the constructor or
 * the setter.
 */
package com.lanvora.sg.smartworldsingapore.model;

import java.io.Serializable;

public  class ProductWalletSourceVO implements Serializable{

    private String productMenuName;

/*
Constructors
 */
    public ProductWalletSourceVO() { }

    public ProductWalletSourceVO(String productMenuName) {
        this.productMenuName = productMenuName;
    }

/*
Setter and Getter
 */
    public String getProductMenuName() {
        return productMenuName;
    }

    public void setProductMenuName(String productMenuName) {
        this.productMenuName = productMenuName;
    }
}
