/*
 * Carries an updated list of mobility needs back to the screen that owns it.
 */
package com.talronex.ui.base.baseMobilityList;

import com.talronex.data.entity.MobilityNeedsModel;

import java.util.ArrayList;

public interface BaseMobListCallback {

    void onMobilityListUpdate(ArrayList<MobilityNeedsModel> mobilityNeedsModels);

}
