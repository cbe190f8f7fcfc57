package com.talronex.ui.base.basePayment;

import android.content.Context;

import com.arellomobile.mvp.InjectViewState;
import com.arellomobile.mvp.MvpPresenter;
import com.talronex.RiderApplication;
import com.talronex.data.repository.RepositoryHandler;
import com.talronex.data.storage.prefs.PreferenceManager;
import com.talronex.data.storage.sqlite.DatabaseManager;

import javax.inject.Inject;

/**
 * Checks the card form and saves a card or a transit card for the rider.
 */
@InjectViewState
public class BasePaymentPresenter extends MvpPresenter<BasePaymentView> {

    @Inject
    RepositoryHandler mRepositoryHandler;

    @Inject
    DatabaseManager mDatabaseManager;

    @Inject
    PreferenceManager mPreferenceManager;

    @Inject
    Context mContext;

    public BasePaymentPresenter() {
        RiderApplication.getComponent().inject(this);
    }
}
