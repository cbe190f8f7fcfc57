/*
 * Tells the Moxy delegate how to create PaymentMethodFragment's single presenter and how to store
 * it in the fragment's mPresenter field.
 */
package com.talronex.ui.profile.paymentOption;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

public class PaymentMethodFragment$$PresentersBinder extends PresenterBinder<PaymentMethodFragment> {

    public class mPresenterBinder extends PresenterField<PaymentMethodFragment> {
        public mPresenterBinder() {

            // Field name, LOCAL type, no tag and the presenter class identify this presenter to
            // the MvpDelegate.
            super("mPresenter", PresenterType.LOCAL, null, PaymentMethodPresenter.class);
        }

        @Override
        public void bind(PaymentMethodFragment target, MvpPresenter presenter) {
            // Writes the field directly, which needs mPresenter to stay package-visible.
            target.mPresenter = (PaymentMethodPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PaymentMethodFragment target) {
            // Each call builds a new presenter with its no-argument constructor, which runs
            // dependency injection.
            return new PaymentMethodPresenter();
        }
    }


    @Override
    public List<PresenterField<PaymentMethodFragment>> getPresenterFields() {
        List<PresenterField<PaymentMethodFragment>> presenterBinders = new ArrayList<PresenterField<PaymentMethodFragment>>(1);

        presenterBinders.add(new mPresenterBinder());

        return presenterBinders;
    }
}
