/*
 * Holds one server reply: a ResponseVO and a single TopUpVO read from the JSON key "Data"; unlike
 * its siblings, it does not implement Serializable.
 */
package com.lanvora.sg.smartworldsingapore.model;

import com.google.gson.annotations.SerializedName;

public class TopUpResponseVO {

    private ResponseVO responseVO;

    @SerializedName("Data")
    private TopUpVO topUpVO;

    /*
    Setter and Getter
     */
    public ResponseVO getResponseVO() {
        return responseVO;
    }

    public void setResponseVO(ResponseVO responseVO) {
        this.responseVO = responseVO;
    }

    /**
     * Null when the reply had no Data key.
     */
    public TopUpVO getTopUpVO() {
        return topUpVO;
    }

    public void setTopUpVO(TopUpVO topUpVO) {
        this.topUpVO = topUpVO;
    }
}
