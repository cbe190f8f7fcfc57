/*
 * Tells the MVP library how to supply GetStartedActivity's presenter: a single local field named
 * mPresenter, whose instance is created by providePresenter and written into the activity by bind.
 */
package com.talronex.ui.splash;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

public class GetStartedActivity$$PresentersBinder extends PresenterBinder<GetStartedActivity> {

    @Override
    public List<PresenterField<GetStartedActivity>> getPresenterFields() {
        List<PresenterField<GetStartedActivity>> presenters = new ArrayList<>(1);
        presenters.add(new mPresenterBinder());
        return presenters;
    }

    public class mPresenterBinder extends PresenterField<GetStartedActivity> {
        public mPresenterBinder() {
            super("mPresenter", PresenterType.LOCAL, null, GetStartedPresenter.class);
        }

        @Override
        public void bind(GetStartedActivity target, MvpPresenter presenter) {
            // Works only while GetStartedActivity.mPresenter stays non-private, since it is
            // assigned from this separate class in the same package.
            target.mPresenter = (GetStartedPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(GetStartedActivity delegateGroup) {
            // The no-argument constructor runs the presenter's dependency injection, so the
            // instance is ready to use at once.
            return new GetStartedPresenter();
        }
    }
}
