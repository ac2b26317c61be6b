// Stand-in for the Tencent raster map SDK's MapView, a map renderer (not served): no tiles; a solid background
// with the map's lines, its markers (their icons, or dots) and their info windows, placed by the camera's bounds
// (or by the bounds of all markers).
package com.tencent.tencentmap.mapsdk.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.tencent.mapsdk.raster.model.LatLng;
import com.tencent.mapsdk.raster.model.Marker;
import com.tencent.mapsdk.raster.model.Polyline;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MapView extends FrameLayout {
    private final TencentMap map = new TencentMap(this);
    private final Map<Marker, View> infoWindows = new LinkedHashMap<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        setBackgroundColor(0xffe8e4da);
    }

    public TencentMap getMap() {
        return map;
    }

    /**
     * Empty in this stub, as are onResume, onPause and onStop, since it keeps no renderer to start
     * or stop; the SDK's MapView needs these calls passed on from the host's lifecycle.
     */
    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
        clearInfoWindows();
    }

    void clearInfoWindows() {
        for (Map.Entry<Marker, View> entry : infoWindows.entrySet()) {
            if (map.infoWindowAdapter != null) {
                map.infoWindowAdapter.onInfoWindowDettached(entry.getKey(), entry.getValue());
            }
        }
        infoWindows.clear();
        removeAllViews();
    }

    void showInfoWindow(Marker marker, View view) {
        View old = infoWindows.remove(marker);
        if (old != null && old != view) {
            removeView(old);
        }
        if (view == null) return;
        if (view.getParent() == null) {
            addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
        infoWindows.put(marker, view);
        requestLayout();
    }

    /** Where a point falls in this view: the camera's bounds (or all markers' bounds) fill it, less the padding. */
    private PointF project(LatLng point) {
        List<LatLng> corners = new ArrayList<>();
        int padding = 0;
        if (map.camera != null) {
            corners.add(map.camera.bounds.getSouthwest());
            corners.add(map.camera.bounds.getNortheast());
            padding = Math.min(map.camera.padding, Math.min(getWidth(), getHeight()) / 4);
        } else {
            for (Marker marker : map.markers) {
                corners.add(marker.getPosition());
            }
        }
        if (corners.isEmpty()) return null;
        double south = Double.MAX_VALUE, north = -Double.MAX_VALUE, west = Double.MAX_VALUE, east = -Double.MAX_VALUE;
        for (LatLng corner : corners) {
            south = Math.min(south, corner.getLatitude());
            north = Math.max(north, corner.getLatitude());
            west = Math.min(west, corner.getLongitude());
            east = Math.max(east, corner.getLongitude());
        }
        // Each axis is scaled on its own, so the bounds stretch to fill the view exactly; the
        // SDK's map keeps one scale for both axes and shows extra area on the longer side.
        float width = getWidth() - 2 * padding;
        float height = getHeight() - 2 * padding;
        float x = east > west ? (float) ((point.getLongitude() - west) / (east - west)) * width : width / 2;
        // Latitude maps linearly onto the height here, where the SDK's tiles use a Mercator
        // projection, so points spread far north and south sit differently than on the real map.
        float y = north > south ? (float) ((north - point.getLatitude()) / (north - south)) * height : height / 2;
        return new PointF(padding + x, padding + y);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        for (Map.Entry<Marker, View> entry : infoWindows.entrySet()) {
            Marker marker = entry.getKey();
            View window = entry.getValue();
            PointF p = project(marker.getPosition());
            if (p == null) continue;
            Bitmap icon = marker.getIcon() == null ? null : marker.getIcon().getBitmap();
            int above = icon == null ? 0 : (int) (icon.getHeight() * marker.getAnchorV());
            int windowLeft = (int) p.x - window.getMeasuredWidth() / 2;
            int windowBottom = (int) p.y - above;
            window.layout(windowLeft, windowBottom - window.getMeasuredHeight(), windowLeft + window.getMeasuredWidth(), windowBottom);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setStyle(Paint.Style.STROKE);
        for (Polyline polyline : map.polylines) {
            Path path = new Path();
            boolean first = true;
            for (LatLng point : polyline.getOptions().getPoints()) {
                PointF p = project(point);
                if (p == null) continue;
                if (first) {
                    path.moveTo(p.x, p.y);
                } else {
                    path.lineTo(p.x, p.y);
                }
                first = false;
            }
            paint.setColor(polyline.getOptions().getColor());
            paint.setStrokeWidth(polyline.getOptions().getWidth());
            canvas.drawPath(path, paint);
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0xffe53935);
        for (Marker marker : map.markers) {
            PointF p = project(marker.getPosition());
            if (p == null) continue;
            Bitmap icon = marker.getIcon() == null ? null : marker.getIcon().getBitmap();
            if (icon != null) {
                canvas.drawBitmap(icon, p.x - icon.getWidth() * marker.getAnchorU(), p.y - icon.getHeight() * marker.getAnchorV(), null);
            } else {
                canvas.drawCircle(p.x, p.y, 8 * getResources().getDisplayMetrics().density, paint);
            }
        }
    }
}
