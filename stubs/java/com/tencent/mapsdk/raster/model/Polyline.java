// Stand-in for the Tencent raster map SDK (map renderer not served): a line drawn on a TencentMap.
package com.tencent.mapsdk.raster.model;

public class Polyline {
    private final PolylineOptions options;

    public Polyline(PolylineOptions options) {
        this.options = options;
    }

    public PolylineOptions getOptions() {
        return options;
    }
}
