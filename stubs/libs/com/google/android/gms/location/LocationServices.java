// Stand-in for Play services location (needs the Play services app, absent here): hands on to
// android.location.LocationManager.
package com.google.android.gms.location;

import android.app.Activity;
import android.content.Context;
import android.location.LocationManager;

public class LocationServices {

    private LocationServices() {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Activity activity) {
        return new FusedLocationProviderClient(
                (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE));
    }
}
