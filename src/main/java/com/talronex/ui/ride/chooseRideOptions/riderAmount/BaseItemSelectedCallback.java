/*
 * Single-method callback through which a RidersAmountModel is passed to setRiderAmount.
 */
package com.talronex.ui.ride.chooseRideOptions.riderAmount;

import com.talronex.data.entity.ride.RidersAmountModel;

public interface BaseItemSelectedCallback
{


    public void setRiderAmount(RidersAmountModel model);

}
