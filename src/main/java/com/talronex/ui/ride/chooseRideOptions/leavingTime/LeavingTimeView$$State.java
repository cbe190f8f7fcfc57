package com.talronex.ui.ride.chooseRideOptions.leavingTime;

import com.arellomobile.mvp.viewstate.MvpViewState;

// Generated code from Moxy. Do not modify!
public class LeavingTimeView$$State extends MvpViewState<LeavingTimeView> implements LeavingTimeView {
}
