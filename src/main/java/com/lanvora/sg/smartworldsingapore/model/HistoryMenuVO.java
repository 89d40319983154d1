package com.lanvora.sg.smartworldsingapore.model;

import java.io.Serializable;

/**
 * One history menu entry, holding only a name that deserialization fills because there is no
 * setter.
 */
public class HistoryMenuVO implements Serializable {

    private String historyName;

    /*
    Setter and Getter
     */
    public String getHistoryName() {
        return historyName;
    }
}
