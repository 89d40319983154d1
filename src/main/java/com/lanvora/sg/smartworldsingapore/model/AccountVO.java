/*
 * Plain serializable holder for one account's status, type code, number and the number of the
 * account above it, each read and written through its own getter and setter.
 */
package com.lanvora.sg.smartworldsingapore.model;

import java.io.Serializable;

public class AccountVO implements Serializable {

    private String status;

    private String accountTypeCode;

    /**
     * A primitive long, so an account that was never set reads as 0 rather than null.
     */
    private long accountNumber;

    /**
     * Also defaults to 0 when no upline value has been set, which reads the same as an account
     * numbered 0.
     */
    private long uplineAccountNumber;

    /*
    Setter and Getter
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getAccountTypeCode() {
        return accountTypeCode;
    }

    public void setAccountTypeCode(String accountTypeCode) {
        this.accountTypeCode = accountTypeCode;
    }

    public long getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(long accountNumber) {
        this.accountNumber = accountNumber;
    }

    public long getUplineAccountNumber() {
        return uplineAccountNumber;
    }

    public void setUplineAccountNumber(long uplineAccountNumber) {
        this.uplineAccountNumber = uplineAccountNumber;
    }
}
