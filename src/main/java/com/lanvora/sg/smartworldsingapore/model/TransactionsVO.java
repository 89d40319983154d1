package com.lanvora.sg.smartworldsingapore.model;

import java.io.Serializable;

/**
 * One transaction record shared by sales, top-up and wallet replenishment details, where each kind
 * fills only some of the fields and the rest stay null or 0. It has only getters, so Gson fills it
 * from JSON, and it is serializable so it can travel in the SelectedTransaction extra.
 */
public class TransactionsVO implements Serializable {

    private String walletType;

    private double amount;

    /**
     * In a sale, ScreensTest expects a price of 1500 with category PHP to show as "PHP 1,500.00".
     */
    private double price;

    private double eup;

    private long accountNumber;

    private String firstName;

    private String lastName;

    private String createdDate;

    /**
     * Kept as the text the server sends; when it is missing, the details screen shows a dash.
     */
    private String modifiedDate;

    private String subscriberNumber;

    private String productName;

    private String productCode;

    private String categoryCode;

    private String reference;

    /**
     * Null when the JSON omits it, and the details screen then shows a dash.
     */
    private String gtuReference;

    private String status;

    private String sourceCode;

    /*
    Setter and Getter
     */
    public String getWalletType() {
        return walletType;
    }

    public double getAmount() {
        return amount;
    }

    public double getPrice() {
        return price;
    }

    public double getEup() {
        return eup;
    }

    public long getAccountNumber() {
        return accountNumber;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public String getModifiedDate() {
        return modifiedDate;
    }

    public String getSubscriberNumber() {
        return subscriberNumber;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public String getReference() {
        return reference;
    }

    public String getGtuReference() {
        return gtuReference;
    }

    public String getStatus() {
        return status;
    }

    public String getSourceCode() {
        return sourceCode;
    }
}
