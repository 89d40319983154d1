package com.lanvora.sg.smartworldsingapore.model;

import java.io.Serializable;

/**
 * A category's code and name, fixed at construction and serializable so it can travel as an intent
 * extra, as it does under SelectedCategory in ScreensTest.
 */
public class CategoryVO implements Serializable {

    /**
     * The currency adapter test expects this code alone, such as PHP or SGD, to choose the row's
     * image and label.
     */
    private String category_code;

    private String category_name;

    /*
    Constructors
     */
    public CategoryVO(String category_code, String category_name) {
        this.category_code = category_code;
        this.category_name = category_name;
    }

    /*
    Setter and Getter
     */
    public String getCategory_code() {
        return category_code;
    }
}
