// Stand-in for the Tencent raster map SDK (map renderer not served): the box spanned by two points.
package com.tencent.mapsdk.raster.model;

public class LatLngBounds {
    private final LatLng southwest;
    private final LatLng northeast;

    public LatLngBounds(LatLng a, LatLng b) {
        southwest = new LatLng(Math.min(a.getLatitude(), b.getLatitude()), Math.min(a.getLongitude(), b.getLongitude()));
        northeast = new LatLng(Math.max(a.getLatitude(), b.getLatitude()), Math.max(a.getLongitude(), b.getLongitude()));
    }

    public LatLng getSouthwest() {
        return southwest;
    }

    public LatLng getNortheast() {
        return northeast;
    }
}
