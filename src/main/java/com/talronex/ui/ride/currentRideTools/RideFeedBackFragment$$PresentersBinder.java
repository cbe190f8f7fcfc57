/*
 * Tells the MVP library how to supply RideFeedBackFragment's presenter. getPresenterFields returns
 * a single field descriptor. When the library needs a presenter, that descriptor creates a
 * CompleteRidePresenter and writes it into the fragment's mPresenter field.
 */
package com.talronex.ui.ride.currentRideTools;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.talronex.ui.ride.completeRide.CompleteRidePresenter;

import java.util.ArrayList;
import java.util.List;

public class RideFeedBackFragment$$PresentersBinder extends PresenterBinder<RideFeedBackFragment> {

    @Override
    public List<PresenterField<RideFeedBackFragment>> getPresenterFields() {
        List<PresenterField<RideFeedBackFragment>> list = new ArrayList<>(1);
        list.add(new mPresenterBinder());
        return list;
    }

    public class mPresenterBinder extends PresenterField<RideFeedBackFragment> {
        public mPresenterBinder() {
            // Passes the target field name, the LOCAL presenter type, no tag and the presenter
            // class the library should expect for this field.
            super("mPresenter", PresenterType.LOCAL, null, CompleteRidePresenter.class);
        }

        @Override
        public void bind(RideFeedBackFragment target, MvpPresenter presenter) {
            // The cast matches the type that providePresenter below creates.
            target.mPresenter = (CompleteRidePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(RideFeedBackFragment target) {
            // A fresh presenter with no arguments, so it gets nothing from the fragment at
            // creation time.
            return new CompleteRidePresenter();
        }
    }
}
