package com.lanvora.sg.smartworldsingapore.model;

import java.io.Serializable;

/**
 * A product variant that other code builds with setters and passes on as a serializable intent
 * extra. In ScreensTest the sale's buy-again intent carries one under SelectedProductVariant, and
 * the test reads back its name and eup.
 */
public class ProductVariantVo implements Serializable {

    private String categoryCode;

    /**
     * As a double, a JSON value of 100 reads back as 100.0, so the test compares it with a
     * tolerance of 0.
     */
    private double eup;

    private String productCode;

    private String productBrandCode;

    private String productName;

    private String productDescription;

    private String sourceCode;

    /*
    Setter and Getter
     */
    public String getCategoryCode() {
        return categoryCode;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public double getEup() {
        return eup;
    }

    public void setEup(double eup) {
        this.eup = eup;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setProductBrandCode(String productBrandCode) {
        this.productBrandCode = productBrandCode;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductDescription() {
        return productDescription;
    }

    public void setSourceCode(String sourceCode) {
        this.sourceCode = sourceCode;
    }
}
