/*
 * Holds one server reply made of a ResponseVO plus the list of AnnouncementVO entries that Gson
 * reads from the JSON key "Data".
 */
package com.lanvora.sg.smartworldsingapore.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AnnouncementResponseVO implements Serializable {

    private ResponseVO mResponseVO;

    @SerializedName("Data")
    private List<AnnouncementVO> mAnnouncementVO;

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
     * Null when the reply had no Data key; an empty JSON array gives an empty list instead.
     */
    public List<AnnouncementVO> getmAnnouncementVO() {
        return mAnnouncementVO;
    }

    public void setmAnnouncementVO(List<AnnouncementVO> mAnnouncementVO) {
        this.mAnnouncementVO = mAnnouncementVO;
    }
}
