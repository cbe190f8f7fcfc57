/*
 * Fills BasePaymentPresenter's four injected fields from Dagger providers. The constructor, or
 * create, stores one provider per field; injectMembers fetches a value from each and passes it to
 * the matching static inject method, which assigns the field directly. The static methods can also
 * be called on their own to set a single field. Injection order is repository handler, database
 * manager, preference manager, then Context, and no value is checked for null.
 */
package com.talronex.ui.base.basePayment;

import android.content.Context;

import com.talronex.data.repository.RepositoryHandler;
import com.talronex.data.storage.prefs.PreferenceManager;
import com.talronex.data.storage.sqlite.DatabaseManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger field injector for the presenter. The four fields must stay non-private, because they
 * are assigned directly.
 */
public final class BasePaymentPresenter_MembersInjector implements MembersInjector<BasePaymentPresenter> {
  private final Provider<RepositoryHandler> mRepositoryHandlerProvider;

  private final Provider<DatabaseManager> mDatabaseManagerProvider;

  private final Provider<PreferenceManager> mPreferenceManagerProvider;

  private final Provider<Context> mContextProvider;

  public BasePaymentPresenter_MembersInjector(
      Provider<RepositoryHandler> mRepositoryHandlerProvider,
      Provider<DatabaseManager> mDatabaseManagerProvider,
      Provider<PreferenceManager> mPreferenceManagerProvider,
      Provider<Context> mContextProvider) {
    this.mRepositoryHandlerProvider = mRepositoryHandlerProvider;
    this.mDatabaseManagerProvider = mDatabaseManagerProvider;
    this.mPreferenceManagerProvider = mPreferenceManagerProvider;
    this.mContextProvider = mContextProvider;
  }

  /**
   * Static factory, equivalent to the constructor.
   */
  public static MembersInjector<BasePaymentPresenter> create(
      Provider<RepositoryHandler> mRepositoryHandlerProvider,
      Provider<DatabaseManager> mDatabaseManagerProvider,
      Provider<PreferenceManager> mPreferenceManagerProvider,
      Provider<Context> mContextProvider) {
    return new BasePaymentPresenter_MembersInjector(mRepositoryHandlerProvider, mDatabaseManagerProvider, mPreferenceManagerProvider, mContextProvider);
  }

  /**
   * Calls each provider's get() on every injection. Whether that gives a new instance depends on
   * the binding's scope.
   */
  @Override
  public void injectMembers(BasePaymentPresenter instance) {
    // Each value is fetched right before its assignment, so a provider that throws leaves the
    // fields after it unset.
    injectMRepositoryHandler(instance, mRepositoryHandlerProvider.get());
    injectMDatabaseManager(instance, mDatabaseManagerProvider.get());
    injectMPreferenceManager(instance, mPreferenceManagerProvider.get());
    injectMContext(instance, mContextProvider.get());
  }

  public static void injectMRepositoryHandler(
      BasePaymentPresenter instance, RepositoryHandler mRepositoryHandler) {
    instance.mRepositoryHandler = mRepositoryHandler;
  }

  public static void injectMDatabaseManager(
      BasePaymentPresenter instance, DatabaseManager mDatabaseManager) {
    instance.mDatabaseManager = mDatabaseManager;
  }

  public static void injectMPreferenceManager(
      BasePaymentPresenter instance, PreferenceManager mPreferenceManager) {
    instance.mPreferenceManager = mPreferenceManager;
  }

  /**
   * AppModule's provideContext binding returns the Context the module was constructed with.
   */
  public static void injectMContext(BasePaymentPresenter instance, Context mContext) {
    instance.mContext = mContext;
  }
}
