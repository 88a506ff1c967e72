package com.brinenor.aclandgosairhat.model;

/**
 * The stored project status; status stays -1 until a row sets it, meaning none was ever stored.
 */
public class ProjectStatusModel {

    int id;
    /**
     * Start-up goes on only when this is 1. A value of -1 leads to the no-internet message.
     */
    int status = -1;

    public void setId(int id) {
        this.id = id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
