// Stand-in for Google Maps (play-services-maps is not served here): a point in degrees, read by
// the app and by android-maps-utils' SphericalUtil.
package com.google.android.gms.maps.model;

public class LatLng {
    public final double latitude;
    public final double longitude;

    /**
     * Both values are stored as given, while the library clamps latitude to ±90 and wraps
     * longitude into [-180, 180).
     */
    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
