/*
 * Holds one server reply: a ResponseVO and the list of SupportVO entries that Gson fills from the
 * JSON key "Data".
 */
package com.lanvora.sg.smartworldsingapore.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SupportListResponseVO implements Serializable{

    private ResponseVO mResponseVO;

    @SerializedName("Data")
    private List<SupportVO> mSupportVO;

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
     * Null when the reply carried no Data key, and an empty list for an empty JSON array.
     */
    public List<SupportVO> getmSupportVO() {
        return mSupportVO;
    }

    public void setmSupportVO(List<SupportVO> mSupportVO) {
        this.mSupportVO = mSupportVO;
    }
}
