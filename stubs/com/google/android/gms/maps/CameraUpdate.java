// Stand-in for Google Maps (play-services-maps is not served here): a camera move to a target
// and zoom.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

/**
 * The public target and zoom exist only in this stub; the library's CameraUpdate exposes neither.
 */
public class CameraUpdate {
    public final LatLng target;
    public final float zoom;

    CameraUpdate(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
