package com.talronex.data.entity;

import java.util.ArrayList;

/**
 * Request body of getServicesByLocation: the points services are searched around.
 */
public class Locations {
    private ArrayList<SimpleLocation> locations;

    public Locations(ArrayList<SimpleLocation> locations) {
        this.locations = locations;
    }
}
