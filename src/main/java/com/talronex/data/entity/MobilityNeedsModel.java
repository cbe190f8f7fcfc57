/*
 * Describes one mobility aid or need of a rider. It is mapped from JSON through Gson annotations
 * and passed between Android components as a Parcelable. The SerializedName annotations rename
 * JSON keys onto differently named fields, while category keeps its own name. The Parcel
 * constructor reads the eight fields in the order writeToParcel writes them, so both must change
 * together.
 */
package com.talronex.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MobilityNeedsModel implements Parcelable {

    /**
     * Gson reads and writes this field under the key mobId, the same name MobilityNeedsIdModel
     * uses for its field.
     */
    @SerializedName("mobId")
    private String id;
    @SerializedName("driverNotes")
    private String notes;
    private String category;
    /**
     * Expose only has an effect when the Gson instance is built to exclude fields without it;
     * otherwise this field is handled like the others.
     */
    @Expose
    private String categoryTitle;
    @SerializedName("mobName")
    private String mobilityName;
    /**
     * The JSON key is ramp_width, so a ramp_width of 30 arrives here as width 30.
     */
    @SerializedName("ramp_width")
    private int width;
    /**
     * Gson maps the key seatTransferable onto this field and the key isPrimary onto the next.
     */
    @SerializedName("seatTransferable")
    private boolean isTransferableSeat;
    @SerializedName("isPrimary")
    private boolean isPrimaryDevice;

    public MobilityNeedsModel() {
    }

    public String getCategoryTitle() {
        return categoryTitle;
    }

    public void setCategoryTitle(String categoryTitle) {
        this.categoryTitle = categoryTitle;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getMobilityName() {
        return mobilityName;
    }

    public void setMobilityName(String mobilityName) {
        this.mobilityName = mobilityName;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public boolean isTransferableSeat() {
        return isTransferableSeat;
    }

    public void setTransferableSeat(boolean transferableSeat) {
        isTransferableSeat = transferableSeat;
    }

    public boolean isPrimaryDevice() {
        return isPrimaryDevice;
    }

    public void setPrimaryDevice(boolean primaryDevice) {
        isPrimaryDevice = primaryDevice;
    }

    protected MobilityNeedsModel(Parcel in) {
        id = in.readString();
        notes = in.readString();
        category = in.readString();
        categoryTitle = in.readString();
        mobilityName = in.readString();
        width = in.readInt();
        // Booleans travel as one byte each: writeToParcel writes 1 for true and 0 for false, and
        // any nonzero byte reads back as true.
        isTransferableSeat = in.readByte() != 0;
        isPrimaryDevice = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(notes);
        dest.writeString(category);
        dest.writeString(categoryTitle);
        dest.writeString(mobilityName);
        dest.writeInt(width);
        dest.writeByte((byte) (isTransferableSeat ? 1 : 0));
        dest.writeByte((byte) (isPrimaryDevice ? 1 : 0));
    }

    public static final Creator<MobilityNeedsModel> CREATOR = new Creator<MobilityNeedsModel>() {
        @Override
        public MobilityNeedsModel createFromParcel(Parcel in) {
            return new MobilityNeedsModel(in);
        }

        @Override
        public MobilityNeedsModel[] newArray(int size) {
            return new MobilityNeedsModel[size];
        }
    };
}
