/*
 * Tells the Moxy MVP library how to create HomeActivity's presenter and attach it.
 * getPresenterFields returns a single field description. The library calls providePresenter to
 * make a new HomeActivityPresenter, then bind to store it in the activity's mPresenter field.
 */
package com.talronex.ui.home;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

public class HomeActivity$$PresentersBinder extends PresenterBinder<com.talronex.ui.home.HomeActivity> {

    @Override
    public List<PresenterField<com.talronex.ui.home.HomeActivity>> getPresenterFields() {
        List<PresenterField<com.talronex.ui.home.HomeActivity>> presenterFields = new ArrayList<>(1);

        presenterFields.add(new mPresenterBinder());

        return presenterFields;
    }

    public class mPresenterBinder extends PresenterField<com.talronex.ui.home.HomeActivity> {
        public mPresenterBinder() {
            // Describes the field named mPresenter as a LOCAL presenter with a null tag, of class
            // HomeActivityPresenter.
            super(
                "mPresenter",
                PresenterType.LOCAL,
                null,
                com.talronex.ui.home.HomeActivityPresenter.class);
        }

        @Override
        public void bind(com.talronex.ui.home.HomeActivity target, MvpPresenter presenter) {
            // The cast assumes the library passes back a presenter of the class given above;
            // anything else throws ClassCastException.
            target.mPresenter = (com.talronex.ui.home.HomeActivityPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(com.talronex.ui.home.HomeActivity delegateView) {
            // A new presenter on each call; this binder keeps no instance.
            return new  com.talronex.ui.home.HomeActivityPresenter();
        }
    }
}
