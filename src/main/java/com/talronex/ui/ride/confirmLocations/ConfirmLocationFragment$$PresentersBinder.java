/*
 * Tells the MVP library how to create and inject this fragment's presenter. getPresenterFields
 * returns a one-element list whose field describes a LOCAL presenter named "presenter".
 * providePresenter builds a new ConfirmLocationPresenter, and bind casts the instance it is given
 * and stores it in the fragment's package-visible presenter field.
 */
package com.talronex.ui.ride.confirmLocations;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

// Generated code. Do not modify!
public class ConfirmLocationFragment$$PresentersBinder extends PresenterBinder<ConfirmLocationFragment> {
    @Override
    public List<PresenterField<ConfirmLocationFragment>> getPresenterFields() {
        List<PresenterField<ConfirmLocationFragment>> presenters = new ArrayList<>(1);

        presenters.add(new presenterBinder());
        return presenters;
    }

    public class presenterBinder extends PresenterField<ConfirmLocationFragment> {
        public presenterBinder() {
            // LOCAL scope gives each fragment instance its own presenter rather than one shared
            // under a tag.
            super("presenter", PresenterType.LOCAL, null, ConfirmLocationPresenter.class);
        }

        @Override
        public void bind(ConfirmLocationFragment target, MvpPresenter presenter) {
            target.presenter = (ConfirmLocationPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ConfirmLocationFragment target) {
            return new ConfirmLocationPresenter();
        }
    }

}
