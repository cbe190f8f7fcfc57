package com.talronex.data.entity;

/**
 * A category heading in the mobility and assistance pickers. Used as a map key by identity.
 */
public class MobilityCategoryTypeModel {
    private String categoryTitle;
    private String categoryType;

    public String getCategoryTitle() {
        return categoryTitle;
    }

    public void setCategoryTitle(String categoryTitle) {
        this.categoryTitle = categoryTitle;
    }

    public String getCategoryType() {
        return categoryType;
    }

    public void setCategoryType(String categoryType) {
        this.categoryType = categoryType;
    }
}
