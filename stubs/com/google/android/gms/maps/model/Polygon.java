// Stand-in for Google Maps (play-services-maps is not served here): a polygon on the map, with
// its points, tag and stroke colour.
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

public class Polygon {
    private final List<LatLng> points;
    private final boolean clickable;
    private Object tag;
    private int strokeColor = 0xff000000;

    public Polygon(List<LatLng> points, boolean clickable) {
        this.points = new ArrayList<>(points);
        this.clickable = clickable;
    }

    public List<LatLng> getPoints() {
        return points;
    }

    public boolean isClickable() {
        return clickable;
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public void setStrokeColor(int color) {
        strokeColor = color;
    }
}
