/*
 * Lists the updates the profile presenter sends to its screen; the type-level
 * AddToEndSingleStrategy is the one ProfileView$$State attaches to each command.
 */
package com.talronex.ui.profile;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;
import com.talronex.data.entity.user.UserModel;
import com.talronex.ui.ProgressView;

@StateStrategyType(AddToEndSingleStrategy.class)
public interface ProfileView extends MvpView, ProgressView {

    void onGetUserDataSuccess(UserModel userModel);

    /**
     * Receives a notification preference string, which is empty when the presenter finds none.
     */
    void showNotificationType(String isNotificationOn);

    void onGetUserBalanceSuccess(double balance);

    void onGetUserBalanceError(String error);

    void showLoadingLayout();

    void dismissLoadingLayout();

    void onLogoutSuccess();

}
