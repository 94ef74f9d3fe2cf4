package com.zalvevio.geolocator.location;

/** Whether the location services are on; the receiver sends its ordinal on the status channel. */
public enum ServiceStatus {
    disabled,
    enabled
}
