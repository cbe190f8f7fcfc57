/*
 * One callback that passes an AddFavoriteLocationFragment.onLocationSelectedListener to whoever
 * implements it.
 */
package com.talronex.ui.profile.savedLocation.addLocation;

public interface SavedLocationCallback {

    void onLocationSelectMode(AddFavoriteLocationFragment.onLocationSelectedListener onLocationSelectedListener);
}
