/*
 * Tells the MVP library how to fill the fragment's one presenter field. getPresenterFields returns
 * a single descriptor that names the field "mPresenter" with local scope, providePresenter builds
 * a new ChooseRideOptionsPresenter, and bind stores that instance in the fragment.
 */
package com.talronex.ui.ride.chooseRideOptions;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

public class ChooseRideOptionsFragment$$PresentersBinder extends PresenterBinder<ChooseRideOptionsFragment> {

        @Override
        public List<PresenterField<ChooseRideOptionsFragment>> getPresenterFields() {
            List<PresenterField<ChooseRideOptionsFragment>> presenters = new ArrayList<>(1);

            presenters.add(new mPresenterBinder());

            return presenters;
        }

    public class mPresenterBinder extends PresenterField<ChooseRideOptionsFragment> {
        public mPresenterBinder() {
            super("mPresenter", PresenterType.LOCAL, null, ChooseRideOptionsPresenter.class);
        }

                @Override
                public void bind(ChooseRideOptionsFragment target, MvpPresenter presenter) {
                    // Writes straight into the fragment's package-visible field, which is why this
                    // binder sits in the same package; the cast expects the presenter class given
                    // in the constructor.
                    target.mPresenter = (ChooseRideOptionsPresenter) presenter;
                }

            @Override
            public MvpPresenter<?> providePresenter(ChooseRideOptionsFragment delegated) {
                    return new ChooseRideOptionsPresenter();
            }

    }

            }
