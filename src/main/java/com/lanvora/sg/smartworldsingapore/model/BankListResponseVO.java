/*
 * Holds one server reply: a ResponseVO and the list of BankVO entries that Gson fills from the
 * JSON key "Data".
 */
package com.lanvora.sg.smartworldsingapore.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class BankListResponseVO implements Serializable{

    private ResponseVO mResponseVO;

    @SerializedName("Data")
    private List<BankVO> mBankVO;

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
     * Null if the reply had no Data key, and an empty list for an empty array.
     */
    public List<BankVO> getmBankVO() {
        return mBankVO;
    }

    public void setmBankVO(List<BankVO> mBankVO) {
        this.mBankVO = mBankVO;
    }
}
