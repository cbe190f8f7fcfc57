/*
 * Tells the MVP library which presenter field MembershipFragment has and how to fill it. The
 * library reads getPresenterFields, calls providePresenter to build a fresh MembershipPresenter,
 * then calls bind to store it in the fragment's mPresenter field. This class can set that field
 * directly because both share a package.
 */
package com.talronex.ui.profile.membership;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

public class MembershipFragment$$PresentersBinder extends PresenterBinder<MembershipFragment> {
    @Override
    public List<PresenterField<MembershipFragment>> getPresenterFields() {
        List<PresenterField<MembershipFragment>> presenters = new ArrayList<>(1);
        
        presenters.add(new mPresenterBinder());
        return presenters;
    }

    // Presenter binders
    public class mPresenterBinder extends PresenterField<MembershipFragment> {
        public mPresenterBinder() {
            // Describes the field: named mPresenter, scoped LOCAL to this view, with no tag, of
            // class MembershipPresenter.
            super("mPresenter", PresenterType.LOCAL, null, MembershipPresenter.class);
        }

        @Override
        public void bind(MembershipFragment target, MvpPresenter presenter) {
            target.mPresenter = (MembershipPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(MembershipFragment target) {
            return new MembershipPresenter();
        }
    }
}
