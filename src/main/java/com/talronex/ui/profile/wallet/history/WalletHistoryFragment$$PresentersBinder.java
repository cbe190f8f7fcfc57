/*
 * Tells the MVP library how to supply and attach the history fragment's presenter.
 * getPresenterFields returns one field binder. That binder creates a WalletHistoryPresenter
 * through its package-visible constructor and writes it into the fragment's mPresenter field.
 */
package com.talronex.ui.profile.wallet.history;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

public class WalletHistoryFragment$$PresentersBinder extends PresenterBinder<WalletHistoryFragment> {
  public class mPresenterBinder extends PresenterField<WalletHistoryFragment> {
    public mPresenterBinder() {
      // The LOCAL type and null tag mark the presenter as belonging to this fragment rather than
      // shared under a global tag.
      super("mPresenter", PresenterType.LOCAL, null, WalletHistoryPresenter.class);
    }

    @Override
    public void bind(WalletHistoryFragment target, MvpPresenter presenter) {
      target.mPresenter = (WalletHistoryPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(WalletHistoryFragment target) {
      return new WalletHistoryPresenter();
    }
  }

  @Override
  public List<PresenterField<WalletHistoryFragment>> getPresenterFields() {
    List<PresenterField<WalletHistoryFragment>> presenters = new ArrayList<>(1);
    presenters.add(new mPresenterBinder());
    return presenters;
  }
}
