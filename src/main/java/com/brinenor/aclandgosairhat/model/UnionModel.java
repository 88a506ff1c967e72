package com.brinenor.aclandgosairhat.model;

/**
 * Union record with Bengali and English names, linked to an upazila by upazila_id.
 */
public class UnionModel {

    int id;
    String name_bn;
    String name_en;
    /**
     * This matches UpazilaModel.id. An upazila with no unions gets a placeholder row instead.
     */
    int upazila_id;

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

    public void setUpazila_id(int upazila_id) {
        this.upazila_id = upazila_id;
    }
}
