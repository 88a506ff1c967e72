/*
 * Holds one point of a plot outline: plot_id ties it to a plot row, and latitude and longitude are
 * kept as doubles.
 */
package com.brinenor.aclandgosairhat.model;

/**
 * One point of a plot's outline, linked to the plot by plot_id.
 */
public class PlotCoordinateModel {

    int id;
    int plot_id;
    double latitude;
    /**
     * KML text lists longitude before latitude ("lon,lat,alt"), so whoever fills these two fields
     * must swap the order.
     */
    double longitude;

    public void setId(int id) {
        this.id = id;
    }

    public int getPlot_id() {
        return plot_id;
    }

    public void setPlot_id(int plot_id) {
        this.plot_id = plot_id;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
