/*
 * Describes one fare portion of a trip: which trip, what kind of rider and fare, how many riders
 * and the amount. It is built through a no-argument constructor and setters, and travels between
 * Android components as a Parcelable. The Parcel constructor reads id, tripId, riderType,
 * fareType, totalRider and amount in the same order writeToParcel writes them, so any added field
 * must go into both at the same position.
 */
package com.talronex.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class DynamicPaymentModel implements Parcelable {

    private String id;
    private String tripId;
    private String riderType;
    private String fareType;
    private int totalRider;
    /**
     * Kept as a double, unlike the int fare in SelectedPaymentMethod, which holds a list of these
     * models.
     */
    private double amount;

    public DynamicPaymentModel() {
    }

    protected DynamicPaymentModel(Parcel in) {
        id = in.readString();
        tripId = in.readString();
        riderType = in.readString();
        fareType = in.readString();
        totalRider = in.readInt();
        amount = in.readDouble();
    }

    public String getTripId() {
        return tripId;
    }

    public void setTripId(String tripId) {
        this.tripId = tripId;
    }

    public String getRiderType() {
        return riderType;
    }

    public void setRiderType(String riderType) {
        this.riderType = riderType;
    }

    public String getFareType() {
        return fareType;
    }

    public void setFareType(String fareType) {
        this.fareType = fareType;
    }

    public int getTotalRider() {
        return totalRider;
    }

    public void setTotalRider(int totalRider) {
        this.totalRider = totalRider;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(tripId);
        dest.writeString(riderType);
        dest.writeString(fareType);
        dest.writeInt(totalRider);
        dest.writeDouble(amount);
    }

    /**
     * Returns 0 because no file descriptors are written into the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<DynamicPaymentModel> CREATOR = new Creator<DynamicPaymentModel>() {
        @Override
        public DynamicPaymentModel createFromParcel(Parcel in) {
            return new DynamicPaymentModel(in);
        }

        @Override
        public DynamicPaymentModel[] newArray(int size) {
            return new DynamicPaymentModel[size];
        }
    };
}
