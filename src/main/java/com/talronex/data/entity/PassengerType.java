package com.talronex.data.entity;

import java.io.Serializable;

/**
 * A rider type a service accepts. counter is the number of riders of this type the user picked.
 */
public class PassengerType implements Serializable {
    private String riderType;
    private int counter;

    public String getRiderType() {
        return riderType;
    }

    public int getCounter() {
        return counter;
    }

    public void setCounter(int counter) {
        this.counter = counter;
    }
}
