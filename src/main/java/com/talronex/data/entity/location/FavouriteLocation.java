package com.talronex.data.entity.location;

/**
 * Favourite place handed to PlaceAutoCompleteAdapter. Nothing reads its members.
 */
public class FavouriteLocation {
}
