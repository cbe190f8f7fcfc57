package com.talronex.data.entity;

/**
 * A ride in the multiple-schedule lists, matched by id.
 */
public class MultipleRidesModel {
    private String id;

    public String getId() {
        return id;
    }
}
