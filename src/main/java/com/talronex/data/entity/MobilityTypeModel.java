package com.talronex.data.entity;

/**
 * One selectable item under a category in the mobility and assistance pickers.
 */
public class MobilityTypeModel {
    private String id;
    private String type;
    private String instruction;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getInstruction() {
        return instruction;
    }

    public void setInstruction(String instruction) {
        this.instruction = instruction;
    }
}
