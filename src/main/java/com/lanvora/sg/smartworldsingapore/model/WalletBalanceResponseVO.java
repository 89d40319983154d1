/*
 * Holds one server reply: a ResponseVO and the list of WalletVO entries that Gson fills from the
 * JSON key "Data".
 */
package com.lanvora.sg.smartworldsingapore.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class WalletBalanceResponseVO implements Serializable {

    private ResponseVO mResponseVO;

    @SerializedName("Data")
    private List<WalletVO> mWalletVO;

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
    public List<WalletVO> getmWalletVO() {
        return mWalletVO;
    }

    public void setmWalletVO(List<WalletVO> mWalletVO) {
        this.mWalletVO = mWalletVO;
    }
}
