/*
 * Holds one server reply: a ResponseVO and the list of ProductServiceVO entries that Gson fills
 * from the JSON key "Data".
 */
package com.lanvora.sg.smartworldsingapore.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ProductServiceResponseVO implements Serializable {

    private ResponseVO mResponseVO;

    @SerializedName("Data")
    private List<ProductServiceVO> mProductServiceVO;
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
     * Null if Data was absent or null, and an empty list for an empty JSON array.
     */
    public List<ProductServiceVO> getmProductServiceVO() {
        return mProductServiceVO;
    }

    public void setmProductServiceVO(List<ProductServiceVO> mProductServiceVO) {
        this.mProductServiceVO = mProductServiceVO;
    }
}
