/*
 * Holds one server reply: a ResponseVO and the list of TransactionsVO entries that Gson fills from
 * the JSON key "Data".
 */
package com.lanvora.sg.smartworldsingapore.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class TransactionListResponseVO implements Serializable {

    private ResponseVO mResponseVO;

    @SerializedName("Data")
    private List<TransactionsVO> mTransactionsVO;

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
     * Returns null when Data is missing from the reply, and an empty list for an empty JSON array,
     * so check for null before iterating.
     */
    public List<TransactionsVO> getmTransactionsVO() {
        return mTransactionsVO;
    }

    public void setmTransactionsVO(List<TransactionsVO> mTransactionsVO) {
        this.mTransactionsVO = mTransactionsVO;
    }
}
