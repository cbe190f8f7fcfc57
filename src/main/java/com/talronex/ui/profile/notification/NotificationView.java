/*
 * MVP view contract for the notification screen, with the loading-indicator calls taken from
 * ProgressView.
 */
package com.talronex.ui.profile.notification;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;
import com.talronex.ui.ProgressView;

/**
 * Applies to every method, including the inherited loading-indicator methods.
 */
@StateStrategyType(AddToEndSingleStrategy.class)
public interface NotificationView extends MvpView, ProgressView {

  void onSuccess(String type);

  void onError(String errorMessage);
}
