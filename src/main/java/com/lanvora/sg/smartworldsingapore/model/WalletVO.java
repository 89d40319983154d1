package com.lanvora.sg.smartworldsingapore.model;

import java.io.Serializable;

/**
 * A wallet's type and balance amount with its commission and threshold, as doubles that
 * deserialization fills because there are no setters.
 */
public class WalletVO implements Serializable {

    private String walletType;

    private double amount;

    private double commission;

    private double threshold;

    /*
    Setter and Getter
     */
    public String getWalletType() {
        return walletType;
    }

    public double getAmount() {
        return amount;
    }

    public double getCommission() {
        return commission;
    }

    public double getThreshold() {
        return threshold;
    }
}
