package com.brinenor.aclandgosairhat.model;

/**
 * Upazila record with Bengali and English names; district_id links it to a district.
 */
public class UpazilaModel {

    int id;
    String name_bn;
    String name_en;
    /**
     * district_id is only stored here. Lists show name_bn, and name_en has no getter.
     */
    int district_id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName_bn() {
        return name_bn;
    }

    public void setName_bn(String name_bn) {
        this.name_bn = name_bn;
    }

    public void setName_en(String name_en) {
        this.name_en = name_en;
    }

    public void setDistrict_id(int district_id) {
        this.district_id = district_id;
    }
}
