package com.talronex.data.entity;

/**
 * Element of the getServicesByOrg answer. No caller reads it, so it maps no fields.
 */
public class Service {
}
