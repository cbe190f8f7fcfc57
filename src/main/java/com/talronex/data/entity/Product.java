/*
 * Holds a product's id and description and crosses Parcel boundaries by writing and reading both
 * strings in one fixed order.
 */
package com.talronex.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A provider product of a service; travels inside AvailableService parcels.
 */
public class Product implements Parcelable {
    /**
     * There is no public constructor, so a Product comes only from a Parcel through CREATOR or
     * through reflection.
     */
    private String id;
    private String description;

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected Product(Parcel in) {
        id = in.readString();
        description = in.readString();
    }

    public String getId() {
        return id;
    }

    public String getDescription() {
        return description;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // id must be written before description to match the order the Parcel constructor reads
        // them.
        dest.writeString(id);
        dest.writeString(description);
    }

    public static final Creator<Product> CREATOR = new Creator<Product>() {
        @Override
        public Product createFromParcel(Parcel in) {
            return new Product(in);
        }

        @Override
        public Product[] newArray(int size) {
            return new Product[size];
        }
    };
}
