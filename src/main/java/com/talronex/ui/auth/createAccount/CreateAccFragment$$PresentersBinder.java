/*
 * Registers the fragment's one presenter field with the MVP library: getPresenterFields returns a
 * single binder that describes a LOCAL CreateAccPresenter under the tag "mPresenter". The library
 * asks that binder for a new instance through providePresenter and passes the instance to bind.
 */
package com.talronex.ui.auth.createAccount;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

/**
 * Generated code.
 */
public class CreateAccFragment$$PresentersBinder extends PresenterBinder<CreateAccFragment> {
    @Override
    public List<PresenterField<CreateAccFragment>> getPresenterFields() {
        List<PresenterField<CreateAccFragment>> presenters = new ArrayList<>(1);
        presenters.add(new mPresenterBinder());
        return presenters;
    }

    /**
     * Generated code.
     */
    public class mPresenterBinder extends PresenterField<CreateAccFragment> {
        public mPresenterBinder() {
            super("mPresenter", PresenterType.LOCAL, null, CreateAccPresenter.class);
        }

        @Override
        public void bind(CreateAccFragment target, MvpPresenter presenter) {
            // Writes straight into the fragment's package-private field, so that field must stay
            // visible within this package.
            target.mPresenter = (CreateAccPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(CreateAccFragment delegated) {
            return new CreateAccPresenter();
        }
    }
}
