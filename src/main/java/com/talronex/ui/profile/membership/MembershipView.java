/*
 * Declares what MembershipPresenter calls on its screen: list received, list error, memberships
 * added, plus loading show and hide from ProgressView.
 */
package com.talronex.ui.profile.membership;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;
import com.talronex.data.entity.user.AvailableServiceResponse;
import com.talronex.ui.ProgressView;

/**
 * The type-level strategy applies to every method, so each call replaces its earlier queued one.
 */
@StateStrategyType(AddToEndSingleStrategy.class)
public interface MembershipView extends MvpView, ProgressView {

    void membershipListReceived(AvailableServiceResponse membershipList);

    void memberShipListError(String msg);

    void onMembershipsAdded();
}
