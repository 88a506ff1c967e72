// Stand-in for Google Maps (play-services-maps is not served here): renders nothing; keeps the
// map type, camera, polygons and click listener it is given, and hands a polygon tap to the
// listener.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;

import java.util.ArrayList;
import java.util.List;

public class GoogleMap {
    public static final int MAP_TYPE_SATELLITE = 2;

    public interface OnPolygonClickListener {
        void onPolygonClick(Polygon polygon);
    }

    private int mapType = 1; // normal
    private CameraUpdate camera;
    private final List<Polygon> polygons = new ArrayList<>();
    private OnPolygonClickListener polygonClickListener;

    public void setMapType(int type) {
        mapType = type;
    }

    public int getMapType() {
        return mapType;
    }

    public void moveCamera(CameraUpdate update) {
        camera = update;
    }

    /**
     * getCamera, getPolygons and performPolygonClick exist only in this stub; the library's
     * GoogleMap has none of them.
     */
    public CameraUpdate getCamera() {
        return camera;
    }

    public Polygon addPolygon(PolygonOptions options) {
        Polygon polygon = new Polygon(options.getPoints(), options.isClickable());
        polygons.add(polygon);
        return polygon;
    }

    public List<Polygon> getPolygons() {
        return polygons;
    }

    public void setOnPolygonClickListener(OnPolygonClickListener listener) {
        polygonClickListener = listener;
    }

    /** A tap on the polygon: reaches the listener only when the polygon is clickable. */
    public void performPolygonClick(Polygon polygon) {
        if (polygon.isClickable() && polygonClickListener != null) {
            polygonClickListener.onPolygonClick(polygon);
        }
    }
}
