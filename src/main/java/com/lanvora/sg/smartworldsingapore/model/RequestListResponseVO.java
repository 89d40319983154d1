/*
 * Holds one server reply: a ResponseVO and the list of RequestVO entries that Gson fills from the
 * JSON key "Data".
 */
package com.lanvora.sg.smartworldsingapore.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RequestListResponseVO implements Serializable{

    private ResponseVO mResponseVO;

    @SerializedName("Data")
    private List<RequestVO> mRequestVO;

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
     * Null when the reply carried no Data key, so callers should check before iterating.
     */
    public List<RequestVO> getmRequestVO() {
        return mRequestVO;
    }

    public void setmRequestVO(List<RequestVO> mRequestVO) {
        this.mRequestVO = mRequestVO;
    }
}
