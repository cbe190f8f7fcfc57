/*
 * Dagger members injector for PhoneNumberPresenter. It holds one provider per @Inject field, and
 * injectMembers takes a value from each and assigns it straight to the presenter's package-visible
 * field. The static inject methods set one field each, and create wraps the constructor.
 */
package com.talronex.ui.auth.phoneNumber;

import android.content.Context;

import com.talronex.data.repository.RepositoryHandler;
import com.talronex.data.storage.prefs.PreferenceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PhoneNumberPresenter_MembersInjector implements MembersInjector<PhoneNumberPresenter> {
  // Providers are queried on every injectMembers call, so whether a presenter gets a shared or a
  // new instance depends on each binding's scope.
  private final Provider<Context> mContextProvider;

  private final Provider<RepositoryHandler> mRepositoryHandlerProvider;

  private final Provider<PreferenceManager> mPreferencesManagerProvider;

  public PhoneNumberPresenter_MembersInjector(Provider<Context> mContextProvider,
      Provider<RepositoryHandler> mRepositoryHandlerProvider,
      Provider<PreferenceManager> mPreferencesManagerProvider) {
    this.mContextProvider = mContextProvider;
    this.mRepositoryHandlerProvider = mRepositoryHandlerProvider;
    this.mPreferencesManagerProvider = mPreferencesManagerProvider;
  }

  public static MembersInjector<PhoneNumberPresenter> create(Provider<Context> mContextProvider,
      Provider<RepositoryHandler> mRepositoryHandlerProvider,
      Provider<PreferenceManager> mPreferencesManagerProvider) {
    return new PhoneNumberPresenter_MembersInjector(mContextProvider, mRepositoryHandlerProvider, mPreferencesManagerProvider);
  }

  @Override
  public void injectMembers(PhoneNumberPresenter instance) {
    // Fields are set in the order context, repository handler, preference manager; none is read
    // during injection, so the order has no effect here.
    injectMContext(instance, mContextProvider.get());

    injectMRepositoryHandler(instance, mRepositoryHandlerProvider.get());

    injectMPreferencesManager(instance, mPreferencesManagerProvider.get());
  }

  public static void injectMContext(PhoneNumberPresenter instance, Context mContext) {
    instance.mContext = mContext;
  }

  public static void injectMRepositoryHandler(PhoneNumberPresenter instance,
      RepositoryHandler mRepositoryHandler) {
    instance.mRepositoryHandler = mRepositoryHandler;
  }

  public static void injectMPreferencesManager(PhoneNumberPresenter instance,
      PreferenceManager mPreferencesManager) {
    instance.mPreferencesManager = mPreferencesManager;
  }
}
