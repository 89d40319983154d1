/*
 * Holds one server reply: a ResponseVO and a list of SGProductVO items, stored in a field named
 * mProductVariantVo, which Gson fills from "Data".
 */
package com.lanvora.sg.smartworldsingapore.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ProductsPerProductTypeResponseVO implements Serializable {

    private ResponseVO mResponseVO;

    @SerializedName("Data")
    private List<SGProductVO> mProductVariantVo;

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
     * Returns the list exactly as Gson built it, or null when no Data key was present.
     */
    public List<SGProductVO> getmProductVariantVo() {
        return mProductVariantVo;
    }

    public void setmProductVariantVo(List<SGProductVO> mProductVariantVo) {
        this.mProductVariantVo = mProductVariantVo;
    }
}
