/*
 * Carries the driver, vehicle and service details shown while a driver is on the way, with plain
 * accessors plus Parcelable support so it can travel inside DriverDetailsModel's parcel.
 * writeToParcel and the Parcel constructor share one fixed order, with the float rating placed
 * between the name and service strings.
 */
package com.talronex.data.entity.ride;

import android.os.Parcel;
import android.os.Parcelable;

public class DriverEnRouteModel implements Parcelable {

    /**
     * Any of these strings may be null; Parcel.writeString and readString carry null through
     * unchanged.
     */
    private String imageUrl, driverName, serviceName, carDetails, carModel, carMake, carPlateNo, carColor, eta, serviceId;
    /**
     * Stays 0 until setRating is called; the TripDTO path in DriverDetailsModel never sets it.
     */
    private float rating;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public float getRating() {
        return rating;
    }

    public void setRating(float rating) {
        this.rating = rating;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public String getCarDetails() {
        return carDetails;
    }

    public void setCarDetails(String carDetails) {
        this.carDetails = carDetails;
    }

    public String getCarModel() {
        return carModel;
    }

    public void setCarModel(String carModel) {
        this.carModel = carModel;
    }

    public String getCarMake() {
        return carMake;
    }

    public void setCarMake(String carMake) {
        this.carMake = carMake;
    }

    public String getCarPlateNo() {
        return carPlateNo;
    }

    public void setCarPlateNo(String carPlateNo) {
        this.carPlateNo = carPlateNo;
    }

    public String getCarColor() {
        return carColor;
    }

    public void setCarColor(String carColor) {
        this.carColor = carColor;
    }

    public String getEta() {
        return eta;
    }

    public void setEta(String eta) {
        this.eta = eta;
    }

    /**
     * Needed alongside the Parcel constructor, because declaring that one removes Java's implicit
     * no-argument constructor.
     */
    public DriverEnRouteModel() {
        //do nothing
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is imageUrl, driverName, rating, serviceName, eta, then the five car strings.
        // The Parcel constructor must mirror it exactly, since a misplaced float would shift every
        // later read.
        dest.writeString(imageUrl);
        dest.writeString(driverName);
        dest.writeFloat(rating);
        dest.writeString(serviceName);
        dest.writeString(eta);
        dest.writeString(carDetails);
        dest.writeString(carModel);
        dest.writeString(carMake);
        dest.writeString(carPlateNo);
        dest.writeString(carColor);
    }

    protected DriverEnRouteModel(Parcel in) {
        imageUrl = in.readString();
        driverName = in.readString();
        rating = in.readFloat();
        serviceName = in.readString();
        eta = in.readString();
        carDetails = in.readString();
        carModel = in.readString();
        carMake = in.readString();
        carPlateNo = in.readString();
        carColor = in.readString();
    }

    /**
     * Android uses this when DriverDetailsModel's readValue rebuilds the nested model.
     */
    public static final Parcelable.Creator<DriverEnRouteModel> CREATOR = new Parcelable.Creator<DriverEnRouteModel>(){
        @Override
        public DriverEnRouteModel createFromParcel(Parcel source) {
            return new DriverEnRouteModel(source);
        }

        @Override
        public DriverEnRouteModel[] newArray(int size) {
            return new DriverEnRouteModel[size];
        }
    };
}
