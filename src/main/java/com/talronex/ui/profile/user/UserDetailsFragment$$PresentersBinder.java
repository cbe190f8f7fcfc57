/*
 * Describes to the MVP library the one presenter field in UserDetailsFragment, how to create its
 * presenter, and how to assign that presenter back into the fragment.
 */
package com.talronex.ui.profile.user;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

public class UserDetailsFragment$$PresentersBinder extends PresenterBinder<UserDetailsFragment> {

    public class mPresenterBinder extends PresenterField<UserDetailsFragment> {
        public mPresenterBinder() {
            // Ties the descriptor to the field name mPresenter with PresenterType.LOCAL, a null
            // tag and the presenter class.
            super("mPresenter", PresenterType.LOCAL, null, UserDetailsPresenter.class);
        }

        @Override
        public void bind(UserDetailsFragment target, MvpPresenter presenter) {
            // The cast holds only because the library passes in the presenter created by
            // providePresenter for this field.
            target.mPresenter = (UserDetailsPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(UserDetailsFragment target) {
            // Each call builds a fresh presenter, and its constructor injects the presenter's
            // dependencies itself.
            return new UserDetailsPresenter();
        }
    }

    @Override
    public List<PresenterField<UserDetailsFragment>> getPresenterFields() {
        // The list has room for one entry because the fragment declares only one injected
        // presenter.
        List<PresenterField<UserDetailsFragment>> presenters = new ArrayList<>(1);
        presenters.add(new mPresenterBinder());
        return presenters;
    }

}
