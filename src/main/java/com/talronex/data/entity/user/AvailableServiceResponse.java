/*
 * Wraps a list of AvailableService entries in a single services field.
 */
package com.talronex.data.entity.user;

import java.util.List;

public class AvailableServiceResponse {
    private List<AvailableService> services;

    public List<AvailableService> getServices() {
        return services;
    }
}
