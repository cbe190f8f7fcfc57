/*
 * Answers three lookups by class for the MVP library: a presenter class yields a view state from
 * its registered provider, a view class yields the list of presenter binders for it, and a
 * strategy class yields one shared strategy instance. All three maps are built and filled in the
 * static initializer, which runs once on first use of the class, and no method here changes them
 * afterwards, so every public method only reads. Any class that is not registered gets null back
 * from all three lookups, and callers must handle that.
 */
package com.arellomobile.mvp;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Moxy's registry, written by hand in the form its annotation processor gives: it maps each
 * presenter to its $$ViewStateProvider and each view to its $$PresentersBinder, and
 * each state strategy that the views name to one shared instance.
 */
public final class MoxyReflector {
	/**
	 * Keyed by presenter Class; each value is a provider object that getViewState casts to
	 * ViewStateProvider before asking it for a view state.
	 */
	private static Map<Class<?>, Object> sViewStateProviders;
	/**
	 * Keyed by view Class, both fragments and activities; each value is a one-element list holding
	 * that view's binder, returned as is by getPresenterBinders.
	 */
	private static Map<Class<?>, List<Object>> sPresenterBinders;
	/**
	 * Keyed by strategy Class; each value is the single instance handed to every caller that asks
	 * for that class.
	 */
	private static Map<Class<?>, Object> sStrategies;

