/*
 * Tells the MVP library how to create and bind the fragment's single presenter. getPresenterFields
 * returns one field entry. That entry's providePresenter builds a new AvailableRidesPresenter, and
 * its bind method writes the presenter into the fragment's mPresenter field.
 */
package com.talronex.ui.schedule;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

public class AvailableRidesFragment$$PresentersBinder extends PresenterBinder<AvailableRidesFragment> {
    @Override
    public List<PresenterField<AvailableRidesFragment>> getPresenterFields() {
        List<PresenterField<AvailableRidesFragment>> presenterFields = new ArrayList<PresenterField<AvailableRidesFragment>>(1);
        // Local PresenterField
        presenterFields.add(new mPresenterBinder());
        return presenterFields;
    }


    public class mPresenterBinder extends PresenterField<AvailableRidesFragment> {
        public mPresenterBinder() {
            // The LOCAL type ties the presenter to this fragment; the null tag leaves the choice
            // of tag to the library.
            super(
                    "mPresenter",
                    PresenterType.LOCAL,
                    null,
                    AvailableRidesPresenter.class);
        }

        @Override
        public void bind(AvailableRidesFragment target, MvpPresenter presenter) {
            // The cast holds because providePresenter returns only AvailableRidesPresenter
            // instances.
            target.mPresenter = (AvailableRidesPresenter) presenter;
        }

        @Override
        public com.arellomobile.mvp.MvpPresenter<?> providePresenter(AvailableRidesFragment delegated) {
            return new AvailableRidesPresenter();
        }

    }
}
