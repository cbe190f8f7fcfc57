package com.talronex.data.entity;

import java.io.Serializable;

/**
 * Opening hours of a service: the days it runs and the "H:mm" times it runs from and until.
 */
public class ServiceHours implements Serializable {
    private String[] days;
    private String from;
    private String until;

    public String[] getDays() {
        return days;
    }

    public String getFrom() {
        return from;
    }

    public String getUntil() {
        return until;
    }
}
