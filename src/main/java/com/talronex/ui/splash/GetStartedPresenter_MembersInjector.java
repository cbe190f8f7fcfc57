/*
 * Fills the four dependency fields of a GetStartedPresenter from Dagger providers. The
 * constructor, or create, keeps one provider per field. Each injectMembers call asks every
 * provider for a value and hands it to a static setter, which writes the presenter's field
 * directly. The setters are public and static, so a single field can also be set without the
 * providers. A provider is asked again on every injection, so whether two presenters share an
 * instance depends on how that provider is bound.
 */
package com.talronex.ui.splash;

import android.content.Context;

import com.talronex.data.repository.RepositoryHandler;
import com.talronex.data.storage.prefs.PreferenceManager;
import com.talronex.data.storage.sqlite.DatabaseManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetStartedPresenter_MembersInjector implements MembersInjector<GetStartedPresenter> {
  private final Provider<PreferenceManager> mPreferenceManagerProvider;

  private final Provider<RepositoryHandler> mRepositoryHandlerProvider;

  private final Provider<DatabaseManager> mDatabaseManagerProvider;

  private final Provider<Context> mContextProvider;

  public GetStartedPresenter_MembersInjector(
      Provider<PreferenceManager> mPreferenceManagerProvider,
      Provider<RepositoryHandler> mRepositoryHandlerProvider,
      Provider<DatabaseManager> mDatabaseManagerProvider, Provider<Context> mContextProvider) {
    this.mPreferenceManagerProvider = mPreferenceManagerProvider;
    this.mRepositoryHandlerProvider = mRepositoryHandlerProvider;
    this.mDatabaseManagerProvider = mDatabaseManagerProvider;
    this.mContextProvider = mContextProvider;
  }

  /**
   * Does the same as the constructor but returns the MembersInjector interface type.
   */
  public static MembersInjector<GetStartedPresenter> create(
      Provider<PreferenceManager> mPreferenceManagerProvider,
      Provider<RepositoryHandler> mRepositoryHandlerProvider,
      Provider<DatabaseManager> mDatabaseManagerProvider, Provider<Context> mContextProvider) {
    return new GetStartedPresenter_MembersInjector(mPreferenceManagerProvider, mRepositoryHandlerProvider, mDatabaseManagerProvider, mContextProvider);
  }

  /**
   * Fields are set in a fixed order; if a provider throws, fields set before it keep their new
   * values and the rest keep their old ones.
   */
  @Override
  public void injectMembers(GetStartedPresenter instance) {
    injectMPreferenceManager(instance, mPreferenceManagerProvider.get());
    injectMRepositoryHandler(instance, mRepositoryHandlerProvider.get());
    injectMDatabaseManager(instance, mDatabaseManagerProvider.get());
    injectMContext(instance, mContextProvider.get());
  }

  public static void injectMPreferenceManager(GetStartedPresenter instance,
      PreferenceManager mPreferenceManager) {
    // Writes the field directly, so the field must not be private in GetStartedPresenter; the same
    // holds for the other three setters.
    instance.mPreferenceManager = mPreferenceManager;
  }

  public static void injectMRepositoryHandler(GetStartedPresenter instance,
      RepositoryHandler mRepositoryHandler) {
    instance.mRepositoryHandler = mRepositoryHandler;
  }

  public static void injectMDatabaseManager(GetStartedPresenter instance,
      DatabaseManager mDatabaseManager) {
    instance.mDatabaseManager = mDatabaseManager;
  }

  public static void injectMContext(GetStartedPresenter instance, Context mContext) {
    instance.mContext = mContext;
  }
}
