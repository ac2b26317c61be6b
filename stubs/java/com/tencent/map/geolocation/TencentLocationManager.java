/* Stands in for the Tencent location SDK, a device (a GPS fix) whose served SDK cannot run under Robolectric. */
package com.tencent.map.geolocation;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

/** Reports the phone's last known fix from Android's LocationManager, at the request's interval, on the main thread. */
public final class TencentLocationManager {
    private static TencentLocationManager instance;
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<TencentLocationListener, Runnable> updates = new HashMap<>();

    private TencentLocationManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized TencentLocationManager getInstance(Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new TencentLocationManager(context);
        }
        return instance;
    }

    /**
     * Only onLocationChanged is ever called here. The real SDK also reports changes in GPS, Wi-Fi
     * and cell status through onStatusUpdate.
     */
    public int requestLocationUpdates(final TencentLocationRequest request, final TencentLocationListener listener) {
        removeUpdates(listener);
        Runnable report = new Runnable() {
            @Override
            public void run() {
                final Location fix = lastFix();
                if (fix == null) {
                    listener.onLocationChanged(null, TencentLocation.ERROR_UNKNOWN, "no location fix");
                } else {
                    listener.onLocationChanged(new TencentLocation() {
                        @Override
                        public double getLatitude() {
                            return fix.getLatitude();
                        }

                        @Override
                        public double getLongitude() {
                            return fix.getLongitude();
                        }
                    }, TencentLocation.ERROR_OK, "");
                }
                if (updates.get(listener) == this) {
                    handler.postDelayed(this, request.getInterval());
                }
            }
        };
        updates.put(listener, report);
        handler.post(report);
        // The result is always 0 here. The real SDK returns a non-zero code when registration
        // cannot start, for example on a wrong key, and this stub makes no such check.
        return 0;
    }

    public void removeUpdates(TencentLocationListener listener) {
        Runnable report = updates.remove(listener);
        if (report != null) {
            handler.removeCallbacks(report);
        }
    }

    private Location lastFix() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location best = null;
        try {
            for (String provider : manager.getAllProviders()) {
                Location fix = manager.getLastKnownLocation(provider);
                if (fix != null && (best == null || fix.getTime() > best.getTime())) {
                    best = fix;
                }
            }
        } catch (SecurityException e) {
            return null;
        }
        return best;
    }
}
