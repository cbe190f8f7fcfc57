/*
 * Tells the MVP library which TripFragment field holds a presenter and how to create and assign
 * it. getPresenterFields returns a single entry, for mPresenter. That entry builds a new
 * TripPresenter when one is needed and casts and stores the presenter it is given.
 */
package com.talronex.ui.profile.trip;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

public class TripFragment$$PresentersBinder extends PresenterBinder<TripFragment>
{
  @Override
  public List<PresenterField<TripFragment>> getPresenterFields() {
    List<PresenterField<TripFragment>> list = new ArrayList<>(1);
    list.add(new mPresenterBinder());
    return list;
  }

  public class mPresenterBinder extends PresenterField<TripFragment> {
    public mPresenterBinder() {
      // The field is registered under the tag mPresenter as a LOCAL presenter, so it is tied to
      // this fragment's own presenter scope.
      super("mPresenter", PresenterType.LOCAL, null, TripPresenter.class);
    }

    @Override
    public void bind(TripFragment target, MvpPresenter presenter) {
      // The cast assumes the library hands back the TripPresenter that providePresenter created.
      target.mPresenter = (TripPresenter)presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(TripFragment delegated) {
      // Uses TripPresenter's package-private constructor, which performs its own dependency
      // injection.
      return new TripPresenter();
    }
  }
}
