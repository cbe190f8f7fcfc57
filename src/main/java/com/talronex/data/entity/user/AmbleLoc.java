/*
 * Holds one nullable Integer, amble, through a plain getter and setter.
 */
package com.talronex.data.entity.user;

public class AmbleLoc {
    private Integer amble;

    public Integer getAmble() {
        return amble;
    }

    public void setAmble(Integer amble) {
        this.amble = amble;
    }

}
