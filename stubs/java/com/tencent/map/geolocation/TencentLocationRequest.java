/* Stands in for the Tencent location SDK, a device (a GPS fix) whose served SDK cannot run under Robolectric. */
package com.tencent.map.geolocation;

public final class TencentLocationRequest {
    private long interval = 5000;

    public static TencentLocationRequest create() {
        return new TencentLocationRequest();
    }

    public TencentLocationRequest setInterval(long interval) {
        this.interval = interval;
        return this;
    }

    long getInterval() {
        return interval;
    }
}
