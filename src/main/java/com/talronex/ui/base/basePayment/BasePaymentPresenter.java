/*
 * Validates the payment form and talks to the repository for the view. addPaymentCard checks the
 * number, expiry and CCV, sends them as one payment source and maps the returned wallet sources
 * into CardModels. saveOrcaCard writes the serial into the stored rider's profile, then refetches
 * the rider and saves it locally. Every result reaches the fragment through getViewState(). The
 * loading indicator is shown only after the input passes, and it is hidden on each success and
 * error path before the result is reported.
 */
package com.talronex.ui.base.basePayment;

import android.content.Context;

import com.annimon.stream.Stream;
import com.arellomobile.mvp.InjectViewState;
import com.arellomobile.mvp.MvpPresenter;
import com.talronex.R;
import com.talronex.RiderApplication;
import com.talronex.data.entity.AddPaymentSourceDTO;
import com.talronex.data.entity.CardModel;
import com.talronex.data.entity.user.DummyResponse;
import com.talronex.data.entity.user.UserEmailResponseDTO;
import com.talronex.data.entity.user.UserInfoDTO;
import com.talronex.data.entity.user.UserModel;
import com.talronex.data.entity.user.UserPhoneNumberDTO;
import com.talronex.data.entity.user.UserResponseDTO;
import com.talronex.data.entity.user.WalletHolder;
import com.talronex.data.repository.CommonPresenterCallback;
import com.talronex.data.repository.RepositoryHandler;
import com.talronex.data.storage.prefs.PreferenceManager;
import com.talronex.data.storage.sqlite.DatabaseManager;

import java.util.Arrays;
import java.util.Calendar;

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

    /**
     * The application component fills the injected fields during construction, so they are ready
     * in every method; the MVP binder creates the presenter through this no-argument constructor.
     */
    public BasePaymentPresenter() {
        RiderApplication.getComponent().inject(this);
    }

    /**
     * Each field is checked and marked on its own; the card is sent only when all three pass.
     * The expiry is "MM/YY" (or "MM/YYYY") and must not lie in the past.
     */
    public void addPaymentCard(String cardNumber, String expiryDate, String ccv) {
        // Spaces and dashes are removed, so "4111 1111-1111 1111" becomes the 16 digits that are
        // checked and sent.
        String number = cardNumber.replaceAll("[\\s-]", "");
        String[] expiry = expiryDate.trim().split("/");
        int month = 0, year = 0;
        if (expiry.length == 2 && expiry[0].matches("\\d{1,2}") && expiry[1].matches("\\d{2}|\\d{4}")) {
            month = Integer.parseInt(expiry[0]);
            // Two-digit years are read as 20YY, so "07/27" and "07/2027" both give month 7 and
            // year 2027; any other shape leaves both values at 0, which then fails the month
            // check.
            year = Integer.parseInt(expiry[1]) + (expiry[1].length() == 2 ? 2000 : 0);
        }
        Calendar now = Calendar.getInstance();
        boolean valid = true;
        if (!number.matches("\\d{13,19}")) {
            getViewState().showCardNumberError(mContext.getString(R.string.payment_card_number_error));
            valid = false;
        }
        // Dates are compared as year*12+month, and Calendar.MONTH is zero-based, so +1 gives the
        // current month. With the clock in month 3 of year Y, expiry 03 of Y gives Y*12+3, which
        // equals the bound and passes; expiry 02 gives one less and fails.
        if (month < 1 || month > 12 || year * 12 + month < now.get(Calendar.YEAR) * 12 + now.get(Calendar.MONTH) + 1) {
            getViewState().showExpiryDateError(mContext.getString(R.string.payment_expiry_error));
            valid = false;
        }
        // The CCV is trimmed here and again when sent, so surrounding spaces never fail it; 3 or 4
        // digits pass.
        if (!ccv.trim().matches("\\d{3,4}")) {
            getViewState().showCCVError(mContext.getString(R.string.payment_ccv_error));
            valid = false;
        }
        // All three checks run before this return, so every bad field gets its own error from a
        // single tap.
        if (!valid) {
            return;
        }
        getViewState().showLoadingIndicator();
        mRepositoryHandler.addPaymentSource(new AddPaymentSourceDTO(mPreferenceManager.getUserId(), number, month, year, ccv.trim()),
                new CommonPresenterCallback<WalletHolder>() {
                    @Override
                    public void onSuccess(WalletHolder walletHolder) {
                        getViewState().hideLoadingIndicator();
                        // The view gets one CardModel per source in the response, in the same
                        // order.
                        getViewState().onAddPaymentCardSuccess(Stream.of(Arrays.asList(walletHolder.getSources()))
                                .map(source -> {
                                    CardModel model = new CardModel();
                                    // %1s and %2s format each value as a string with minimum
                                    // widths 1 and 2, so month 7 and year 2027 give "7/2027"; the
                                    // month is not zero-padded.
                                    model.setExpiryDate(String.format("%1s/%2s", source.getExp_month(), source.getExp_year()));
                                    model.setId(source.getId());
                                    model.setBrand(source.getBrand());
                                    model.setLastFour(source.getLast4());
                                    return model;
                                }).toList());
                    }

                    @Override
                    public void onError(String error) {
                        getViewState().hideLoadingIndicator();
                        getViewState().onAddPaymentCardError(error);
                    }
                });
    }

    /**
     * The transit card number is kept on the rider: the update resends the stored rider with the
     * new number, then the rider is fetched again and stored.
     */
    public void saveOrcaCard(String serialNumber) {
        // Only leading and trailing spaces are removed; any non-empty serial is sent, with no
        // format check.
        final String serial = serialNumber.trim();
        if (serial.isEmpty()) {
            getViewState().onOrcaCardSaveError(mContext.getString(R.string.payment_orca_error));
            return;
        }
        getViewState().showLoadingIndicator();
        // The locally stored rider supplies every other profile field, so the update resends the
        // stored values with only the serial changed.
        UserModel user = mDatabaseManager.getUser();
        UserInfoDTO info = new UserInfoDTO(user.getId(), user.getDob(), user.getFirstName(),
                user.getLastName(), user.getNotificationType(), user.getUserName(),
                new UserPhoneNumberDTO[]{new UserPhoneNumberDTO(user.getPhoneNumber(), "1")},
                new UserEmailResponseDTO(user.getEmail(), true, ""), user.getProfileNote(), serial,
                user.getPaymentMode());
        mRepositoryHandler.updatePersonalInformation(info, new CommonPresenterCallback<DummyResponse>() {
            @Override
            public void onSuccess(DummyResponse response) {
                // The refetch runs only after the update succeeds; either failure hides the
                // indicator and reports the error text.
                mRepositoryHandler.getCurrentUserById(mPreferenceManager.getUserId(), new CommonPresenterCallback<UserResponseDTO>() {
                    @Override
                    public void onSuccess(UserResponseDTO userResponseDTO) {
                        // The rider is saved before the view is told, so anything that reads the
                        // stored rider afterwards sees the refetched copy.
                        mDatabaseManager.saveUserData(userResponseDTO);
                        getViewState().hideLoadingIndicator();
                        getViewState().onOrcaCardSaveSuccess(userResponseDTO.getOrcaSerialNumber());
                    }

                    @Override
                    public void onError(String error) {
                        getViewState().hideLoadingIndicator();
                        getViewState().onOrcaCardSaveError(error);
                    }
                });
            }

            @Override
            public void onError(String error) {
                getViewState().hideLoadingIndicator();
                getViewState().onOrcaCardSaveError(error);
            }
        });
    }
}
