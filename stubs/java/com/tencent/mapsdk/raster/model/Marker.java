// Stand-in for the Tencent raster map SDK (map renderer not served): a marker placed on a TencentMap.
package com.tencent.mapsdk.raster.model;

import com.tencent.tencentmap.mapsdk.map.TencentMap;

public class Marker {
    private final TencentMap map;
    private final MarkerOptions options;
    private BitmapDescriptor icon;

    public Marker(TencentMap map, MarkerOptions options) {
        this.map = map;
        this.options = options;
        icon = options.getIcon();
    }

    public void showInfoWindow() {
        map.showInfoWindow(this);
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
        map.refresh();
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    public String getTitle() {
        return options.getTitle();
    }

    public LatLng getPosition() {
        return options.getPosition();
    }

    public float getAnchorU() {
        return options.getAnchorU();
    }

    public float getAnchorV() {
        return options.getAnchorV();
    }
}
