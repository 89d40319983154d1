/*
 * Holds one server reply: a ResponseVO and the list of RetailerVO entries that Gson fills from the
 * JSON key "Data".
 */
package com.lanvora.sg.smartworldsingapore.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RetailerListResponseVO implements Serializable {

    private ResponseVO mResponseVO;

    @SerializedName("Data")
    private List<RetailerVO> mRetailerVO;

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
     * Returns null when Data is missing from the reply, and an empty list for an empty JSON array.
     */
    public List<RetailerVO> getmRetailerVO() {
        return mRetailerVO;
    }

    public void setmRetailerVO(List<RetailerVO> mRetailerVO) {
        this.mRetailerVO = mRetailerVO;
    }
}
