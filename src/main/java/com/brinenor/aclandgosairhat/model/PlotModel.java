/*
 * Holds one plot record as plain data: an id, the id of its mouja, and plot number, land area,
 * coordinates and kh_no as unvalidated strings. It is built either through the six-argument
 * constructor or empty and filled through setters, and its package-private fields are also
 * reachable directly from the same package.
 */
package com.brinenor.aclandgosairhat.model;

public class PlotModel {

    int id;
    int mouja_id;
    String plot_no;
    /**
     * Stored as text, so callers must parse it for arithmetic.
     */
    String land_area;
    String coordinates;
    String kh_no;

    public PlotModel(int id, int mouja_id, String plot_no, String land_area, String coordinates, String kh_no) {
        this.id = id;
        this.mouja_id = mouja_id;
        this.plot_no = plot_no;
        this.land_area = land_area;
        this.coordinates = coordinates;
        this.kh_no = kh_no;
    }

    /**
     * Leaves both ints at 0 and all four strings null until setters run.
     */
    public PlotModel(){

    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getMouja_id() {
        return mouja_id;
    }

    public void setMouja_id(int mouja_id) {
        this.mouja_id = mouja_id;
    }

    public String getPlot_no() {
        return plot_no;
    }

    public void setPlot_no(String plot_no) {
        this.plot_no = plot_no;
    }

    public String getLand_area() {
        return land_area;
    }

    public void setLand_area(String land_area) {
        this.land_area = land_area;
    }

    public String getCoordinates() {
        return coordinates;
    }

    public void setCoordinates(String coordinates) {
        this.coordinates = coordinates;
    }

    public String getKh_no() {
        return kh_no;
    }

    public void setKh_no(String kh_no) {
        this.kh_no = kh_no;
    }
}
