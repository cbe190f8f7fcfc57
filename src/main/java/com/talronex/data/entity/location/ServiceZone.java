package com.talronex.data.entity.location;

/**
 * A service zone as returned by getZonesByServiceId and nested in a hotspot. The project reads no
 * member of it, so it maps no fields.
 */
public class ServiceZone {
}
