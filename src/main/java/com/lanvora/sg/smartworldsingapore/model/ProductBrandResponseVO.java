/*
 * Holds one server reply: a ResponseVO and a list of ProductBrandVO entries, stored in a field
 * named mProductType, which Gson fills from the JSON key "Data".
 */
package com.lanvora.sg.smartworldsingapore.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ProductBrandResponseVO implements Serializable {

    private ResponseVO mResponseVO;

    @SerializedName("Data")
    private List<ProductBrandVO> mProductType;

    /*
    Setter and Getter
     */
    public ResponseVO getmResponseVO() {
        return mResponseVO;
    }

    public void setmResponseVO(ResponseVO mResponseVO) {
        this.mResponseVO = mResponseVO;
    }

    /**
     * Returns null when the reply had no Data key.
     */
    public List<ProductBrandVO> getmProductType() {
        return mProductType;
    }

    public void setmProductType(List<ProductBrandVO> mProductType) {
        this.mProductType = mProductType;
    }

}
