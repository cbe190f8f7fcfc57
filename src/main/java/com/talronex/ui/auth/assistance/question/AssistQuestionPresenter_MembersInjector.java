/*
 * Dagger members injector that fills AssistQuestionPresenter's mDatabaseManager from a Provider.
 */
package com.talronex.ui.auth.assistance.question;

import com.talronex.data.storage.sqlite.DatabaseManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AssistQuestionPresenter_MembersInjector implements MembersInjector<AssistQuestionPresenter> {
  private final Provider<DatabaseManager> mDatabaseManagerProvider;

  public AssistQuestionPresenter_MembersInjector(Provider<DatabaseManager> mDatabaseManagerProvider) {
    this.mDatabaseManagerProvider = mDatabaseManagerProvider;
  }

  public static MembersInjector<AssistQuestionPresenter> create(
      Provider<DatabaseManager> mDatabaseManagerProvider) {
    return new AssistQuestionPresenter_MembersInjector(mDatabaseManagerProvider);
  }

  @Override
  public void injectMembers(AssistQuestionPresenter instance) {
    // The provider is queried on every injection, so whether instances are shared depends on the
    // provider's binding.
    injectMDatabaseManager(instance, mDatabaseManagerProvider.get());
  }

  public static void injectMDatabaseManager(AssistQuestionPresenter instance,
      DatabaseManager mDatabaseManager) {
    // Direct field assignment needs mDatabaseManager to be non-private.
    instance.mDatabaseManager = mDatabaseManager;
  }
}
