/*
 * Tells the MVP library how to fill NotificationFragment's presenter field. getPresenterFields
 * returns one field binder, which creates a fresh NotificationPresenter when one is needed and
 * assigns it to the fragment's mPresenter field.
 */
package com.talronex.ui.profile.notification;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

public class NotificationFragment$$PresentersBinder extends PresenterBinder<NotificationFragment> {
    @Override
    public List<PresenterField<NotificationFragment>> getPresenterFields() {

        List<PresenterField<NotificationFragment>> presenters = new ArrayList<PresenterField<NotificationFragment>>(1);

        presenters.add(new mPresenterBinder());
        return presenters;
    }


    public class mPresenterBinder extends PresenterField<NotificationFragment> {
        public mPresenterBinder() {
            // The tag names the field it fills. LOCAL makes the presenter belong to this fragment
            // instance and not be shared.
            super("mPresenter", PresenterType.LOCAL, null, NotificationPresenter.class);
        }

        @Override
        public void bind(NotificationFragment target, MvpPresenter presenter) {
            // This writes the field directly, so mPresenter in NotificationFragment must not be
            // private.
            target.mPresenter = (NotificationPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(NotificationFragment delegated) {

            return new NotificationPresenter();
        }
    }
}
