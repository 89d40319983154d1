package com.lanvora.sg.smartworldsingapore.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class LoginResponseVO implements Serializable {

    /**
     * The login reply's data; null when "Data" is absent.
     */
    @SerializedName("Data")
    private LoginDataVO data;

    /*
    Setter and Getter
     */
    public LoginDataVO getData() {
        return data;
    }

    /**
     * The accounts that the signed-in user may act for.
     */
    public static class LoginDataVO implements Serializable {

        private List<AccountVO> accounts;

        public List<AccountVO> getAccounts() {
            return accounts;
        }
    }
}
