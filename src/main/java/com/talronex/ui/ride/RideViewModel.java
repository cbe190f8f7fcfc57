/*
 * Holds the ride booking state in LiveData, so it survives configuration changes and screens share
 * it. Screens write through the setters and observe through the getters. Each setter uses
 * postValue, so it can run on any thread; the value reaches observers later on the main thread,
 * and of several posts made before then only the last is delivered. Some getters return the
 * mutable holder, while the rest expose read-only LiveData.
 */
package com.talronex.ui.ride;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.talronex.data.entity.SectionRideModel;
import com.talronex.data.entity.TripQueueResponse;
import com.talronex.data.entity.ride.DriverDetailsModel;
import com.talronex.data.entity.ride.RoutesModel;
import com.talronex.ui.ride.chooseRideOptions.paymentmode.PaymentModeDialog;

import java.util.List;

public class RideViewModel extends ViewModel {
    /**
     * Driver details for the current ride, written by setDetailsModel.
     */
    private final MutableLiveData<DriverDetailsModel> mLiveData = new MutableLiveData<>();
    private final MutableLiveData<RoutesModel> mRoutesLiveData = new MutableLiveData<>();
    private final MutableLiveData<List<SectionRideModel>> mRideSectionLiveData = new MutableLiveData<>();
    private final MutableLiveData<PaymentModeDialog.PaymentMethod> mPaymentLiveData = new MutableLiveData<>();
    private final MutableLiveData<Float> mRideDistance = new MutableLiveData<>();
    private final MutableLiveData<Integer> mRideDuration = new MutableLiveData<>();
    private final MutableLiveData<Integer> mAverageEta = new MutableLiveData<>();
    private final MutableLiveData<TripQueueResponse> mTripQue = new MutableLiveData<>();

    /**
     * Returned as MutableLiveData, so a caller can also write the trip queue directly instead of
     * going through setTripQue.
     */
    public MutableLiveData<TripQueueResponse> getTripQue() {
        return mTripQue;
    }

    public void setTripQue(TripQueueResponse tripData) {
        // The post is asynchronous: reading getValue right after this may still return the old
        // value.
        this.mTripQue.postValue(tripData);
    }

    public void setAvailableList(List<SectionRideModel> sectionDataList) {
        mRideSectionLiveData.postValue(sectionDataList);
    }

    public MutableLiveData<List<SectionRideModel>> getAvailableList() {
        return mRideSectionLiveData;
    }

    public void setRoutesLiveData(RoutesModel route) {
        mRoutesLiveData.postValue(route);
    }

    public MutableLiveData<RoutesModel> getRoutesLiveData() {
        return mRoutesLiveData;
    }

    public void setDetailsModel(DriverDetailsModel driver) {
        mLiveData.postValue(driver);
    }

    public LiveData<DriverDetailsModel> getDetailsModel() {
        return mLiveData;
    }

    public void setPaymentMethod(PaymentModeDialog.PaymentMethod paymentMethod) {
        mPaymentLiveData.postValue(paymentMethod);
    }

    public LiveData<PaymentModeDialog.PaymentMethod> getPaymentMethod() {
        return mPaymentLiveData;
    }

    public void setRideDistance(Float distance) {
        mRideDistance.postValue(distance);
    }

    public LiveData<Float> getRideDistance() {
        return mRideDistance;
    }

    public void setRideDuration(Integer duration) {
        mRideDuration.postValue(duration);
    }

    public LiveData<Integer> getRideDuration() {
        return mRideDuration;
    }

    public void setAverageEta(Integer averageETA) {
        mAverageEta.postValue(averageETA);
    }

    public LiveData<Integer> getAverageEta() {
        return mAverageEta;
    }

    /**
     * Posts null to five of the eight holders: routes, driver details, ride sections, payment
     * method and average ETA. Ride distance, ride duration and the trip queue keep their values.
     * Observers of the cleared holders must accept null.
     */
    public void clearAllData() {
        mRoutesLiveData.postValue(null);
        mLiveData.postValue(null);
        mRideSectionLiveData.postValue(null);
        mPaymentLiveData.postValue(null);
        mAverageEta.postValue(null);
    }

}
