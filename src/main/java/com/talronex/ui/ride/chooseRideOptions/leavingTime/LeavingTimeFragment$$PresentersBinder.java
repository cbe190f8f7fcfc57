/*
 * Generated Moxy binder that tells Moxy the fragment has one presenter field, "mPresenter", of
 * LOCAL type with no tag. Moxy calls providePresenter to create a new LeavingTimePresenter and
 * then calls bind to put it into the fragment.
 */
package com.talronex.ui.ride.chooseRideOptions.leavingTime;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

// Generated code from Moxy. Do not modify!
public class LeavingTimeFragment$$PresentersBinder extends PresenterBinder<LeavingTimeFragment> {

  @Override public List<PresenterField<LeavingTimeFragment>> getPresenterFields() {
    List<PresenterField<LeavingTimeFragment>> $$result = new ArrayList<PresenterField<LeavingTimeFragment>>(1);

    $$result.add(new mPresenterBinder());
    return $$result;
  }

  public class mPresenterBinder extends PresenterField<LeavingTimeFragment> {
    public mPresenterBinder() {
      super("mPresenter", PresenterType.LOCAL, null, LeavingTimePresenter.class);

    }


    @Override public void bind(LeavingTimeFragment target,
        MvpPresenter presenter) {
      // The field this writes is package-private in the fragment, which lets the binder in the
      // same package assign it directly.
      target.mPresenter = (LeavingTimePresenter) presenter;
    }

    @Override public MvpPresenter<?> providePresenter(LeavingTimeFragment delegated) {
      return new LeavingTimePresenter();
    }
  }
}
