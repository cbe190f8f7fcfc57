/*
 * Tells Moxy how PhoneNumberFragment gets its presenter. There is one LOCAL field named
 * mPresenter, filled with a new PhoneNumberPresenter that is written straight into the fragment's
 * field, and getPresenterFields returns that single binder.
 */
package com.talronex.ui.auth.phoneNumber;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

public class PhoneNumberFragment$$PresentersBinder extends PresenterBinder<com.talronex.ui.auth.phoneNumber.PhoneNumberFragment> {
    public class mPresenterBinder extends PresenterField<com.talronex.ui.auth.phoneNumber.PhoneNumberFragment> {
        public mPresenterBinder() {
            super("mPresenter", PresenterType.LOCAL, null, com.talronex.ui.auth.phoneNumber.PhoneNumberPresenter.class);
        }

        @Override
        public void bind(com.talronex.ui.auth.phoneNumber.PhoneNumberFragment target, MvpPresenter presenter) {
            // Direct assignment works because mPresenter is package-visible and this class shares
            // its package.
            target.mPresenter = (com.talronex.ui.auth.phoneNumber.PhoneNumberPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(com.talronex.ui.auth.phoneNumber.PhoneNumberFragment delegated) {
            // The fragment argument is not read, and each call builds a fresh presenter.
            return new com.talronex.ui.auth.phoneNumber.PhoneNumberPresenter();
        }
    }


    @Override
    public List<PresenterField<com.talronex.ui.auth.phoneNumber.PhoneNumberFragment>> getPresenterFields() {
        // Capacity 1 matches the single presenter field.
        List<PresenterField<com.talronex.ui.auth.phoneNumber.PhoneNumberFragment>> presenters = new ArrayList<>(1);
        presenters.add(new mPresenterBinder());
        return presenters;
    }
}
