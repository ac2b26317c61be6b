/* Stands in for the Tencent location SDK, a device (a GPS fix) whose served SDK cannot run under Robolectric. */
package com.tencent.map.geolocation;

public interface TencentLocationListener {
    void onLocationChanged(TencentLocation location, int error, String reason);

    void onStatusUpdate(String name, int status, String desc);
}
