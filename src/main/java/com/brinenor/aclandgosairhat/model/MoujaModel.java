package com.brinenor.aclandgosairhat.model;

/**
 * Mouja record with Bengali and English names, linked to a union by union_id.
 */
public class MoujaModel {

    int id;
    String name_bn;
    String name_en;
    /**
     * This matches UnionModel.id, and the mouja list for a union is chosen by it. Only name_bn is
     * shown in lists.
     */
    int union_id;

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

    public void setUnion_id(int union_id) {
        this.union_id = union_id;
    }
}
