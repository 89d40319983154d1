/*
 * Holds one server reply: a ResponseVO and a single CheckNumberVO object, not a list, read from
 * the JSON key "Data".
 */
package com.lanvora.sg.smartworldsingapore.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CheckSubsNumResponseVO implements Serializable {

    private ResponseVO responseVO;

    @SerializedName("Data")
    private CheckNumberVO mCheckNumberVO;

    /*
    Setter and Getter
     */
    public ResponseVO getResponseVO() {
        return responseVO;
    }

    public void setResponseVO(ResponseVO responseVO) {
        this.responseVO = responseVO;
    }

    public CheckNumberVO getmCheckNumberVO() {
        return mCheckNumberVO;
    }

    public void setmCheckNumberVO(CheckNumberVO mCheckNumberVO) {
        this.mCheckNumberVO = mCheckNumberVO;
    }
}
