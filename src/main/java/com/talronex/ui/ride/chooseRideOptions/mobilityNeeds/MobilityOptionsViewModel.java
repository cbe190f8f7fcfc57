/*
 * Holds the selected mobility needs in a MutableLiveData, so observers of getMobilityNeeds see
 * each value passed to setMobilityNeeds; the setter is package-private, so only this package can
 * write it.
 */
package com.talronex.ui.ride.chooseRideOptions.mobilityNeeds;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.talronex.data.entity.MobilityNeedsModel;

public class MobilityOptionsViewModel extends ViewModel
{

    private final MutableLiveData<MobilityNeedsModel> mLiveData = new MutableLiveData<>() ;

    void setMobilityNeeds(MobilityNeedsModel mobilityNeedModel){
        mLiveData.setValue(mobilityNeedModel);
    }

    public LiveData<MobilityNeedsModel> getMobilityNeeds() {
        return mLiveData;
    }

}
