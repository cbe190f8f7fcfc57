/*
 * Wraps a single mobility-need identifier with a plain getter and setter.
 */
package com.talronex.data.entity;

public class MobilityNeedsIdModel {
    private String mobId;

    public String getMobId() {
        return mobId;
    }

    public void setMobId(String mobId) {
        this.mobId = mobId;
    }
}
