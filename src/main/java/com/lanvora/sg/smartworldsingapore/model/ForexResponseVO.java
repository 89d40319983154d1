/*
 * Extends ResponseVO instead of holding one as a field, so the status fields sit at the top level
 * beside a single ForexVO read from "Data".
 */
package com.lanvora.sg.smartworldsingapore.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ForexResponseVO extends ResponseVO implements Serializable{

    @SerializedName("Data")
    private ForexVO mForexVO;

    /*
    Setter and Getter
     */
    public ForexVO getmForexVO() {
        return mForexVO;
    }

    public void setmForexVO(ForexVO mForexVO) {
        this.mForexVO = mForexVO;
    }
}
