/*
 * Tells the Moxy framework how to supply the fragment's presenter. getPresenterFields returns a
 * single field binder. Its providePresenter builds a new MembershipDetailsPresenter, and its bind
 * casts the presenter it is given and stores it in the fragment's mPresenter field.
 */
package com.talronex.ui.profile.membershipDetails;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * Generated code. Do not modify!
 */
public class MembershipDetailsFragment$$PresentersBinder extends PresenterBinder<MembershipDetailsFragment> {
    @Override
    public List<PresenterField<MembershipDetailsFragment>> getPresenterFields() {
        List<PresenterField<MembershipDetailsFragment>> presenters = new ArrayList<>(1);

        presenters.add(new mPresenterBinder());

        return presenters;
    }


    public class mPresenterBinder extends PresenterField<MembershipDetailsFragment> {
        public mPresenterBinder() {
            // The tag argument is null and the type is LOCAL, so the presenter belongs to this
            // fragment rather than being shared under a global tag.
            super("mPresenter", PresenterType.LOCAL, null, MembershipDetailsPresenter.class);
        }

        @Override
        public void bind(MembershipDetailsFragment target, MvpPresenter presenter) {
            target.mPresenter = (MembershipDetailsPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(MembershipDetailsFragment target) {
            return new MembershipDetailsPresenter();
        }
    }
}
