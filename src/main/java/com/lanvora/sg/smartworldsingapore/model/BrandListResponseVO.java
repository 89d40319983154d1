/*
 * Holds one server reply: a ResponseVO and the list of BrandVO entries that Gson reads from the
 * JSON key "Data".
 */
package com.lanvora.sg.smartworldsingapore.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class BrandListResponseVO implements Serializable {

    private ResponseVO mResponseVO;

    @SerializedName("Data")
    private List<BrandVO> mBrandVO;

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
     * Returns null when the reply carried no Data key, so check before iterating.
     */
    public List<BrandVO> getmBrandVO() {
        return mBrandVO;
    }

    public void setmBrandVO(List<BrandVO> mBrandVO) {
        this.mBrandVO = mBrandVO;
    }
}
