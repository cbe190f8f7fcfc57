/*
 * Mutable holder of a saved card's id, brand, last four digits and expiry text, all kept as
 * strings; it moves between screens by flattening the four fields into a Parcel and rebuilding
 * them in the same order.
 */
package com.talronex.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A saved payment card as the wallet screens show it; passed in Bundles as a Parcelable.
 */
public class CardModel implements Parcelable {
    private String id;
    private String brand;
    private String lastFour;
    private String expiryDate;

    /**
     * Empty constructor for building a card through its setters; each field is null until set.
     */
    public CardModel() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected CardModel(Parcel in) {
        id = in.readString();
        brand = in.readString();
        lastFour = in.readString();
        expiryDate = in.readString();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getLastFour() {
        return lastFour;
    }

    public void setLastFour(String lastFour) {
        this.lastFour = lastFour;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes id, brand, lastFour, expiryDate in the sequence the Parcel constructor reads
        // them; any change here must be mirrored there, or fields come back swapped.
        dest.writeString(id);
        dest.writeString(brand);
        dest.writeString(lastFour);
        dest.writeString(expiryDate);
    }

    /**
     * Must be public, static and named CREATOR for the Parcelable lookup; createFromParcel
     * delegates to the protected Parcel constructor.
     */
    public static final Creator<CardModel> CREATOR = new Creator<CardModel>() {
        @Override
        public CardModel createFromParcel(Parcel in) {
            return new CardModel(in);
        }

        @Override
        public CardModel[] newArray(int size) {
            return new CardModel[size];
        }
    };
}
