/*
 * Fills MobQuestionPresenter's DatabaseManager field. injectMembers asks the provider for an
 * instance on every call and writes it straight into the package-visible mDatabaseManager, so that
 * field cannot be made private.
 */
package com.talronex.ui.auth.mobility.question;

import com.talronex.data.storage.sqlite.DatabaseManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MobQuestionPresenter_MembersInjector
    implements MembersInjector<MobQuestionPresenter> {
  private final Provider<DatabaseManager> mDatabaseManagerProvider;

  public MobQuestionPresenter_MembersInjector(Provider<DatabaseManager> mDatabaseManagerProvider) {
    this.mDatabaseManagerProvider = mDatabaseManagerProvider;
  }

  public static MembersInjector<MobQuestionPresenter> create(
      Provider<DatabaseManager> mDatabaseManagerProvider) {
    return new MobQuestionPresenter_MembersInjector(mDatabaseManagerProvider);
  }

  @Override
  public void injectMembers(MobQuestionPresenter instance) {
    // Whether each call gets the same DatabaseManager depends on the provider's scope.
    injectMDatabaseManager(instance, mDatabaseManagerProvider.get());
  }

  public static void injectMDatabaseManager(MobQuestionPresenter instance,
      DatabaseManager mDatabaseManager) {
    instance.mDatabaseManager = mDatabaseManager;
  }
}
