// Stand-in for the Tencent raster map SDK (map renderer not served): keeps the markers, lines, info windows and
// camera that the code gives it, for its MapView to draw.
package com.tencent.tencentmap.mapsdk.map;

import android.view.View;

import com.tencent.mapsdk.raster.model.Marker;
import com.tencent.mapsdk.raster.model.MarkerOptions;
import com.tencent.mapsdk.raster.model.Polyline;
import com.tencent.mapsdk.raster.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public class TencentMap {

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        void onInfoWindowDettached(Marker marker, View view);
    }

    private final MapView mapView;
    final List<Marker> markers = new ArrayList<>();
    final List<Polyline> polylines = new ArrayList<>();
    InfoWindowAdapter infoWindowAdapter;
    CameraUpdate camera;

    TencentMap(MapView mapView) {
        this.mapView = mapView;
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(this, options);
        markers.add(marker);
        refresh();
        return marker;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(options);
        polylines.add(polyline);
        refresh();
        return polyline;
    }

    public void moveCamera(CameraUpdate update) {
        camera = update;
        mapView.requestLayout();
        refresh();
    }

    public void clearAllOverlays() {
        markers.clear();
        polylines.clear();
        mapView.clearInfoWindows();
        refresh();
    }

    /** Called by Marker.showInfoWindow. */
    public void showInfoWindow(Marker marker) {
        mapView.showInfoWindow(marker, infoWindowAdapter == null ? null : infoWindowAdapter.getInfoWindow(marker));
    }

    /** Called when a marker changes. */
    public void refresh() {
        mapView.invalidate();
    }
}
