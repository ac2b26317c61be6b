/*
 * Supplies custom info windows for Tencent map markers, chosen by an integer type each marker is
 * registered with through addMarker. getInfoWindow looks the marker up in a marker-keyed map. On
 * the first call for that marker it builds the view through one of the holder classes and caches
 * it in the marker's wrapper, so later calls return the same view. Types 1 and 2 get a horizontal
 * RouteInfoWindowView given the type and marker title; type 3 gets a centred text box above a
 * small triangle. removeMarker and removeAll drop registrations together with any cached views.
 */
package com.renmevex.partner.view.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renmevex.basemoudle.utils.DisplayUtil;
import com.renmevex.partner.R;
import com.renmevex.partner.view.RouteInfoWindowView;
import com.tencent.mapsdk.raster.model.Marker;
import com.tencent.tencentmap.mapsdk.map.TencentMap;

import java.util.HashMap;

public class RouteCustInfoWindow implements TencentMap.InfoWindowAdapter {

    private Context context;
    /**
     * Keyed by the Marker object itself; a marker not put here through addMarker gets no custom
     * window.
     */
    private HashMap<Marker, InfoWindowWrapper> map;

    public RouteCustInfoWindow(Context context) {
        this.context = context;
        map = new HashMap<>();
    }

    /**
     * Registering a marker again replaces its wrapper, so any cached view is discarded and rebuilt
     * with the new type on the next show.
     */
    public void addMarker(Marker marker, int type) {
        InfoWindowWrapper wrapper = new InfoWindowWrapper();
        wrapper.type = type;
        map.put(marker, wrapper);
    }

    public void removeMarker(Marker marker) {
        map.remove(marker);
    }

    public void removeAll() {
        map.clear();
    }

    @Override
    public View getInfoWindow(Marker marker) {

        // A null return here, and for any type other than 1, 2 or 3, leaves the info window to the
        // map's own handling.
        InfoWindowWrapper wrapper = map.get(marker);
        if (wrapper == null) {
            return null;
        }
        if (wrapper.type == 1) {
            // The title is read only when the view is first built; a title changed on the marker
            // later is not shown until the marker is registered again.
            if (wrapper.infoWindow == null) {
                wrapper.holder = new StartWindowViewHolder();
                ((StartWindowViewHolder) wrapper.holder).layout.setInfo(1, marker.getTitle());
                wrapper.infoWindow = ((StartWindowViewHolder) wrapper.holder).layout;
            }
            return wrapper.infoWindow;
        } else if (wrapper.type == 2) {
            if (wrapper.infoWindow == null) {
                wrapper.holder = new EndWindowViewHolder();
                ((EndWindowViewHolder) wrapper.holder).layout.setInfo(2, marker.getTitle());
                wrapper.infoWindow = ((EndWindowViewHolder) wrapper.holder).layout;
            }
            return wrapper.infoWindow;
        } else if (wrapper.type == 3) {

            if (wrapper.infoWindow == null) {
                wrapper.holder = new LocationInfoViewHolder();
                ((LocationInfoViewHolder) wrapper.holder).title.setText(marker.getTitle());
                wrapper.infoWindow = ((LocationInfoViewHolder) wrapper.holder).layout;
            }
            return wrapper.infoWindow;
        }

        return null;

    }

    @Override
    public void onInfoWindowDettached(Marker marker, View view) {

    }

    /**
     * Inner rather than static so the constructors can use the outer adapter's context.
     */
    class StartWindowViewHolder {
        RouteInfoWindowView layout;

        public StartWindowViewHolder() {
            layout = new RouteInfoWindowView(context);
            layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            layout.setOrientation(LinearLayout.HORIZONTAL);

        }
    }

    class EndWindowViewHolder {
        RouteInfoWindowView layout;


        public EndWindowViewHolder() {
            layout = new RouteInfoWindowView(context);
            layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            layout.setOrientation(LinearLayout.HORIZONTAL);
        }
    }

    class LocationInfoViewHolder {
        LinearLayout layout;
        TextView title;

        public LocationInfoViewHolder() {
            layout = new LinearLayout(context);
            layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            layout.setOrientation(LinearLayout.VERTICAL);
            layout.setGravity(Gravity.CENTER);

            title = new TextView(context);
            title.setBackgroundResource(R.drawable.route_location_bg);
            title.setTextColor(context.getResources().getColor(R.color.text_33));
            title.setTextSize(12);
            title.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            // A 10 by 10 dp view drawn from a triangle drawable, added after the title so it sits
            // under the text in the vertical layout.
            View triangle = new View(context);
            triangle.setBackgroundResource(R.drawable.route_loc_triangle);
            triangle.setLayoutParams(new ViewGroup.LayoutParams(DisplayUtil.dip2px(context, 10), DisplayUtil.dip2px(context, 10)));

            layout.addView(title);
            layout.addView(triangle);
        }
    }


    /**
     * Per-marker state: the registered type, the holder that built the view (typed Object because
     * three holder classes share the field), and the cached view, which is null until the first
     * getInfoWindow call.
     */
    class InfoWindowWrapper {
        int type;
        Object holder;
        View infoWindow;
    }
}
