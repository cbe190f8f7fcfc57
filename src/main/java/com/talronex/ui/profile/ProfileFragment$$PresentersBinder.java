/*
 * Tells Moxy how to create a ProfilePresenter and put it into ProfileFragment's mPresenter field.
 */
package com.talronex.ui.profile;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

public class ProfileFragment$$PresentersBinder extends PresenterBinder<ProfileFragment> {
    @Override
    public List<PresenterField<ProfileFragment>> getPresenterFields() {
        // Sized for the one presenter field that ProfileFragment declares.
        List<PresenterField<ProfileFragment>> presenters = new ArrayList<>(1);

        presenters.add(new mPresenterBinder());

        return presenters;
    }

    public class mPresenterBinder extends PresenterField<ProfileFragment> {
        public mPresenterBinder() {
            // LOCAL type with a null tag ties the presenter to this fragment instead of sharing it
            // under a tag.
            super("mPresenter", PresenterType.LOCAL, null, ProfilePresenter.class);
        }

        @Override
        public void bind(ProfileFragment target, MvpPresenter presenter) {
            // The cast is needed because the framework passes a raw MvpPresenter, and the field
            // must stay non-private for this assignment.
            target.mPresenter = (ProfilePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ProfileFragment target) {
            // Creates a new ProfilePresenter each time the framework asks for one.
            return new ProfilePresenter();
        }
    }
}
