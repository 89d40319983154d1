package com.lanvora.sg.smartworldsingapore.model;

import java.io.Serializable;

/**
 * A support contact: the type from which the adapter picks the row icon, and content such as an
 * email address or phone number.
 */
public class SupportVO implements Serializable {

    private String supportType;

    private String supportContent;

    /*
    Setter and Getter
     */
    public String getSupportType() {
        return supportType;
    }

    public String getSupportContent() {
        return supportContent;
    }
}
