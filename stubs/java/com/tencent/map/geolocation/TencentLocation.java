/* Stands in for the Tencent location SDK, a device (a GPS fix) whose served SDK cannot run under Robolectric. */
package com.tencent.map.geolocation;

public interface TencentLocation {
    int ERROR_OK = 0;
    /** No fix to be had. */
    int ERROR_UNKNOWN = 404;

    double getLatitude();

    double getLongitude();
}
