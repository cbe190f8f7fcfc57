/*
 * Gson fills this from one search result item, matching each field to the JSON key in its
 * SerializedName; there are only getters, so the values come from parsing. The nested Address
 * carries the one mutable flag, which screens use to mark a pick.
 */
package com.talronex.data.entity.location;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One place of an address search answer: its title, address, position and access points.
 */
public class ResultsItemNextBillion {
    @SerializedName("title")
    private String title;

    @SerializedName("address")
    private Address address;

    @SerializedName("position")
    private Location position;

    /**
     * Each access point reuses Location, so it holds lat and lng just like position.
     */
    @SerializedName("access")
    private List<Location> accessList;

    public String getTitle() {
        return title;
    }

    public Address getAddress() {
        return address;
    }

    public Location getPosition() {
        return position;
    }

    public List<Location> getAccessList() {
        return accessList;
    }

    /**
     * Address of a result; label is the display text. selected is screen state only.
     */
    public static class Address {
        @SerializedName("id")
        private String id;

        @SerializedName("label")
        private String label;

        @SerializedName("fullAddress")
        private String fullAddress;

        /**
         * transient keeps Gson from reading or writing this flag, so a parsed Address starts with
         * it false.
         */
        private transient boolean selected;

        public String getId() {
            return id;
        }

        public String getLabel() {
            return label;
        }

        public String getFullAddress() {
            return fullAddress;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
