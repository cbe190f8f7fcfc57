/*
 * Loads the stored user's wallet history and reports it to whichever history view is attached.
 * getTripHistory reads the user id from the database manager and asks the repository for that
 * user's history. On either outcome it first hides the loading indicator, then delivers the list
 * or the error message through the view state.
 */
package com.talronex.ui.profile.wallet.history;

import com.arellomobile.mvp.InjectViewState;
import com.arellomobile.mvp.MvpPresenter;
import com.talronex.RiderApplication;
import com.talronex.data.entity.user.WalletHistoryResponseDTO;
import com.talronex.data.repository.RepositoryCallback;
import com.talronex.data.repository.RepositoryHandler;
import com.talronex.data.resource.ResourceManager;
import com.talronex.data.storage.prefs.PreferenceManager;
import com.talronex.data.storage.sqlite.DatabaseManager;

import java.util.List;

import javax.inject.Inject;

@InjectViewState
public class WalletHistoryPresenter extends MvpPresenter<WalletHistoryView> {

    @Inject
    DatabaseManager mDataBaseManager;
    @Inject
    RepositoryHandler mRepositoryHandler;
    @Inject
    ResourceManager mResourceManager;
    @Inject
    PreferenceManager mPreferenceManager;
    @Inject
    DatabaseManager mDatabaseManager;

    WalletHistoryPresenter() {
        // The fields are filled from the application component during construction, so they are
        // ready before any call.
        RiderApplication.getComponent().inject(this);
    }

    public void getTripHistory() {
        // Reads through mDataBaseManager; mDatabaseManager is filled from the same provider but is
        // not read here.
        String UserId = mDataBaseManager.getUser().getId();
        mRepositoryHandler.getWalletHistory(UserId, new RepositoryCallback<List<WalletHistoryResponseDTO>>() {
            @Override
            public void onSuccess(List<WalletHistoryResponseDTO> response) {
                getViewState().hideLoadingIndicator();
                getViewState().walletHistoryReceived(response);
            }

            @Override
            public void onError(String msg) {
                getViewState().hideLoadingIndicator();
                getViewState().getHistoryError(msg);
            }
        });
    }
}
