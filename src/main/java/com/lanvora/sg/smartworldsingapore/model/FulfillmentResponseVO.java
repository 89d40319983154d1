/*
 * Holds one server reply: a ResponseVO and a single FulfillmentVO object that Gson reads from the
 * JSON key "Data".
 */
package com.lanvora.sg.smartworldsingapore.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FulfillmentResponseVO implements Serializable {

    private ResponseVO responseVO;

    @SerializedName("Data")
    private FulfillmentVO fulfillmentVO;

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
     * Null when the reply had no Data key or its value was null.
     */
    public FulfillmentVO getFulfillmentVO() {
        return fulfillmentVO;
    }

    public void setFulfillmentVO(FulfillmentVO fulfillmentVO) {
        this.fulfillmentVO = fulfillmentVO;
    }
}