	static {
		// HashMap lookups on Class keys use Class equality, which is identity, so an entry matches
		// only the exact class it was put under, never its subclasses or superclasses.
		sViewStateProviders = new HashMap<>();
		// 33 presenter entries follow, one per line; each put constructs its provider right away,
		// so the first use of any method of this class creates all of them at once.
		sViewStateProviders.put(com.talronex.ui.auth.assistance.question.AssistQuestionPresenter.class, new com.talronex.ui.auth.assistance.question.AssistQuestionPresenter$$ViewStateProvider());
		sViewStateProviders.put(com.talronex.ui.auth.createAccount.CreateAccPresenter.class, new com.talronex.ui.auth.createAccount.CreateAccPresenter$$ViewStateProvider());
		sViewStateProviders.put(com.talronex.ui.auth.mobility.question.MobQuestionPresenter.class, new com.talronex.ui.auth.mobility.question.MobQuestionPresenter$$ViewStateProvider());
		sViewStateProviders.put(com.talronex.ui.auth.phoneNumber.PhoneNumberPresenter.class, new com.talronex.ui.auth.phoneNumber.PhoneNumberPresenter$$ViewStateProvider());
		sViewStateProviders.put(com.talronex.ui.auth.verification.VerificationCodePresenter.class, new com.talronex.ui.auth.verification.VerificationCodePresenter$$ViewStateProvider());
		sViewStateProviders.put(com.talronex.ui.base.baseAssistance.BaseAssistancePresenter.class, new com.talronex.ui.base.baseAssistance.BaseAssistancePresenter$$ViewStateProvider());
		sViewStateProviders.put(com.talronex.ui.base.baseAssistanceList.BaseAssistListPresenter.class, new com.talronex.ui.base.baseAssistanceList.BaseAssistListPresenter$$ViewStateProvider());
		sViewStateProviders.put(com.talronex.ui.base.baseMobility.BaseMobilityPresenter.class, new com.talronex.ui.base.baseMobility.BaseMobilityPresenter$$ViewStateProvider());
		sViewStateProviders.put(com.talronex.ui.base.baseMobilityList.BaseMobListPresenter.class, new com.talronex.ui.base.baseMobilityList.BaseMobListPresenter$$ViewStateProvider());
		sViewStateProviders.put(com.talronex.ui.base.basePayment.BasePaymentPresenter.class, new com.talronex.ui.base.basePayment.BasePaymentPresenter$$ViewStateProvider());
		sViewStateProviders.put(com.talronex.ui.home.HomeActivityPresenter.class, new com.talronex.ui.home.HomeActivityPresenter$$ViewStateProvider());
		sViewStateProviders.put(com.talronex.ui.home.services.ServicesListPresenter.class, new com.talronex.ui.home.services.ServicesListPresenter$$ViewStateProvider());
		sViewStateProviders.put(com.talronex.ui.profile.ProfilePresenter.class, new com.talronex.ui.profile.ProfilePresenter$$ViewStateProvider());
		sViewStateProviders.put(com.talronex.ui.profile.funds.AddFundsPresenter.class, new com.talronex.ui.profile.funds.AddFundsPresenter$$ViewStateProvider());
		sViewStateProviders.put(com.talronex.ui.profile.membership.MembershipPresenter.class, new com.talronex.ui.profile.membership.MembershipPresenter$$ViewStateProvider());
		sViewStateProviders.put(com.talronex.ui.profile.membershipDetails.MembershipDetailsPresenter.class, new com.talronex.ui.profile.membershipDetails.MembershipDetailsPresenter$$ViewStateProvider());
		sViewStateProviders.put(com.talronex.ui.profile.notification.NotificationPresenter.class, new com.talronex.ui.profile.notification.NotificationPresenter$$ViewStateProvider());
		sViewStateProviders.put(com.talronex.ui.profile.paymentOption.PaymentMethodPresenter.class, new com.talronex.ui.profile.paymentOption.PaymentMethodPresenter$$ViewStateProvider());
		sViewStateProviders.put(com.talronex.ui.profile.savedLocation.SavedLocationPresenter.class, new com.talronex.ui.profile.savedLocation.SavedLocationPresenter$$ViewStateProvider());
		sViewStateProviders.put(com.talronex.ui.profile.savedLocation.addLocation.AddFavoritePresenter.class, new com.talronex.ui.profile.savedLocation.addLocation.AddFavoritePresenter$$ViewStateProvider());
		sViewStateProviders.put(com.talronex.ui.profile.trip.TripPresenter.class, new com.talronex.ui.profile.trip.TripPresenter$$ViewStateProvider());
		sViewStateProviders.put(com.talronex.ui.profile.user.UserDetailsPresenter.class, new com.talronex.ui.profile.user.UserDetailsPresenter$$ViewStateProvider());
		sViewStateProviders.put(com.talronex.ui.profile.wallet.WalletPresenter.class, new com.talronex.ui.profile.wallet.WalletPresenter$$ViewStateProvider());
		sViewStateProviders.put(com.talronex.ui.profile.wallet.history.WalletHistoryPresenter.class, new com.talronex.ui.profile.wallet.history.WalletHistoryPresenter$$ViewStateProvider());
		sViewStateProviders.put(com.talronex.ui.ride.availableRides.AvailableRidesPresenter.class, new com.talronex.ui.ride.availableRides.AvailableRidesPresenter$$ViewStateProvider());
		sViewStateProviders.put(com.talronex.ui.ride.chooseRideOptions.ChooseRideOptionsPresenter.class, new com.talronex.ui.ride.chooseRideOptions.ChooseRideOptionsPresenter$$ViewStateProvider());
		sViewStateProviders.put(com.talronex.ui.ride.chooseRideOptions.leavingTime.LeavingTimePresenter.class, new com.talronex.ui.ride.chooseRideOptions.leavingTime.LeavingTimePresenter$$ViewStateProvider());
		sViewStateProviders.put(com.talronex.ui.ride.chooseRideOptions.riderAmount.RiderAmountPresenter.class, new com.talronex.ui.ride.chooseRideOptions.riderAmount.RiderAmountPresenter$$ViewStateProvider());
		sViewStateProviders.put(com.talronex.ui.ride.completeRide.CompleteRidePresenter.class, new com.talronex.ui.ride.completeRide.CompleteRidePresenter$$ViewStateProvider());
		sViewStateProviders.put(com.talronex.ui.ride.confirmLocations.ConfirmLocationPresenter.class, new com.talronex.ui.ride.confirmLocations.ConfirmLocationPresenter$$ViewStateProvider());
		sViewStateProviders.put(com.talronex.ui.ride.searchDriver.SearchDriverPresenter.class, new com.talronex.ui.ride.searchDriver.SearchDriverPresenter$$ViewStateProvider());
		// Shares its simple name with the presenter registered under the ride package above; the
		// two keys are distinct Class objects, so both entries stay and each resolves to its own
		// provider.
		sViewStateProviders.put(com.talronex.ui.schedule.AvailableRidesPresenter.class, new com.talronex.ui.schedule.AvailableRidesPresenter$$ViewStateProvider());
		sViewStateProviders.put(com.talronex.ui.splash.GetStartedPresenter.class, new com.talronex.ui.splash.GetStartedPresenter$$ViewStateProvider());

		// 34 view entries follow; put replaces the value for a key already present, so listing the
		// same view class twice would keep only the later list.
		sPresenterBinders = new HashMap<>();
		// Arrays.asList gives a fixed-size list, so a caller that adds to or removes from the
		// returned list gets UnsupportedOperationException; reading and set work.
		sPresenterBinders.put(com.talronex.ui.auth.assistance.question.AssistQuestionFragment.class, Arrays.<Object>asList(new com.talronex.ui.auth.assistance.question.AssistQuestionFragment$$PresentersBinder()));
		sPresenterBinders.put(com.talronex.ui.auth.createAccount.CreateAccFragment.class, Arrays.<Object>asList(new com.talronex.ui.auth.createAccount.CreateAccFragment$$PresentersBinder()));
		sPresenterBinders.put(com.talronex.ui.auth.mobility.question.MobQuestionFragment.class, Arrays.<Object>asList(new com.talronex.ui.auth.mobility.question.MobQuestionFragment$$PresentersBinder()));
		sPresenterBinders.put(com.talronex.ui.auth.phoneNumber.PhoneNumberFragment.class, Arrays.<Object>asList(new com.talronex.ui.auth.phoneNumber.PhoneNumberFragment$$PresentersBinder()));
		sPresenterBinders.put(com.talronex.ui.auth.verification.VerificationCodeFragment.class, Arrays.<Object>asList(new com.talronex.ui.auth.verification.VerificationCodeFragment$$PresentersBinder()));
		sPresenterBinders.put(com.talronex.ui.base.baseAssistance.BaseAssistanceFragment.class, Arrays.<Object>asList(new com.talronex.ui.base.baseAssistance.BaseAssistanceFragment$$PresentersBinder()));
		sPresenterBinders.put(com.talronex.ui.base.baseAssistanceList.BaseAssistListFragment.class, Arrays.<Object>asList(new com.talronex.ui.base.baseAssistanceList.BaseAssistListFragment$$PresentersBinder()));
		sPresenterBinders.put(com.talronex.ui.base.baseMobility.BaseMobilityFragment.class, Arrays.<Object>asList(new com.talronex.ui.base.baseMobility.BaseMobilityFragment$$PresentersBinder()));
		sPresenterBinders.put(com.talronex.ui.base.baseMobilityList.BaseMobListFragment.class, Arrays.<Object>asList(new com.talronex.ui.base.baseMobilityList.BaseMobListFragment$$PresentersBinder()));
		sPresenterBinders.put(com.talronex.ui.base.basePayment.BasePaymentFragment.class, Arrays.<Object>asList(new com.talronex.ui.base.basePayment.BasePaymentFragment$$PresentersBinder()));
		sPresenterBinders.put(com.talronex.ui.home.HomeActivity.class, Arrays.<Object>asList(new com.talronex.ui.home.HomeActivity$$PresentersBinder()));
		sPresenterBinders.put(com.talronex.ui.home.services.ServicesFragment.class, Arrays.<Object>asList(new com.talronex.ui.home.services.ServicesFragment$$PresentersBinder()));
		sPresenterBinders.put(com.talronex.ui.profile.ProfileFragment.class, Arrays.<Object>asList(new com.talronex.ui.profile.ProfileFragment$$PresentersBinder()));
		sPresenterBinders.put(com.talronex.ui.profile.funds.AddFundsFragment.class, Arrays.<Object>asList(new com.talronex.ui.profile.funds.AddFundsFragment$$PresentersBinder()));
		sPresenterBinders.put(com.talronex.ui.profile.membership.MembershipFragment.class, Arrays.<Object>asList(new com.talronex.ui.profile.membership.MembershipFragment$$PresentersBinder()));
		sPresenterBinders.put(com.talronex.ui.profile.membershipDetails.MembershipDetailsFragment.class, Arrays.<Object>asList(new com.talronex.ui.profile.membershipDetails.MembershipDetailsFragment$$PresentersBinder()));
		sPresenterBinders.put(com.talronex.ui.profile.notification.NotificationFragment.class, Arrays.<Object>asList(new com.talronex.ui.profile.notification.NotificationFragment$$PresentersBinder()));
		sPresenterBinders.put(com.talronex.ui.profile.paymentOption.PaymentMethodFragment.class, Arrays.<Object>asList(new com.talronex.ui.profile.paymentOption.PaymentMethodFragment$$PresentersBinder()));
		sPresenterBinders.put(com.talronex.ui.profile.savedLocation.SavedLocationFragment.class, Arrays.<Object>asList(new com.talronex.ui.profile.savedLocation.SavedLocationFragment$$PresentersBinder()));
		sPresenterBinders.put(com.talronex.ui.profile.savedLocation.addLocation.AddFavoriteLocationFragment.class, Arrays.<Object>asList(new com.talronex.ui.profile.savedLocation.addLocation.AddFavoriteLocationFragment$$PresentersBinder()));
		sPresenterBinders.put(com.talronex.ui.profile.trip.TripFragment.class, Arrays.<Object>asList(new com.talronex.ui.profile.trip.TripFragment$$PresentersBinder()));
		sPresenterBinders.put(com.talronex.ui.profile.user.UserDetailsFragment.class, Arrays.<Object>asList(new com.talronex.ui.profile.user.UserDetailsFragment$$PresentersBinder()));
		sPresenterBinders.put(com.talronex.ui.profile.wallet.WalletFragment.class, Arrays.<Object>asList(new com.talronex.ui.profile.wallet.WalletFragment$$PresentersBinder()));
		sPresenterBinders.put(com.talronex.ui.profile.wallet.history.WalletHistoryFragment.class, Arrays.<Object>asList(new com.talronex.ui.profile.wallet.history.WalletHistoryFragment$$PresentersBinder()));
		sPresenterBinders.put(com.talronex.ui.ride.availableRides.AvailableRidesFragment.class, Arrays.<Object>asList(new com.talronex.ui.ride.availableRides.AvailableRidesFragment$$PresentersBinder()));
		sPresenterBinders.put(com.talronex.ui.ride.chooseRideOptions.ChooseRideOptionsFragment.class, Arrays.<Object>asList(new com.talronex.ui.ride.chooseRideOptions.ChooseRideOptionsFragment$$PresentersBinder()));
		sPresenterBinders.put(com.talronex.ui.ride.chooseRideOptions.leavingTime.LeavingTimeFragment.class, Arrays.<Object>asList(new com.talronex.ui.ride.chooseRideOptions.leavingTime.LeavingTimeFragment$$PresentersBinder()));
		sPresenterBinders.put(com.talronex.ui.ride.chooseRideOptions.riderAmount.RiderAmountFragment.class, Arrays.<Object>asList(new com.talronex.ui.ride.chooseRideOptions.riderAmount.RiderAmountFragment$$PresentersBinder()));
		sPresenterBinders.put(com.talronex.ui.ride.completeRide.CompleteRideFragment.class, Arrays.<Object>asList(new com.talronex.ui.ride.completeRide.CompleteRideFragment$$PresentersBinder()));
		sPresenterBinders.put(com.talronex.ui.ride.confirmLocations.ConfirmLocationFragment.class, Arrays.<Object>asList(new com.talronex.ui.ride.confirmLocations.ConfirmLocationFragment$$PresentersBinder()));
		// This view has a binder entry while no presenter from its package appears in the provider
		// map; the maps are looked up independently, so a view entry does not depend on a matching
		// provider entry.
		sPresenterBinders.put(com.talronex.ui.ride.currentRideTools.RideFeedBackFragment.class, Arrays.<Object>asList(new com.talronex.ui.ride.currentRideTools.RideFeedBackFragment$$PresentersBinder()));
		sPresenterBinders.put(com.talronex.ui.ride.searchDriver.SearchDriverFragment.class, Arrays.<Object>asList(new com.talronex.ui.ride.searchDriver.SearchDriverFragment$$PresentersBinder()));
		// Same simple name as the ride AvailableRidesFragment entry; as with the presenters, the
		// distinct Class objects keep the two entries apart.
		sPresenterBinders.put(com.talronex.ui.schedule.AvailableRidesFragment.class, Arrays.<Object>asList(new com.talronex.ui.schedule.AvailableRidesFragment$$PresentersBinder()));
		sPresenterBinders.put(com.talronex.ui.splash.GetStartedActivity.class, Arrays.<Object>asList(new com.talronex.ui.splash.GetStartedActivity$$PresentersBinder()));

		// Only two strategies are registered, so getStrategy returns null for any other strategy
		// class.
		sStrategies = new HashMap<>();
		// One instance per strategy class is created here and returned to every caller of
		// getStrategy with this key, so all of them share the same object.
		sStrategies.put(com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class, new com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy());
		sStrategies.put(com.arellomobile.mvp.viewstate.strategy.SingleStateStrategy.class, new com.arellomobile.mvp.viewstate.strategy.SingleStateStrategy());
	}

