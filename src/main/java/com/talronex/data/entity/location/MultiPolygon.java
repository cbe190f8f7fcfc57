package com.talronex.data.entity.location;

/**
 * Shape of a hotspot zone. Nothing reads its members, so it maps no fields.
 */
public class MultiPolygon {
}
