// Stand-in for Google Play services' FusedLocationProviderClient: the device's GPS_PROVIDER through
// android.location.LocationManager. Without a location permission it throws SecurityException, as a device's
// LocationManager does (checked here too, since Robolectric's LocationManager doesn't).
package com.google.android.gms.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class FusedLocationProviderClient {
    private static final String GPS = LocationManager.GPS_PROVIDER;
    private static final Map<LocationCallback, Listener> LISTENERS = new HashMap<>();
    private final Context context;
    private final LocationManager manager;

    FusedLocationProviderClient(Context context) {
        Context app = context.getApplicationContext();
        this.context = app != null ? app : context;
        manager = (LocationManager) this.context.getSystemService(Context.LOCATION_SERVICE);
    }

    private void checkPermission() {
        if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            throw new SecurityException("Client must have ACCESS_COARSE_LOCATION or ACCESS_FINE_LOCATION permission");
        }
    }

    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        Listener listener;
        synchronized (LISTENERS) {
            listener = LISTENERS.get(callback);
        }
        if (listener == null) listener = new Listener(callback);
        checkPermission();
        // Only the interval reaches LocationManager, with a minimum distance of 0. The request's
        // fastest interval and priority are ignored here, whereas the fused provider applies them.
        manager.requestLocationUpdates(GPS, request.getInterval(), 0f, listener, looper);
        synchronized (LISTENERS) {
            LISTENERS.put(callback, listener);
        }
        return Tasks.forResult(null);
    }

    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        Listener listener;
        synchronized (LISTENERS) {
            listener = LISTENERS.remove(callback);
        }
        if (listener != null) manager.removeUpdates(listener);
        return Tasks.forResult(null);
    }

    public Task<Location> getLastLocation() {
        checkPermission();
        try {
            return Tasks.forResult(manager.getLastKnownLocation(GPS));
        } catch (IllegalArgumentException e) {
            return Tasks.forException(e);
        }
    }

    /**
     * Availability here is only whether the GPS provider is enabled, whereas the Play services
     * client reports whether a location fix is likely to be obtainable.
     */
    public Task<LocationAvailability> getLocationAvailability() {
        try {
            return Tasks.forResult(new LocationAvailability(manager.isProviderEnabled(GPS)));
        } catch (IllegalArgumentException e) {
            return Tasks.forException(e);
        }
    }

    private static final class Listener implements LocationListener {
        private final LocationCallback callback;

        Listener(LocationCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onLocationChanged(Location location) {
            callback.onLocationResult(LocationResult.create(Collections.singletonList(location)));
        }

        @Override
        public void onProviderEnabled(String provider) {
            callback.onLocationAvailability(new LocationAvailability(true));
        }

        @Override
        public void onProviderDisabled(String provider) {
            callback.onLocationAvailability(new LocationAvailability(false));
        }
    }
}
