/*
 * Supplies Moxy with the single presenter field of AddFundsFragment. getPresenterFields describes
 * mPresenter as a local presenter of type AddFundsPresenter, providePresenter builds a new
 * instance when the library needs one, and bind writes that instance into the fragment.
 */
package com.talronex.ui.profile.funds;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

public class AddFundsFragment$$PresentersBinder extends PresenterBinder<AddFundsFragment> {
    @Override
    public List<PresenterField<AddFundsFragment>> getPresenterFields() {
        List<PresenterField<AddFundsFragment>> presenters = new ArrayList<>(1);
        presenters.add(new mPresenterBinder());
        return presenters;
    }

    public class mPresenterBinder extends PresenterField<AddFundsFragment> {
        public mPresenterBinder() {
            super("mPresenter", PresenterType.LOCAL, null, AddFundsPresenter.class);
        }

        @Override
        public void bind(AddFundsFragment target, MvpPresenter delegated) {
            // This assignment works because mPresenter is package-private in the fragment and this
            // binder shares its package.
            target.mPresenter = (AddFundsPresenter) delegated;
        }

        @Override
        public MvpPresenter<?> providePresenter(AddFundsFragment delegated) {
            return new AddFundsPresenter();
        }
    }
}
