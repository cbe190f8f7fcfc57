/*
 * Supplies the MVP library with one presenter field for RiderAmountFragment: providePresenter
 * creates a new RiderAmountPresenter, and bind casts the instance the library hands back and
 * assigns it to the fragment's presenter field.
 */
package com.talronex.ui.ride.chooseRideOptions.riderAmount;

import androidx.annotation.NonNull;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

public class RiderAmountFragment$$PresentersBinder extends PresenterBinder<RiderAmountFragment> {

    @NonNull
    @Override
    public List<PresenterField<RiderAmountFragment>> getPresenterFields() {
        ArrayList<PresenterField<RiderAmountFragment>> arrayList = new ArrayList<>(1);
        arrayList.add(new presenterBinder());
        return arrayList;
    }

    public class presenterBinder extends PresenterField<RiderAmountFragment> {
        public presenterBinder() {
            // Describes the field by the name presenter, LOCAL type, no presenter id and
            // RiderAmountPresenter.class; the cast in bind relies on that class.
            super("presenter", PresenterType.LOCAL, null, RiderAmountPresenter.class);
        }

        @Override
        public void bind(RiderAmountFragment riderAmountFragment, MvpPresenter mvpPresenter) {
            riderAmountFragment.presenter = (RiderAmountPresenter) mvpPresenter;
        }

        @NonNull
        @Override
        public MvpPresenter<?> providePresenter(@NonNull RiderAmountFragment riderAmountFragment) {
            return new RiderAmountPresenter();
        }
    }
}
