/*
 * Plain mutable holder of one assistance entry with four string fields, set one by one through
 * setters and carried between components by writing them to a Parcel and reading them back.
 */
package com.talronex.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One assistance need of the rider, stored in SQLite and passed in Bundles as a Parcelable.
 */
public class AssistanceModel implements Parcelable {
    private String id;
    private String category;
    private String type;
    private String instruction;

    /**
     * Left empty so an entry can be built field by field through the setters; every field stays
     * null until set.
     */
    public AssistanceModel() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected AssistanceModel(Parcel in) {
        id = in.readString();
        category = in.readString();
        type = in.readString();
        instruction = in.readString();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order id, category, type, instruction must stay in step with the Parcel constructor;
        // reordering or adding a field on one side only shifts every later value. Null strings are
        // written and read back as null.
        dest.writeString(id);
        dest.writeString(category);
        dest.writeString(type);
        dest.writeString(instruction);
    }

    /**
     * Android finds this by the name CREATOR when unparceling; newArray only allocates an array of
     * nulls of the given size.
     */
    public static final Creator<AssistanceModel> CREATOR = new Creator<AssistanceModel>() {
        @Override
        public AssistanceModel createFromParcel(Parcel in) {
            return new AssistanceModel(in);
        }

        @Override
        public AssistanceModel[] newArray(int size) {
            return new AssistanceModel[size];
        }
    };
}
