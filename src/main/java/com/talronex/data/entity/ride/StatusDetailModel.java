/*
 * Carries a comment, a reason and a numeric status as a Parcelable, so it can be passed between
 * Android components and rebuilt through CREATOR.
 */
package com.talronex.data.entity.ride;

import android.os.Parcel;
import android.os.Parcelable;

public class StatusDetailModel implements Parcelable {
    public StatusDetailModel() {

    }

    private String comment;
    private String reason;
    /**
     * Status is stored as a double, so a value set as 2 reads back as 2.0 and needs a cast before
     * it can be compared as an int.
     */
    private double status;

    /**
     * Reads comment, reason and status in the same order writeToParcel writes them, so both
     * methods must change together.
     */
    protected StatusDetailModel(Parcel in) {
        comment = in.readString();
        reason = in.readString();
        status = in.readDouble();
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getComment() {
        return comment;
    }

    public String getReason() {
        return reason;
    }

    public double getStatus() {
        return status;
    }

    public void setStatus(double status) {
        this.status = status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(comment);
        dest.writeString(reason);
        dest.writeDouble(status);
    }


    public static final Creator<StatusDetailModel> CREATOR = new Creator<StatusDetailModel>() {
        @Override
        public StatusDetailModel createFromParcel(Parcel in) {
            return new StatusDetailModel(in);
        }

        @Override
        public StatusDetailModel[] newArray(int size) {
            return new StatusDetailModel[size];
        }
    };
}
