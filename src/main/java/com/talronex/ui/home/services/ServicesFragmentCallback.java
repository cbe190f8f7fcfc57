/*
 * Lets the host activity receive the service a user picked in ServicesFragment.
 */
package com.talronex.ui.home.services;

import com.talronex.data.entity.user.AvailableService;

public interface ServicesFragmentCallback {
	void onSelectedService(AvailableService availableService);
}
