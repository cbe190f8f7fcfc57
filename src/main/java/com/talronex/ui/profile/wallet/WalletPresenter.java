/*
 * Loads the current user's wallet and deletes saved cards through the repository, reporting each
 * step to WalletView. getUserWallet fetches the user by the stored id, saves the response to the
 * database and then converts its wallet into a balance and a card list. deletePaymentCard wraps
 * the request in the loading indicator and reports the outcome. logout clears local user data and
 * the session.
 */
package com.talronex.ui.profile.wallet;

import com.annimon.stream.Stream;
import com.arellomobile.mvp.MvpPresenter;
import com.talronex.RiderApplication;
import com.talronex.data.entity.CardModel;
import com.talronex.data.entity.user.DeleteCardResponse;
import com.talronex.data.entity.user.Source;
import com.talronex.data.entity.user.UserResponseDTO;
import com.talronex.data.repository.CommonPresenterCallback;
import com.talronex.data.repository.RepositoryHandler;
import com.talronex.data.storage.prefs.PreferenceManager;
import com.talronex.data.storage.sqlite.DatabaseManager;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class WalletPresenter extends MvpPresenter<WalletView> {

    @Inject
    DatabaseManager mDatabaseManager;
    @Inject
    PreferenceManager mPreferenceManager;
    @Inject
    RepositoryHandler mRepositoryHandler;

    WalletPresenter() {
        // Dependencies are injected in the constructor, so all three fields are set before any
        // public method runs.
        RiderApplication.getComponent().inject(this);
    }

    public void getUserWallet() {
        // The loading layout is dismissed in both callbacks, so it never stays on screen after a
        // response.
        getViewState().showLoadingLayout();
        String userId = mPreferenceManager.getUserId();
        mRepositoryHandler.getCurrentUserById(userId, new CommonPresenterCallback<UserResponseDTO>() {
            @Override
            public void onSuccess(UserResponseDTO userResponseDTO) {
                // The user is saved before the view is updated, so the database holds the fetched
                // data even when no wallet is present.
                mDatabaseManager.saveUserData(userResponseDTO);
                getViewState().dismissLoadingLayout();
                updateUserWallet(userResponseDTO);
            }

            @Override
            public void onError(String errorMsg) {
                getViewState().dismissLoadingLayout();
                getViewState().onGetUserWalletError(errorMsg);
            }
        });
    }

    public void deletePaymentCard(final CardModel cardModel) {
        getViewState().showLoadingIndicator();
        mRepositoryHandler.deleteCreditCard(mPreferenceManager.getUserId(), cardModel.getId(), new CommonPresenterCallback<DeleteCardResponse>() {
            @Override
            public void onSuccess(DeleteCardResponse response) {
                getViewState().hideLoadingIndicator();
                getViewState().onDeleteCardSuccess(cardModel);
            }

            @Override
            public void onError(String errorMsg) {
                getViewState().hideLoadingIndicator();
                getViewState().onDeleteCardError(errorMsg);
            }
        });
    }

    private void updateUserWallet(UserResponseDTO userResponse) {
        // With no wallet data, nothing is sent to the view, and the previously shown balance and
        // cards stay as they were.
        if (userResponse.getWallet() != null && userResponse.getWallet().getWallet() != null) {
            // The stored balance is in hundredths, so 1250 becomes 12.5 for the view, while the
            // database receives the unconverted 1250.
            double balance = userResponse.getWallet().getWallet().getBalance() / 100.0;
            mDatabaseManager.updateUserWallet(mPreferenceManager.getUserId(), userResponse.getWallet().getWallet().getBalance());
            getViewState().onGetUserWalletSuccess(getSortedArrayList(Arrays.asList(userResponse.getWallet().getSources())), balance);
        }
    }

    private List<CardModel> getSortedArrayList(List<Source> list) {
        // Keeps the sources in their given order and turns each Source into a CardModel; nothing
        // here sorts them.
        return Stream.of(list)
                .map(source -> {
                    CardModel model = new CardModel();
                    // The format specifiers set minimum widths of 1 and 2, not positions, so month
                    // 7 and year 2025 give "7/2025".
                    model.setExpiryDate(String.format("%1s/%2s", source.getExp_month(), source.getExp_year()));
                    model.setId(source.getId());
                    model.setBrand(source.getBrand());
                    model.setLastFour(source.getLast4());
                    return model;
                }).toList();
    }

    /**
     * Only local state is cleared: first the stored user data, then the session; no request is
     * sent.
     */
    public void logout() {
        mDatabaseManager.deleteUserData();
        mPreferenceManager.clearSession();
    }
}
