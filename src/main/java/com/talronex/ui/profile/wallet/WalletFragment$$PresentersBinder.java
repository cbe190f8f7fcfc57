/*
 * Tells the presenter delegate that WalletFragment has one presenter field, mPresenter, and how to
 * create and assign it.
 */
package com.talronex.ui.profile.wallet;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

public class WalletFragment$$PresentersBinder extends PresenterBinder<com.talronex.ui.profile.wallet.WalletFragment> {
  public class mPresenterBinder extends PresenterField<com.talronex.ui.profile.wallet.WalletFragment> {
    public mPresenterBinder() {
      // Registers a local presenter with a null tag, of type WalletPresenter, bound to the field
      // named mPresenter.
      super("mPresenter", PresenterType.LOCAL, null, WalletPresenter.class);
    }

    @Override
    public void bind(com.talronex.ui.profile.wallet.WalletFragment target, MvpPresenter presenter) {
      // The cast holds because providePresenter below only returns WalletPresenter.
      target.mPresenter = (WalletPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(com.talronex.ui.profile.wallet.WalletFragment delegated) {
      // Builds a WalletPresenter with no input from the fragment; the presenter sets up its own
      // dependencies in its constructor.
      return new WalletPresenter();
    }
  }

  @Override
  public List<PresenterField<com.talronex.ui.profile.wallet.WalletFragment>> getPresenterFields() {
    ArrayList<PresenterField<com.talronex.ui.profile.wallet.WalletFragment>> presenterFields = new ArrayList<>(1);
    // Exactly one field is registered, which matches the single annotated presenter in
    // WalletFragment.
    presenterFields.add(new mPresenterBinder());
    return presenterFields;
  }
}
