// Stand-in for Play services location (needs the Play services app, absent here): update callback.
package com.google.android.gms.location;

public abstract class LocationCallback {

    public void onLocationResult(LocationResult result) {
    }
}
