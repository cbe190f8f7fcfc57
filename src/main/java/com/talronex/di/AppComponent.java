/*
 * Declares the app-wide Dagger object graph, built from the network, app, database and view-model
 * modules, and exposes members-injection methods for the screens' presenters and one fragment.
 * Each of these objects is created elsewhere and passes itself to the matching inject overload,
 * which fills its @Inject-annotated fields and methods from the graph. Because the component is
 * @Singleton, bindings marked @Singleton in the modules, such as the network chain and the
 * database manager, are built at most once per component instance and shared by every object
 * injected through it.
 */
package com.talronex.di;

import com.talronex.ui.auth.assistance.question.AssistQuestionPresenter;
import com.talronex.ui.auth.createAccount.CreateAccPresenter;
import com.talronex.ui.auth.mobility.question.MobQuestionPresenter;
import com.talronex.ui.auth.phoneNumber.PhoneNumberPresenter;
import com.talronex.ui.auth.verification.VerificationCodePresenter;
import com.talronex.ui.base.baseAssistance.BaseAssistancePresenter;
import com.talronex.ui.base.baseAssistanceList.BaseAssistListPresenter;
import com.talronex.ui.base.baseMobility.BaseMobilityPresenter;
import com.talronex.ui.base.baseMobilityList.BaseMobListPresenter;
import com.talronex.ui.base.basePayment.BasePaymentPresenter;
import com.talronex.ui.home.HomeActivityPresenter;
import com.talronex.ui.home.services.ServicesListPresenter;
import com.talronex.ui.profile.ProfilePresenter;
import com.talronex.ui.profile.funds.AddFundsPresenter;
import com.talronex.ui.profile.membership.MembershipPresenter;
import com.talronex.ui.profile.membershipDetails.MembershipDetailsPresenter;
import com.talronex.ui.profile.notification.NotificationPresenter;
import com.talronex.ui.profile.paymentOption.PaymentMethodPresenter;
import com.talronex.ui.profile.savedLocation.SavedLocationPresenter;
import com.talronex.ui.profile.savedLocation.addLocation.AddFavoritePresenter;
import com.talronex.ui.profile.trip.TripPresenter;
import com.talronex.ui.profile.user.UserDetailsPresenter;
import com.talronex.ui.profile.wallet.WalletPresenter;
import com.talronex.ui.profile.wallet.history.WalletHistoryPresenter;
import com.talronex.ui.ride.availableRides.AvailableRidesPresenter;
import com.talronex.ui.ride.chooseRideOptions.ChooseRideOptionsPresenter;
import com.talronex.ui.ride.chooseRideOptions.leavingTime.LeavingTimePresenter;
import com.talronex.ui.ride.chooseRideOptions.riderAmount.RiderAmountPresenter;
import com.talronex.ui.ride.completeRide.CompleteRidePresenter;
import com.talronex.ui.ride.confirmLocations.ConfirmLocationPresenter;
import com.talronex.ui.ride.currentRideTools.CurrentRideToolsFragment;
import com.talronex.ui.ride.searchDriver.SearchDriverPresenter;
import com.talronex.ui.splash.GetStartedPresenter;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {NetworkModule.class, AppModule.class, DbModule.class,
                       ViewModelModule.class})
public interface AppComponent {
    void inject(AssistQuestionPresenter assistQuestionPresenter);

    void inject(CreateAccPresenter createAccPresenter);

    void inject(MobQuestionPresenter mobQuestionPresenter);

    void inject(PhoneNumberPresenter phoneNumberPresenter);

    void inject(VerificationCodePresenter verificationCodePresenter);

    // Dagger picks an overload by the argument's declared type and injects only the members of
    // that type. A subclass passed as BaseAssistancePresenter therefore gets the base class's
    // fields but not its own, and the same holds for the other Base presenters below.
    void inject(BaseAssistancePresenter baseAssistancePresenter);

    void inject(BaseAssistListPresenter baseAssistListPresenter);

    void inject(BaseMobilityPresenter baseMobilityPresenter);

    void inject(BaseMobListPresenter baseMobilityListPresenter);

    void inject(BasePaymentPresenter basePaymentPresenter);

    void inject(HomeActivityPresenter homeActivityPresenter);

    void inject(ServicesListPresenter servicesListPresenter);

    void inject(ProfilePresenter profilePresenter);

    void inject(AddFundsPresenter addFundsPresenter);

    void inject(MembershipPresenter membershipPresenter);

    void inject(MembershipDetailsPresenter membershipDetailsPresenter);

    void inject(NotificationPresenter notificationPresenter);

    void inject(PaymentMethodPresenter paymentMethodPresenter);

    void inject(SavedLocationPresenter savedLocationPresenter);

    void inject(AddFavoritePresenter addFavoritePresenter);

    void inject(TripPresenter tripPresenter);

    void inject(UserDetailsPresenter userDetailsPresenter);

    void inject(WalletPresenter walletPresenter);

    void inject(WalletHistoryPresenter walletHistoryPresenter);

    void inject(AvailableRidesPresenter availableRidesPresenter);

    void inject(ChooseRideOptionsPresenter chooseRideOptionsPresenter);

    void inject(LeavingTimePresenter leavingTimePresenter);

    void inject(RiderAmountPresenter riderAmountPresenter);

    void inject(CompleteRidePresenter completeRidePresenter);

    void inject(ConfirmLocationPresenter confirmLocationPresenter);

    // This fragment is the one target here that is not a presenter.
    void inject(CurrentRideToolsFragment currentRideToolsFragment);

    void inject(SearchDriverPresenter searchDriverPresenter);

    // Fully qualified because the ride.availableRides AvailableRidesPresenter is already imported;
    // the two are distinct types, so each gets its own overload.
    void inject(com.talronex.ui.schedule.AvailableRidesPresenter availableRidesPresenter);

    void inject(GetStartedPresenter getStartedPresenter);

}
