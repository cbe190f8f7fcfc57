/*
 * Checks a deposit amount, sends it for the stored user and the given card, then saves the
 * returned balance locally and notifies the view. Its dependencies are injected in the constructor
 * through the application component, so they are ready before any method runs. Both the
 * minimum-amount check and repository errors are shown through showAmountError.
 */
package com.talronex.ui.profile.funds;

import com.arellomobile.mvp.MvpPresenter;
import com.talronex.R;
import com.talronex.RiderApplication;
import com.talronex.data.entity.DepositBalanceDTO;
import com.talronex.data.entity.user.PaymentAddedResponse;
import com.talronex.data.repository.CommonPresenterCallback;
import com.talronex.data.repository.RepositoryHandler;
import com.talronex.data.resource.ResourceManager;
import com.talronex.data.storage.prefs.PreferenceManager;
import com.talronex.data.storage.sqlite.DatabaseManager;

import javax.inject.Inject;

public class AddFundsPresenter extends MvpPresenter<AddFundsView> {
    @Inject
    ResourceManager mResourceManager;
    @Inject
    DatabaseManager mDatabaseManager;
    @Inject
    RepositoryHandler mRepositoryHandler;
    @Inject
    PreferenceManager mPreferenceManager;

    public AddFundsPresenter() {
        // The application component must be available whenever Moxy creates this presenter, or the
        // injected fields stay null.
        RiderApplication.getComponent().inject(this);
    }

    public void addFundsToWallet(final Double amount, String cardId) {
        // An amount below the minimum only shows an error and sends no request.
        if (minimalAmountAdded(amount)) {
            getViewState().showLoadingIndicator();
            // Math.round turns the scaled amount into whole cents, so 25.5 is sent as 2550.
            final String userId = mPreferenceManager.getUserId();
            // amount is sent in cents
            mRepositoryHandler.depositBalance(new DepositBalanceDTO(userId, cardId, (int) Math.round(amount * 100.0)),
                    new CommonPresenterCallback<PaymentAddedResponse>() {
                        @Override
                        public void onSuccess(PaymentAddedResponse response) {
                            getViewState().hideLoadingIndicator();
                            updateBalance(response);
                        }

                        @Override
                        public void onError(String message) {
                            getViewState().hideLoadingIndicator();
                            getViewState().showAmountError(message);
                        }
                    });
        }
    }

    private boolean minimalAmountAdded(double amount) {
        // Exactly 10.0 passes the check, while 9.99 fails it.
        if (amount < 10.0) {
            getViewState().showAmountError(mResourceManager.getStringResource(R.string.minimal_allowed_amount));
            return false;
        } else {
            return true;
        }
    }

    private void updateBalance(PaymentAddedResponse response) {
        // With a null response, the loading indicator has already been hidden but no success is
        // reported and nothing is stored.
        if (response == null) return;
        updateFundsInfo(response.getBalance());
    }

    private void updateFundsInfo(double value) {
        // The database receives the balance undivided, and only the view gets it divided by 100,
        // so 2550 is stored while 25.5 is displayed.
        mDatabaseManager.updateUserWallet(mPreferenceManager.getUserId(), value);
        getViewState().onFundsAdded(value/100);
    }
}
