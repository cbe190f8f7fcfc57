/*
 * Wires a fixed set of shared services (context, database manager, preference manager, HTTP
 * client, Retrofit API, Retrofit manager, repository handler and resource manager) into the app's
 * presenters and one fragment. A Builder collects three modules, and build() requires AppModule
 * while defaulting the other two. The private constructor then runs initialize(), which wraps
 * every module factory in DoubleCheck so each service is created lazily on first use and shared
 * for the life of this component. Every public inject overload forwards to a private helper that
 * pulls values from those providers and writes them into the target through its MembersInjector.
 * The network providers form a chain: preferences feed the client, the client and preferences feed
 * the API, and the API feeds the manager and then the repository handler.
 */
package com.talronex.di;

import android.content.Context;

import com.talronex.data.network.retrofit.RetrofitApi;
import com.talronex.data.network.retrofit.RetrofitManager;
import com.talronex.data.repository.RepositoryHandler;
import com.talronex.data.resource.ResourceManager;
import com.talronex.data.storage.prefs.PreferenceManager;
import com.talronex.data.storage.sqlite.DatabaseManager;
import com.talronex.ui.auth.assistance.question.AssistQuestionPresenter;
import com.talronex.ui.auth.assistance.question.AssistQuestionPresenter_MembersInjector;
import com.talronex.ui.auth.createAccount.CreateAccPresenter;
import com.talronex.ui.auth.createAccount.CreateAccPresenter_MembersInjector;
import com.talronex.ui.auth.mobility.question.MobQuestionPresenter;
import com.talronex.ui.auth.mobility.question.MobQuestionPresenter_MembersInjector;
import com.talronex.ui.auth.phoneNumber.PhoneNumberPresenter;
import com.talronex.ui.auth.phoneNumber.PhoneNumberPresenter_MembersInjector;
import com.talronex.ui.auth.verification.VerificationCodePresenter;
import com.talronex.ui.auth.verification.VerificationCodePresenter_MembersInjector;
import com.talronex.ui.base.baseAssistance.BaseAssistancePresenter;
import com.talronex.ui.base.baseAssistance.BaseAssistancePresenter_MembersInjector;
import com.talronex.ui.base.baseAssistanceList.BaseAssistListPresenter;
import com.talronex.ui.base.baseAssistanceList.BaseAssistListPresenter_MembersInjector;
import com.talronex.ui.base.baseMobility.BaseMobilityPresenter;
import com.talronex.ui.base.baseMobility.BaseMobilityPresenter_MembersInjector;
import com.talronex.ui.base.baseMobilityList.BaseMobListPresenter;
import com.talronex.ui.base.baseMobilityList.BaseMobListPresenter_MembersInjector;
import com.talronex.ui.base.basePayment.BasePaymentPresenter;
import com.talronex.ui.base.basePayment.BasePaymentPresenter_MembersInjector;
import com.talronex.ui.home.HomeActivityPresenter;
import com.talronex.ui.home.HomeActivityPresenter_MembersInjector;
import com.talronex.ui.home.services.ServicesListPresenter;
import com.talronex.ui.home.services.ServicesListPresenter_MembersInjector;
import com.talronex.ui.profile.ProfilePresenter;
import com.talronex.ui.profile.ProfilePresenter_MembersInjector;
import com.talronex.ui.profile.funds.AddFundsPresenter;
import com.talronex.ui.profile.funds.AddFundsPresenter_MembersInjector;
import com.talronex.ui.profile.membership.MembershipPresenter;
import com.talronex.ui.profile.membership.MembershipPresenter_MembersInjector;
import com.talronex.ui.profile.membershipDetails.MembershipDetailsPresenter;
import com.talronex.ui.profile.membershipDetails.MembershipDetailsPresenter_MembersInjector;
import com.talronex.ui.profile.notification.NotificationPresenter;
import com.talronex.ui.profile.notification.NotificationPresenter_MembersInjector;
import com.talronex.ui.profile.paymentOption.PaymentMethodPresenter;
import com.talronex.ui.profile.paymentOption.PaymentMethodPresenter_MembersInjector;
import com.talronex.ui.profile.savedLocation.SavedLocationPresenter;
import com.talronex.ui.profile.savedLocation.SavedLocationPresenter_MembersInjector;
import com.talronex.ui.profile.savedLocation.addLocation.AddFavoritePresenter;
import com.talronex.ui.profile.savedLocation.addLocation.AddFavoritePresenter_MembersInjector;
import com.talronex.ui.profile.trip.TripPresenter;
import com.talronex.ui.profile.trip.TripPresenter_MembersInjector;
import com.talronex.ui.profile.user.UserDetailsPresenter;
import com.talronex.ui.profile.user.UserDetailsPresenter_MembersInjector;
import com.talronex.ui.profile.wallet.WalletPresenter;
import com.talronex.ui.profile.wallet.WalletPresenter_MembersInjector;
import com.talronex.ui.profile.wallet.history.WalletHistoryPresenter;
import com.talronex.ui.profile.wallet.history.WalletHistoryPresenter_MembersInjector;
import com.talronex.ui.ride.chooseRideOptions.ChooseRideOptionsPresenter;
import com.talronex.ui.ride.chooseRideOptions.ChooseRideOptionsPresenter_MembersInjector;
import com.talronex.ui.ride.chooseRideOptions.leavingTime.LeavingTimePresenter;
import com.talronex.ui.ride.chooseRideOptions.leavingTime.LeavingTimePresenter_MembersInjector;
import com.talronex.ui.ride.chooseRideOptions.riderAmount.RiderAmountPresenter;
import com.talronex.ui.ride.chooseRideOptions.riderAmount.RiderAmountPresenter_MembersInjector;
import com.talronex.ui.ride.completeRide.CompleteRidePresenter;
import com.talronex.ui.ride.completeRide.CompleteRidePresenter_MembersInjector;
import com.talronex.ui.ride.confirmLocations.ConfirmLocationPresenter;
import com.talronex.ui.ride.confirmLocations.ConfirmLocationPresenter_MembersInjector;
import com.talronex.ui.ride.currentRideTools.CurrentRideToolsFragment;
import com.talronex.ui.ride.currentRideTools.CurrentRideToolsFragment_MembersInjector;
import com.talronex.ui.ride.currentRideTools.CurrentRideViewModelFactory;
import com.talronex.ui.ride.searchDriver.SearchDriverPresenter;
import com.talronex.ui.ride.searchDriver.SearchDriverPresenter_MembersInjector;
import com.talronex.ui.schedule.AvailableRidesPresenter;
import com.talronex.ui.schedule.AvailableRidesPresenter_MembersInjector;
import com.talronex.ui.splash.GetStartedPresenter;
import com.talronex.ui.splash.GetStartedPresenter_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class DaggerAppComponent implements AppComponent {
    /**
     * Memoized provider of the Context from AppModule. Both the database manager and the resource
     * manager are built from it, so they receive the same Context instance.
     */
    private Provider<Context> provideContextProvider;

    /**
     * Database manager built by DbModule from the shared Context. The first get() also forces the
     * Context provider if nothing has done so yet.
     */
    private Provider<DatabaseManager> provideDatabaseManagerProvider;

    /**
     * Preference manager from AppModule. Besides presenters, it is an input to the HTTP client and
     * the Retrofit API, so the first network request for a dependency also creates it.
     */
    private Provider<PreferenceManager> providePreferenceManagerProvider;

    /**
     * Shared OkHttpClient, built by NetworkModule from the preference manager provider. Because it
     * is wrapped in DoubleCheck, every Retrofit API built by this component reuses one client.
     */
    private Provider<OkHttpClient> provideApolloOkHttpClientProvider;

    /**
     * Retrofit API service, built from the shared client and the preference manager.
     */
    private Provider<RetrofitApi> provideRetrofitApiServiceProvider;

    /**
     * Manager built around the single Retrofit API instance.
     */
    private Provider<RetrofitManager> provideRetrofitManagerProvider;

    /**
     * Repository handler at the end of the network chain. Almost every presenter helper below asks
     * for it, so its first get() usually triggers creation of the manager, API, client and
     * preferences.
     */
    private Provider<RepositoryHandler> provideRepositoryHandlerProvider;

    /**
     * Resource manager from AppModule, built from the same Context provider as the database
     * manager.
     */
    private Provider<ResourceManager> provideResourceManagerProvider;

    /**
     * Only Builder.build() can call this constructor. Running initialize() here means every
     * provider field is assigned before any inject method can be called on the finished component.
     */
    private DaggerAppComponent(Builder builder) {
        initialize(builder);
    }

    /**
     * Each call returns an independent Builder. Two components built from separate builders hold
     * separate DoubleCheck providers, so they never share service instances with each other.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Builds a new view-model factory on every call, because this factory itself is not memoized.
     * Its repository handler and preference manager still come from the memoized providers. For
     * example, injecting two CurrentRideToolsFragment instances yields two factory objects that
     * wrap the same handler and the same preference manager.
     */
    private CurrentRideViewModelFactory getCurrentRideViewModelFactory() {
        return new CurrentRideViewModelFactory(provideRepositoryHandlerProvider.get(), providePreferenceManagerProvider.get());
    }

    /**
     * Only wires providers together; no service object is created here, because DoubleCheck defers
     * the factory's get() until the first request. The order of assignments matters: each provider
     * field is passed by value into later factories. Moving a line above one it depends on would
     * hand that factory a null field. For example, placing the client line before the preferences
     * line would give the client factory null instead of the preference provider.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        // builder.appModule is never null here, because build() throws before reaching the
        // constructor when it is missing.
        this.provideContextProvider = DoubleCheck.provider(AppModule_ProvideContextFactory.create(builder.appModule));
        // builder.dbModule is either the caller's module or the default created in build(). This
        // provider depends on provideContextProvider, so it must follow the line above.
        this.provideDatabaseManagerProvider = DoubleCheck.provider(DbModule_ProvideDatabaseManagerFactory.create(builder.dbModule, provideContextProvider));
        this.providePreferenceManagerProvider = DoubleCheck.provider(AppModule_ProvidePreferenceManagerFactory.create(builder.appModule));
        // First link of the network chain; it needs providePreferenceManagerProvider, which is
        // assigned on the previous line.
        this.provideApolloOkHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvideApolloOkHttpClientFactory.create(builder.networkModule, providePreferenceManagerProvider));
        // Takes both the client provider and the preference provider. Since both are memoized, the
        // API sees the same preference manager as every presenter.
        this.provideRetrofitApiServiceProvider = DoubleCheck.provider(NetworkModule_ProvideRetrofitApiServiceFactory.create(builder.networkModule, provideApolloOkHttpClientProvider, providePreferenceManagerProvider));
        this.provideRetrofitManagerProvider = DoubleCheck.provider(NetworkModule_ProvideRetrofitManagerFactory.create(builder.networkModule, provideRetrofitApiServiceProvider));
        // Last link of the chain. A first get() on this provider calls into the manager provider,
        // which calls the API provider, and so on down to preferences. Each of those is then
        // cached for later requests.
        this.provideRepositoryHandlerProvider = DoubleCheck.provider(NetworkModule_ProvideRepositoryHandlerFactory.create(builder.networkModule, provideRetrofitManagerProvider));
        // Assigned after the Context provider it reuses. Its position relative to the network
        // providers does not matter, since it depends on none of them.
        this.provideResourceManagerProvider = DoubleCheck.provider(AppModule_ProvideResourceManagerFactory.create(builder.appModule, provideContextProvider));
    }

    /**
     * The inject overloads are chosen by the static type of the argument at compile time. A
     * presenter referenced through a supertype or interface variable would not match one of these
     * overloads as intended, so callers should pass the concrete presenter type.
     */
    @Override
    public void inject(AssistQuestionPresenter assistQuestionPresenter) {
        injectAssistQuestionPresenter(assistQuestionPresenter);
    }

    @Override
    public void inject(CreateAccPresenter createAccPresenter) {
        injectCreateAccPresenter(createAccPresenter);
    }

    @Override
    public void inject(MobQuestionPresenter mobQuestionPresenter) {
        injectMobQuestionPresenter(mobQuestionPresenter);
    }

    @Override
    public void inject(PhoneNumberPresenter phoneNumberPresenter) {
        injectPhoneNumberPresenter(phoneNumberPresenter);
    }

    @Override
    public void inject(VerificationCodePresenter verificationCodePresenter) {
        injectVerificationCodePresenter(verificationCodePresenter);
    }

    @Override
    public void inject(BaseAssistancePresenter baseAssistancePresenter) {
        injectBaseAssistancePresenter(baseAssistancePresenter);
    }

    @Override
    public void inject(BaseAssistListPresenter baseAssistListPresenter) {
        injectBaseAssistListPresenter(baseAssistListPresenter);
    }

    @Override
    public void inject(BaseMobilityPresenter baseMobilityPresenter) {
        injectBaseMobilityPresenter(baseMobilityPresenter);
    }

    @Override
    public void inject(BaseMobListPresenter baseMobListPresenter) {
        injectBaseMobListPresenter(baseMobListPresenter);
    }

    @Override
    public void inject(BasePaymentPresenter basePaymentPresenter) {
        injectBasePaymentPresenter(basePaymentPresenter);
    }

    @Override
    public void inject(HomeActivityPresenter homeActivityPresenter) {
        injectHomeActivityPresenter(homeActivityPresenter);
    }

    @Override
    public void inject(AddFundsPresenter addFundsPresenter) {
        injectAddFundsPresenter(addFundsPresenter);
    }

    @Override
    public void inject(NotificationPresenter notificationPresenter) {
        injectNotificationPresenter(notificationPresenter);
    }

    @Override
    public void inject(UserDetailsPresenter userDetailsPresenter) {
        injectUserDetailsPresenter(userDetailsPresenter);
    }

    @Override
    public void inject(WalletPresenter walletPresenter) {
        injectWalletPresenter(walletPresenter);
    }

    @Override
    public void inject(ProfilePresenter profilePresenter) {
        injectProfilePresenter(profilePresenter);
    }

    @Override
    public void inject(AvailableRidesPresenter availableRidesPresenter) {
        injectAvailableRidesPresenter(availableRidesPresenter);
    }

    /**
     * Fully qualified because the imported AvailableRidesPresenter is the one in
     * com.talronex.ui.schedule. This overload takes the same-named class from
     * com.talronex.ui.ride.availableRides, and its helper is suffixed with 2 to keep the two
     * helper methods apart.
     */
    @Override
    public void inject(com.talronex.ui.ride.availableRides.AvailableRidesPresenter availableRidesPresenter2) {
        injectAvailableRidesPresenter2(availableRidesPresenter2);
    }

    @Override
    public void inject(ChooseRideOptionsPresenter chooseRideOptionsPresenter) {
        injectChooseRideOptionsPresenter(chooseRideOptionsPresenter);
    }

    @Override
    public void inject(CompleteRidePresenter completeRidePresenter) {
        injectCompleteRidePresenter(completeRidePresenter);
    }

    @Override
    public void inject(GetStartedPresenter getStartedPresenter) {
        injectGetStartedPresenter(getStartedPresenter);
    }

    @Override
    public void inject(LeavingTimePresenter leavingTimePresenter) {
        injectLeavingTimePresenter(leavingTimePresenter);
    }

    @Override
    public void inject(MembershipPresenter membershipPresenter) {
        injectMembershipPresenter(membershipPresenter);
    }

    @Override
    public void inject(TripPresenter tripPresenter) {
        injectTripPresenter(tripPresenter);
    }

    @Override
    public void inject(MembershipDetailsPresenter membershipDetailsPresenter) {
        injectMembershipDetailsPresenter(membershipDetailsPresenter);
    }

    @Override
    public void inject(WalletHistoryPresenter walletHistoryPresenter) {
        injectWalletHistoryPresenter(walletHistoryPresenter);
    }

    @Override
    public void inject(RiderAmountPresenter riderAmountPresenter) {
        injectRiderAmountPresenter(riderAmountPresenter);
    }

    @Override
    public void inject(PaymentMethodPresenter paymentMethodPresenter) {
        injectPaymentMethodPresenter(paymentMethodPresenter);
    }

    @Override
    public void inject(ConfirmLocationPresenter confirmLocationPresenter) {
        injectConfirmLocationPresenter(confirmLocationPresenter);
    }

    @Override
    public void inject(ServicesListPresenter servicesListPresenter) {
        injectServicesListPresenter(servicesListPresenter);
    }

    @Override
    public void inject(SearchDriverPresenter searchDriverPresenter) {
        injectSearchDriverPresenter(searchDriverPresenter);
    }

    @Override
    public void inject(SavedLocationPresenter savedLocationPresenter) {
        injectSavedLocationPresenter(savedLocationPresenter);
    }

    @Override
    public void inject(AddFavoritePresenter addFavoritePresenter) {
        injectAddFavoritePresenter(addFavoritePresenter);
    }

    /**
     * The only target here that is not a presenter. It receives a view-model factory rather than
     * the services themselves, so the fragment reaches the repository handler and preferences only
     * through that factory.
     */
    @Override
    public void inject(CurrentRideToolsFragment currentRideToolsFragment) {
        injectCurrentRideToolsFragment(currentRideToolsFragment);
    }

    /**
     * Needs only the database manager. This injection alone never creates the network chain or the
     * preference manager, although it does create the Context used to build the database manager.
     */
    private AssistQuestionPresenter injectAssistQuestionPresenter(AssistQuestionPresenter instance) {
        AssistQuestionPresenter_MembersInjector.injectMDatabaseManager(instance, provideDatabaseManagerProvider.get());
        return instance;
    }

    private CreateAccPresenter injectCreateAccPresenter(CreateAccPresenter instance) {
        CreateAccPresenter_MembersInjector.injectMContext(instance, provideContextProvider.get());
        CreateAccPresenter_MembersInjector.injectMRepositoryHandler(instance, provideRepositoryHandlerProvider.get());
        CreateAccPresenter_MembersInjector.injectMDatabaseManager(instance, provideDatabaseManagerProvider.get());
        CreateAccPresenter_MembersInjector.injectMPreferenceManager(instance, providePreferenceManagerProvider.get());
        CreateAccPresenter_MembersInjector.injectMResourceManager(instance, provideResourceManagerProvider.get());
        return instance;
    }

    private MobQuestionPresenter injectMobQuestionPresenter(MobQuestionPresenter instance) {
        MobQuestionPresenter_MembersInjector.injectMDatabaseManager(instance, provideDatabaseManagerProvider.get());
        return instance;
    }

    /**
     * Context, repository handler and preference manager. The preference manager handed over at
     * the end is the same cached instance the handler's network chain was built with.
     */
    private PhoneNumberPresenter injectPhoneNumberPresenter(PhoneNumberPresenter instance) {
        PhoneNumberPresenter_MembersInjector.injectMContext(instance, provideContextProvider.get());
        PhoneNumberPresenter_MembersInjector.injectMRepositoryHandler(instance, provideRepositoryHandlerProvider.get());
        PhoneNumberPresenter_MembersInjector.injectMPreferencesManager(instance, providePreferenceManagerProvider.get());
        return instance;
    }

    /**
     * Four services, with no Context injected directly. The resource manager and database manager
     * still share the component's single Context.
     */
    private VerificationCodePresenter injectVerificationCodePresenter(VerificationCodePresenter instance) {
        VerificationCodePresenter_MembersInjector.injectMRepositoryHandler(instance, provideRepositoryHandlerProvider.get());
        VerificationCodePresenter_MembersInjector.injectMResourceManager(instance, provideResourceManagerProvider.get());
        VerificationCodePresenter_MembersInjector.injectMDatabaseManager(instance, provideDatabaseManagerProvider.get());
        VerificationCodePresenter_MembersInjector.injectMPreferenceManager(instance, providePreferenceManagerProvider.get());
        return instance;
    }

    /**
     * Preference manager first, then repository handler, then database manager. Since every
     * provider is memoized, the order of these calls only changes when each service is first
     * created, not which instance the presenter receives.
     */
    private BaseAssistancePresenter injectBaseAssistancePresenter(BaseAssistancePresenter instance) {
        BaseAssistancePresenter_MembersInjector.injectMPreferenceManager(instance, providePreferenceManagerProvider.get());
        BaseAssistancePresenter_MembersInjector.injectMRepositoryHandler(instance, provideRepositoryHandlerProvider.get());
        BaseAssistancePresenter_MembersInjector.injectMDatabaseManager(instance, provideDatabaseManagerProvider.get());
        return instance;
    }

    /**
     * Same three services as the other base list and detail presenters: repository handler,
     * database manager and preference manager.
     */
    private BaseAssistListPresenter injectBaseAssistListPresenter(BaseAssistListPresenter instance) {
        BaseAssistListPresenter_MembersInjector.injectMRepositoryHandler(instance, provideRepositoryHandlerProvider.get());
        BaseAssistListPresenter_MembersInjector.injectMDatabaseManager(instance, provideDatabaseManagerProvider.get());
        BaseAssistListPresenter_MembersInjector.injectMPreferenceManager(instance, providePreferenceManagerProvider.get());
        return instance;
    }

    /**
     * Same trio as the assistance presenters, injected in the order handler, database,
     * preferences.
     */
    private BaseMobilityPresenter injectBaseMobilityPresenter(BaseMobilityPresenter instance) {
        BaseMobilityPresenter_MembersInjector.injectMRepositoryHandler(instance, provideRepositoryHandlerProvider.get());
        BaseMobilityPresenter_MembersInjector.injectMDatabaseManager(instance, provideDatabaseManagerProvider.get());
        BaseMobilityPresenter_MembersInjector.injectMPreferenceManager(instance, providePreferenceManagerProvider.get());
        return instance;
    }

    /**
     * Same trio, supplied from the same providers.
     */
    private BaseMobListPresenter injectBaseMobListPresenter(BaseMobListPresenter instance) {
        BaseMobListPresenter_MembersInjector.injectMRepositoryHandler(instance, provideRepositoryHandlerProvider.get());
        BaseMobListPresenter_MembersInjector.injectMDatabaseManager(instance, provideDatabaseManagerProvider.get());
        BaseMobListPresenter_MembersInjector.injectMPreferenceManager(instance, providePreferenceManagerProvider.get());
        return instance;
    }

    /**
     * Same trio plus the Context, which this base presenter receives directly alongside the
     * managers built from it.
     */
    private BasePaymentPresenter injectBasePaymentPresenter(BasePaymentPresenter instance) {
        BasePaymentPresenter_MembersInjector.injectMRepositoryHandler(instance, provideRepositoryHandlerProvider.get());
        BasePaymentPresenter_MembersInjector.injectMDatabaseManager(instance, provideDatabaseManagerProvider.get());
        BasePaymentPresenter_MembersInjector.injectMPreferenceManager(instance, providePreferenceManagerProvider.get());
        BasePaymentPresenter_MembersInjector.injectMContext(instance, provideContextProvider.get());
        return instance;
    }

    /**
     * Four services. The database manager is handed to the injector method spelled
     * injectMDataBaseManager in this class.
     */
    private HomeActivityPresenter injectHomeActivityPresenter(HomeActivityPresenter instance) {
        HomeActivityPresenter_MembersInjector.injectMRepositoryHandler(instance, provideRepositoryHandlerProvider.get());
        HomeActivityPresenter_MembersInjector.injectMResourceManager(instance, provideResourceManagerProvider.get());
        HomeActivityPresenter_MembersInjector.injectMDataBaseManager(instance, provideDatabaseManagerProvider.get());
        HomeActivityPresenter_MembersInjector.injectMPreferenceManager(instance, providePreferenceManagerProvider.get());
        return instance;
    }

    /**
     * Repository handler, database manager, preference manager and resource manager, all shared
     * with every other presenter injected by this component.
     */
    private AddFundsPresenter injectAddFundsPresenter(AddFundsPresenter instance) {
        AddFundsPresenter_MembersInjector.injectMRepositoryHandler(instance, provideRepositoryHandlerProvider.get());
        AddFundsPresenter_MembersInjector.injectMDatabaseManager(instance, provideDatabaseManagerProvider.get());
        AddFundsPresenter_MembersInjector.injectMPreferenceManager(instance, providePreferenceManagerProvider.get());
        AddFundsPresenter_MembersInjector.injectMResourceManager(instance, provideResourceManagerProvider.get());
        return instance;
    }

    /**
     * Three services, with no resource manager and no Context.
     */
    private NotificationPresenter injectNotificationPresenter(NotificationPresenter instance) {
        NotificationPresenter_MembersInjector.injectMRepositoryHandler(instance, provideRepositoryHandlerProvider.get());
        NotificationPresenter_MembersInjector.injectMPreferenceManager(instance, providePreferenceManagerProvider.get());
        NotificationPresenter_MembersInjector.injectMDatabaseManager(instance, provideDatabaseManagerProvider.get());
        return instance;
    }

    /**
     * Same four services as AddFundsPresenter, in the same order.
     */
    private UserDetailsPresenter injectUserDetailsPresenter(UserDetailsPresenter instance) {
        UserDetailsPresenter_MembersInjector.injectMRepositoryHandler(instance, provideRepositoryHandlerProvider.get());
        UserDetailsPresenter_MembersInjector.injectMDatabaseManager(instance, provideDatabaseManagerProvider.get());
        UserDetailsPresenter_MembersInjector.injectMPreferenceManager(instance, providePreferenceManagerProvider.get());
        UserDetailsPresenter_MembersInjector.injectMResourceManager(instance, provideResourceManagerProvider.get());
        return instance;
    }

    /**
     * Three services: handler, preferences and database manager.
     */
    private WalletPresenter injectWalletPresenter(WalletPresenter instance) {
        WalletPresenter_MembersInjector.injectMRepositoryHandler(instance, provideRepositoryHandlerProvider.get());
        WalletPresenter_MembersInjector.injectMPreferenceManager(instance, providePreferenceManagerProvider.get());
        WalletPresenter_MembersInjector.injectMDatabaseManager(instance, provideDatabaseManagerProvider.get());
        return instance;
    }

    /**
     * Same three as WalletPresenter, from the same memoized providers, so both presenters see the
     * same handler and preference state.
     */
    private ProfilePresenter injectProfilePresenter(ProfilePresenter instance) {
        ProfilePresenter_MembersInjector.injectMRepositoryHandler(instance, provideRepositoryHandlerProvider.get());
        ProfilePresenter_MembersInjector.injectMPreferenceManager(instance, providePreferenceManagerProvider.get());
        ProfilePresenter_MembersInjector.injectMDatabaseManager(instance, provideDatabaseManagerProvider.get());
        return instance;
    }

    /**
     * Helper for the schedule-package presenter imported at the top. It receives handler, resource
     * manager, database manager and preference manager.
     */
    private AvailableRidesPresenter injectAvailableRidesPresenter(AvailableRidesPresenter instance) {
        AvailableRidesPresenter_MembersInjector.injectMRepositoryHandler(instance, provideRepositoryHandlerProvider.get());
        AvailableRidesPresenter_MembersInjector.injectMResourceManager(instance, provideResourceManagerProvider.get());
        AvailableRidesPresenter_MembersInjector.injectMDatabaseManager(instance, provideDatabaseManagerProvider.get());
        AvailableRidesPresenter_MembersInjector.injectMPreferenceManager(instance, providePreferenceManagerProvider.get());
        return instance;
    }

    /**
     * Helper for the ride-package class of the same simple name. It calls that package's own
     * MembersInjector and injects the same four shared services.
     */
    private com.talronex.ui.ride.availableRides.AvailableRidesPresenter injectAvailableRidesPresenter2(com.talronex.ui.ride.availableRides.AvailableRidesPresenter instance) {
        com.talronex.ui.ride.availableRides.AvailableRidesPresenter_MembersInjector.injectMRepositoryHandler(instance, provideRepositoryHandlerProvider.get());
        com.talronex.ui.ride.availableRides.AvailableRidesPresenter_MembersInjector.injectMPreferenceManager(instance, providePreferenceManagerProvider.get());
        com.talronex.ui.ride.availableRides.AvailableRidesPresenter_MembersInjector.injectMResourceManager(instance, provideResourceManagerProvider.get());
        com.talronex.ui.ride.availableRides.AvailableRidesPresenter_MembersInjector.injectMDatabaseManager(instance, provideDatabaseManagerProvider.get());
        return instance;
    }

    /**
     * Four services, starting with the database manager. Repository handler, preferences and
     * resource manager follow.
     */
    private ChooseRideOptionsPresenter injectChooseRideOptionsPresenter(ChooseRideOptionsPresenter instance) {
        ChooseRideOptionsPresenter_MembersInjector.injectMDatabaseManager(instance, provideDatabaseManagerProvider.get());
        ChooseRideOptionsPresenter_MembersInjector.injectMRepositoryHandler(instance, provideRepositoryHandlerProvider.get());
        ChooseRideOptionsPresenter_MembersInjector.injectMPreferenceManager(instance, providePreferenceManagerProvider.get());
        ChooseRideOptionsPresenter_MembersInjector.injectMResourceManager(instance, provideResourceManagerProvider.get());
        return instance;
    }

    /**
     * Only the repository handler and preference manager; no database or resource manager is
     * injected.
     */
    private CompleteRidePresenter injectCompleteRidePresenter(CompleteRidePresenter instance) {
        CompleteRidePresenter_MembersInjector.injectMRepositoryHandler(instance, provideRepositoryHandlerProvider.get());
        CompleteRidePresenter_MembersInjector.injectMPreferenceManager(instance, providePreferenceManagerProvider.get());
        return instance;
    }

    /**
     * Four services including the Context. Because the repository handler is requested second, the
     * preference manager is already cached when the network chain is built.
     */
    private GetStartedPresenter injectGetStartedPresenter(GetStartedPresenter instance) {
        GetStartedPresenter_MembersInjector.injectMPreferenceManager(instance, providePreferenceManagerProvider.get());
        GetStartedPresenter_MembersInjector.injectMRepositoryHandler(instance, provideRepositoryHandlerProvider.get());
        GetStartedPresenter_MembersInjector.injectMDatabaseManager(instance, provideDatabaseManagerProvider.get());
        GetStartedPresenter_MembersInjector.injectMContext(instance, provideContextProvider.get());
        return instance;
    }

    /**
     * Needs only the preference manager, so injecting this presenter alone creates no Context,
     * database or network objects.
     */
    private LeavingTimePresenter injectLeavingTimePresenter(LeavingTimePresenter instance) {
        LeavingTimePresenter_MembersInjector.injectMPreferenceManager(instance, providePreferenceManagerProvider.get());
        return instance;
    }

    private MembershipPresenter injectMembershipPresenter(MembershipPresenter instance) {
        MembershipPresenter_MembersInjector.injectMRepositoryHandler(instance, provideRepositoryHandlerProvider.get());
        MembershipPresenter_MembersInjector.injectMResourceManager(instance, provideResourceManagerProvider.get());
        MembershipPresenter_MembersInjector.injectMPreferenceManager(instance, providePreferenceManagerProvider.get());
        MembershipPresenter_MembersInjector.injectMDatabaseManager(instance, provideDatabaseManagerProvider.get());
        return instance;
    }

    /**
     * Two injector calls, injectMDataBaseManager and injectMDatabaseManager, both receive a
     * database manager. The provider is memoized, so both members get the same object, and later
     * lines change no earlier assignment.
     */
    private TripPresenter injectTripPresenter(TripPresenter instance) {
        TripPresenter_MembersInjector.injectMDataBaseManager(instance, provideDatabaseManagerProvider.get());
        TripPresenter_MembersInjector.injectMRepositoryHandler(instance, provideRepositoryHandlerProvider.get());
        TripPresenter_MembersInjector.injectMResourceManager(instance, provideResourceManagerProvider.get());
        TripPresenter_MembersInjector.injectMPreferenceManager(instance, providePreferenceManagerProvider.get());
        TripPresenter_MembersInjector.injectMDatabaseManager(instance, provideDatabaseManagerProvider.get());
        return instance;
    }

    /**
     * Same four services as ChooseRideOptionsPresenter, injected in the same order.
     */
    private MembershipDetailsPresenter injectMembershipDetailsPresenter(MembershipDetailsPresenter instance) {
        MembershipDetailsPresenter_MembersInjector.injectMDatabaseManager(instance, provideDatabaseManagerProvider.get());
        MembershipDetailsPresenter_MembersInjector.injectMRepositoryHandler(instance, provideRepositoryHandlerProvider.get());
        MembershipDetailsPresenter_MembersInjector.injectMResourceManager(instance, provideResourceManagerProvider.get());
        MembershipDetailsPresenter_MembersInjector.injectMPreferenceManager(instance, providePreferenceManagerProvider.get());
        return instance;
    }

    /**
     * Like TripPresenter, two injector calls both receive the one memoized database manager.
     * Repository handler, resource manager and preferences are injected between them.
     */
    private WalletHistoryPresenter injectWalletHistoryPresenter(WalletHistoryPresenter instance) {
        WalletHistoryPresenter_MembersInjector.injectMDataBaseManager(instance, provideDatabaseManagerProvider.get());
        WalletHistoryPresenter_MembersInjector.injectMRepositoryHandler(instance, provideRepositoryHandlerProvider.get());
        WalletHistoryPresenter_MembersInjector.injectMResourceManager(instance, provideResourceManagerProvider.get());
        WalletHistoryPresenter_MembersInjector.injectMPreferenceManager(instance, providePreferenceManagerProvider.get());
        WalletHistoryPresenter_MembersInjector.injectMDatabaseManager(instance, provideDatabaseManagerProvider.get());
        return instance;
    }

    /**
     * Only the repository handler and preference manager.
     */
    private RiderAmountPresenter injectRiderAmountPresenter(RiderAmountPresenter instance) {
        RiderAmountPresenter_MembersInjector.injectMRepositoryHandler(instance, provideRepositoryHandlerProvider.get());
        RiderAmountPresenter_MembersInjector.injectMPreferenceManager(instance, providePreferenceManagerProvider.get());
        return instance;
    }

    /**
     * Three services: handler, preferences and database manager.
     */
    private PaymentMethodPresenter injectPaymentMethodPresenter(PaymentMethodPresenter instance) {
        PaymentMethodPresenter_MembersInjector.injectMRepositoryHandler(instance, provideRepositoryHandlerProvider.get());
        PaymentMethodPresenter_MembersInjector.injectMPreferenceManager(instance, providePreferenceManagerProvider.get());
        PaymentMethodPresenter_MembersInjector.injectMDatabaseManager(instance, provideDatabaseManagerProvider.get());
        return instance;
    }

    /**
     * Four services, beginning with the database manager and ending with the resource manager.
     */
    private ConfirmLocationPresenter injectConfirmLocationPresenter(ConfirmLocationPresenter instance) {
        ConfirmLocationPresenter_MembersInjector.injectMDatabaseManager(instance, provideDatabaseManagerProvider.get());
        ConfirmLocationPresenter_MembersInjector.injectMRepositoryHandler(instance, provideRepositoryHandlerProvider.get());
        ConfirmLocationPresenter_MembersInjector.injectMPreferenceManager(instance, providePreferenceManagerProvider.get());
        ConfirmLocationPresenter_MembersInjector.injectMResourceManager(instance, provideResourceManagerProvider.get());
        return instance;
    }

    /**
     * Only the repository handler and preference manager, like RiderAmountPresenter.
     */
    private ServicesListPresenter injectServicesListPresenter(ServicesListPresenter instance) {
        ServicesListPresenter_MembersInjector.injectMRepositoryHandler(instance, provideRepositoryHandlerProvider.get());
        ServicesListPresenter_MembersInjector.injectMPreferenceManager(instance, providePreferenceManagerProvider.get());
        return instance;
    }

    /**
     * Four services; the database manager is requested last.
     */
    private SearchDriverPresenter injectSearchDriverPresenter(SearchDriverPresenter instance) {
        SearchDriverPresenter_MembersInjector.injectMRepositoryHandler(instance, provideRepositoryHandlerProvider.get());
        SearchDriverPresenter_MembersInjector.injectMPreferenceManager(instance, providePreferenceManagerProvider.get());
        SearchDriverPresenter_MembersInjector.injectMResourceManager(instance, provideResourceManagerProvider.get());
        SearchDriverPresenter_MembersInjector.injectMDatabaseManager(instance, provideDatabaseManagerProvider.get());
        return instance;
    }

    /**
     * Four services, identical in kind and order to AddFavoritePresenter below.
     */
    private SavedLocationPresenter injectSavedLocationPresenter(SavedLocationPresenter instance) {
        SavedLocationPresenter_MembersInjector.injectMRepositoryHandler(instance, provideRepositoryHandlerProvider.get());
        SavedLocationPresenter_MembersInjector.injectMPreferenceManager(instance, providePreferenceManagerProvider.get());
        SavedLocationPresenter_MembersInjector.injectMDatabaseManager(instance, provideDatabaseManagerProvider.get());
        SavedLocationPresenter_MembersInjector.injectMResourceManager(instance, provideResourceManagerProvider.get());
        return instance;
    }

    /**
     * Same four services as SavedLocationPresenter, from the same memoized providers.
     */
    private AddFavoritePresenter injectAddFavoritePresenter(AddFavoritePresenter instance) {
        AddFavoritePresenter_MembersInjector.injectMRepositoryHandler(instance, provideRepositoryHandlerProvider.get());
        AddFavoritePresenter_MembersInjector.injectMPreferenceManager(instance, providePreferenceManagerProvider.get());
        AddFavoritePresenter_MembersInjector.injectMDatabaseManager(instance, provideDatabaseManagerProvider.get());
        AddFavoritePresenter_MembersInjector.injectMResourceManager(instance, provideResourceManagerProvider.get());
        return instance;
    }

    /**
     * Each call builds a fresh CurrentRideViewModelFactory through
     * getCurrentRideViewModelFactory(). The services inside that factory are the shared instances.
     */
    private CurrentRideToolsFragment injectCurrentRideToolsFragment(CurrentRideToolsFragment instance) {
        CurrentRideToolsFragment_MembersInjector.injectCurrentRideViewModelFactory(instance, getCurrentRideViewModelFactory());
        return instance;
    }

    /**
     * Collects the modules before construction. The component reads these fields only once, inside
     * initialize(), so changing the builder after build() has no effect on the component already
     * returned.
     */
    public static final class Builder {
        private NetworkModule networkModule;

        private AppModule appModule;

        private DbModule dbModule;

        private Builder() {
        }

        /**
         * Preconditions.checkNotNull throws NullPointerException for a null module, so null can
         * never be stored explicitly. Calling a setter again replaces the earlier module.
         */
        public Builder networkModule(NetworkModule networkModule) {
            this.networkModule = Preconditions.checkNotNull(networkModule);
            return this;
        }

        /**
         * Null is rejected here as well. Leaving this setter uncalled still makes build() fail,
         * because AppModule has no default.
         */
        public Builder appModule(AppModule appModule) {
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }

        /**
         * Optional: if this setter is never called, build() substitutes a DbModule made with its
         * no-argument constructor.
         */
        public Builder dbModule(DbModule dbModule) {
            this.dbModule = Preconditions.checkNotNull(dbModule);
            return this;
        }

        /**
         * Validates and defaults the modules, then constructs the component. The defaults are
         * written back into the builder, so a second build() call on the same builder reuses those
         * module objects. It still creates a new component with its own providers and therefore
         * its own service instances.
         */
        public AppComponent build() {
            // AppModule is the only required module. Without it, build throws
            // IllegalStateException whose message starts with the module's canonical class name.
            if (appModule == null) {
                throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
            }
            // A missing DbModule is filled in with a default one instead of causing a failure.
            if (dbModule == null) {
              this.dbModule = new DbModule();
            }
            // Likewise, a missing NetworkModule is replaced with a default one built by its
            // no-argument constructor.
            if (networkModule == null) {
              this.networkModule = new NetworkModule();
            }
            return new DaggerAppComponent(this);
        }
    }
}
