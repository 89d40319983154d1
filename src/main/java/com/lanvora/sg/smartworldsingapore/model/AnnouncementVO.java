/*
 * Holds one announcement's image path, title and description. There are no setters, so only
 * deserialization, such as Gson in the adapter tests, fills the fields.
 */
package com.lanvora.sg.smartworldsingapore.model;

import java.io.Serializable;

public class AnnouncementVO implements Serializable {

    /**
     * Null when the JSON has no path; the adapter test then expects the row to show no image.
     */
    private String path;

    private String announcementName;

    private String announcementDesc;

    /*
    Setter and Getter
     */
    public String getPath() {
        return path;
    }

    public String getAnnouncementName() {
        return announcementName;
    }

    public String getAnnouncementDesc() {
        return announcementDesc;
    }
}
