/*
 * Fills PaymentMethodPresenter's three injected fields from Dagger providers. create and the
 * constructor only store the providers. injectMembers asks each provider for an instance at call
 * time and passes it to the matching static setter, which assigns the presenter's package-visible
 * field.
 */
package com.talronex.ui.profile.paymentOption;

import com.talronex.data.repository.RepositoryHandler;
import com.talronex.data.storage.prefs.PreferenceManager;
import com.talronex.data.storage.sqlite.DatabaseManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentMethodPresenter_MembersInjector implements MembersInjector<PaymentMethodPresenter> {
  /**
   * Providers are stored instead of instances, so values are fetched only when injectMembers runs.
   */
  private final Provider<RepositoryHandler> mRepositoryHandlerProvider;

  private final Provider<PreferenceManager> mPreferenceManagerProvider;

  private final Provider<DatabaseManager> mDatabaseManagerProvider;

  public PaymentMethodPresenter_MembersInjector(
      Provider<RepositoryHandler> mRepositoryHandlerProvider,
      Provider<PreferenceManager> mPreferenceManagerProvider,
      Provider<DatabaseManager> mDatabaseManagerProvider) {
    this.mRepositoryHandlerProvider = mRepositoryHandlerProvider;
    this.mPreferenceManagerProvider = mPreferenceManagerProvider;
    this.mDatabaseManagerProvider = mDatabaseManagerProvider;
  }

  public static MembersInjector<PaymentMethodPresenter> create(
      Provider<RepositoryHandler> mRepositoryHandlerProvider,
      Provider<PreferenceManager> mPreferenceManagerProvider,
      Provider<DatabaseManager> mDatabaseManagerProvider) {
    return new PaymentMethodPresenter_MembersInjector(
        mRepositoryHandlerProvider, mPreferenceManagerProvider, mDatabaseManagerProvider);
  }

  @Override
  public void injectMembers(PaymentMethodPresenter instance) {
    // Each injectMembers call draws one value per provider, in the order repository, preferences,
    // database; whether a value is new or shared depends on the provider's binding.
    injectMRepositoryHandler(instance, mRepositoryHandlerProvider.get());
    injectMPreferenceManager(instance, mPreferenceManagerProvider.get());
    injectMDatabaseManager(instance, mDatabaseManagerProvider.get());
  }

  /**
   * The static setters can also be called on their own to set one field without the providers.
   */
  public static void injectMRepositoryHandler(
      PaymentMethodPresenter instance, RepositoryHandler mRepositoryHandler) {
    instance.mRepositoryHandler = mRepositoryHandler;
  }

  public static void injectMPreferenceManager(
      PaymentMethodPresenter instance, PreferenceManager mPreferenceManager) {
    instance.mPreferenceManager = mPreferenceManager;
  }

  public static void injectMDatabaseManager(
      PaymentMethodPresenter instance, DatabaseManager mDatabaseManager) {
    instance.mDatabaseManager = mDatabaseManager;
  }
}
