/*
 * Callbacks the membership details presenter sends to its screen, on top of the loading indicator
 * calls from ProgressView.
 */
package com.talronex.ui.profile.membershipDetails;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;
import com.talronex.data.entity.Membership;
import com.talronex.data.entity.ServiceHours;
import com.talronex.ui.ProgressView;

import java.util.List;

/**
 * Sets AddToEndSingleStrategy for every method, which the generated state applies to each command.
 */
@StateStrategyType(AddToEndSingleStrategy.class)
public interface MembershipDetailsView extends MvpView, ProgressView {
    void onGetServiceHours(ServiceHours serviceHours);
    void memberShipListSuccessfullyAdded(String msg);
    void onGetMemberships(List<Membership> memberships);
    void onError(String msg);
}
