package com.brinenor.aclandgosairhat.model;

/**
 * A PDF or KML asset of a mouja; path is the asset name and is_loaded tells whether a KML file
 * has been imported.
 */
public class FileModel {

    int id;
    String name;
    String path;
    /**
     * KML rows carry 'kml' here, and queries filter on that value.
     */
    String file_type;
    int mouja_id;
    /**
     * This defaults to false, so a model built without setIs_loaded counts as not yet imported.
     */
    boolean is_loaded;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setFile_type(String file_type) {
        this.file_type = file_type;
    }

    public int getMouja_id() {
        return mouja_id;
    }

    public void setMouja_id(int mouja_id) {
        this.mouja_id = mouja_id;
    }

    public void setIs_loaded(boolean is_loaded) {
        this.is_loaded = is_loaded;
    }
}
