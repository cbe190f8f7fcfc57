/*
 * Holds three lists shared by the multiple-ride screens through LiveData: active group rides,
 * today's trips and future trips. Setters publish with setValue, which must run on the main
 * thread. The remove helpers change the current list in place and publish it again with postValue.
 * updateApprovedRide swaps in a ride with the same id and publishes at once.
 */
package com.talronex.ui.schedule;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.talronex.data.entity.MultipleRidesModel;
import com.talronex.data.entity.ScheduleTrip;

import java.util.List;

public class MultipleSchViewModel extends ViewModel {

    private MutableLiveData<List<MultipleRidesModel>> mLiveDataActive = new MutableLiveData<>();
    private MutableLiveData<List<ScheduleTrip>> mLiveDataToday = new MutableLiveData<>();
    private MutableLiveData<List<ScheduleTrip>> mLiveDataFuture = new MutableLiveData<>();

    public LiveData<List<ScheduleTrip>> getFutureRides() {
        return mLiveDataFuture;
    }

    public void setFutureRides(List<ScheduleTrip> mMultipleRidesFuture) {
        // Observers receive the caller's list itself, and the remove helpers later change that
        // same list object.
        mLiveDataFuture.setValue(mMultipleRidesFuture);
    }


    public LiveData<List<MultipleRidesModel>> getRideDetails() {
        return mLiveDataActive;
    }

    public void setRideDetails(List<MultipleRidesModel> rideDetails) {
        mLiveDataActive.setValue(rideDetails);
    }

    public LiveData<List<ScheduleTrip>> getTodayRides() {
        return mLiveDataToday;
    }

    public void setTodayRides(List<ScheduleTrip> multipleRides) {
        mLiveDataToday.setValue(multipleRides);
    }

    public void removeAcceptedRide(MultipleRidesModel ride) {
        List<MultipleRidesModel> value = mLiveDataActive.getValue();
        if (value != null) {
            // Removal uses equals on the list's elements. The same mutated list is posted back, so
            // observers are notified even if nothing was removed.
            value.remove(ride);
            // postValue delivers on the main thread later, so an observer still sees the same list
            // reference, now already changed.
            mLiveDataActive.postValue(value);
        }
    }

    public void removeAndUpdate(MultipleRidesModel ride) {
        List<ScheduleTrip> value = mLiveDataToday.getValue();
        if (value != null) {
            // The same in-place removal and re-post as removeAcceptedRide, applied to today's
            // trips.
            value.remove(ride);
            mLiveDataToday.postValue(value);
        }
    }

    public void removeFutureAndUpdate(MultipleRidesModel ride) {
        List<ScheduleTrip> value = mLiveDataFuture.getValue();
        if (value != null) {
            value.remove(ride);
            mLiveDataFuture.postValue(value);
        }
    }

    public void updateApprovedRide(MultipleRidesModel ride) {
        List<MultipleRidesModel> value = mLiveDataActive.getValue();
        // With no list loaded yet, nothing is published.
        if (value == null) {
            return;
        }

        for (int i = 0; i < value.size(); i++) {
            // Only the first ride with an equal id is replaced, and the list is republished
            // synchronously. When no id matches, observers are not notified.
            if (value.get(i).getId().equals(ride.getId())) {
                value.set(i, ride);
                setRideDetails(value);
                break;
            }
        }
    }
}
