/*
 * Connects the mPresenter field of AvailableRidesFragment to the MVP library's presenter binding.
 * getPresenterFields returns a single PresenterField that describes the field as a LOCAL
 * AvailableRidesPresenter, builds a new presenter in providePresenter and stores it into the
 * fragment in bind by a cast.
 */
package com.talronex.ui.ride.availableRides;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

/**
 * Class for injection AvailableRidesPresenter to AvailableRidesFragment
 */
public class AvailableRidesFragment$$PresentersBinder extends PresenterBinder<AvailableRidesFragment> {

    public class mPresenterBinder extends PresenterField<AvailableRidesFragment> {
        public mPresenterBinder() {
            super("mPresenter", PresenterType.LOCAL, null, AvailableRidesPresenter.class);
        }

        @Override
        public void bind(AvailableRidesFragment target, MvpPresenter presenter) {
            // Writes straight into the fragment's package-private field, so that field must stay
            // non-private and in this package.
            target.mPresenter = (AvailableRidesPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(AvailableRidesFragment target) {
            return new AvailableRidesPresenter();
        }

    }

    @Override
    public List<PresenterField<AvailableRidesFragment>> getPresenterFields() {
        ArrayList<PresenterField<AvailableRidesFragment>> presenters
                = new ArrayList<PresenterField<AvailableRidesFragment>>(1);
        presenters.add(new mPresenterBinder());
        return presenters;
    }

}
