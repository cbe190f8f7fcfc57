/*
 * Presenter binder the MVP library uses to create and inject the presenter of
 * VerificationCodeFragment. It declares a single field, mPresenter, as a local presenter with no
 * tag. providePresenter creates a new VerificationCodePresenter, and bind stores the instance it
 * is given in that field.
 */
package com.talronex.ui.auth.verification;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

public class VerificationCodeFragment$$PresentersBinder extends PresenterBinder<VerificationCodeFragment> {
    @Override
    public List<PresenterField<VerificationCodeFragment>> getPresenterFields() {
        List<PresenterField<VerificationCodeFragment>> presenters = new ArrayList<>(1);
        presenters.add(new mPresenterBinder());
        return presenters;
    }

    public class mPresenterBinder extends PresenterField<VerificationCodeFragment> {
        public mPresenterBinder() {
            super(
				"mPresenter",
				PresenterType.LOCAL,
				null,
				VerificationCodePresenter.class
			);
        }

        @Override
        public void bind(VerificationCodeFragment target, MvpPresenter presenter) {
            // Assigns the fragment's field directly, so that field must stay visible to this
            // package.
            target.mPresenter = (VerificationCodePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(VerificationCodeFragment delegated) {
            return new VerificationCodePresenter();
        }
    }
}
