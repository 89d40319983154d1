/*
 * Serializable holder for one exchange rate record: an ID, the rate and a type code.
 */
package com.lanvora.sg.smartworldsingapore.model;

import java.io.Serializable;

public class ForexVO implements Serializable {

    /**
     * The ID is held as a double, so a JSON value of 12 reads back as 12.0.
     */
    private double forexRateID;

    /**
     * Defaults to 0.0 when the reply has no rate.
     */
    private double forexRate;

    private String forexTypeCode;

    /*
    Setter and Getter
     */
    public double getForexRateID() {
        return forexRateID;
    }

    public void setForexRateID(double forexRateID) {
        this.forexRateID = forexRateID;
    }

    public double getForexRate() {
        return forexRate;
    }

    public void setForexRate(double forexRate) {
        this.forexRate = forexRate;
    }

    public String getForexTypeCode() {
        return forexTypeCode;
    }

    public void setForexTypeCode(String forexTypeCode) {
        this.forexTypeCode = forexTypeCode;
    }
}