	/**
	 * Returns null when the presenter class has no entry; otherwise delegates to the provider and
	 * hands back its result as Object, leaving the cast to the caller. For example,
	 * HomeActivityPresenter.class finds its provider, while a subclass of it that is not listed
	 * itself finds nothing.
	 */
	public static Object getViewState(Class<?> presenterClass) {
		// The cast comes before the null check; casting a null reference succeeds, so a missing
		// key reaches the check below instead of throwing.
		ViewStateProvider viewStateProvider = (ViewStateProvider) sViewStateProviders.get(presenterClass);
		if (viewStateProvider == null) {
			return null;
		}

		// Whether each call yields a fresh view state is up to the provider's getViewState, not
		// this method.
		return viewStateProvider.getViewState();
	}

	/**
	 * Returns the registered one-element list for an exactly matching view class, or null for any
	 * other class, subclasses of listed views included; no search up the class hierarchy is done
	 * here.
	 */
	public static List<Object> getPresenterBinders(Class<?> delegated) {
		return sPresenterBinders.get(delegated);
	}

	/**
	 * Returns the shared instance for AddToEndSingleStrategy or SingleStateStrategy and null for
	 * anything else; the result is typed Object, so the caller casts it.
	 */
	public static Object getStrategy(Class<?> strategyClass) {
		return sStrategies.get(strategyClass);
	}
}
