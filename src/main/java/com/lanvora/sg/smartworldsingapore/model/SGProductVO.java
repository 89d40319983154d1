/*
 * Extends ProductVariantVo with three string codes and an integer validity, so one object carries
 * the inherited product-variant fields plus these values.
 */
package com.lanvora.sg.smartworldsingapore.model;

import java.io.Serializable;

public class SGProductVO extends ProductVariantVo implements Serializable {

    /**
     * All three codes stay null until set.
     */
    private String typeCode,
            bucketCode,
            serviceCode;

    /**
     * A primitive int, so a product with no validity value reads as 0.
     */
    private int validity;

    /*
    Setter and Getter
     */
    public String getTypeCode() {
        return typeCode;
    }

    public void setTypeCode(String typeCode) {
        this.typeCode = typeCode;
    }

    public String getBucketCode() {
        return bucketCode;
    }

    public void setBucketCode(String bucketCode) {
        this.bucketCode = bucketCode;
    }

    public String getServiceCode() {
        return serviceCode;
    }

    public void setServiceCode(String serviceCode) {
        this.serviceCode = serviceCode;
    }

    public int getValidity() {
        return validity;
    }

    public void setValidity(int validity) {
        this.validity = validity;
    }
}
