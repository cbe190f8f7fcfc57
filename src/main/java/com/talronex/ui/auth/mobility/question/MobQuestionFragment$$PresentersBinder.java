/*
 * Lets the MVP library find and fill MobQuestionFragment's presenter. getPresenterFields reports a
 * single field. That field's binder creates a new MobQuestionPresenter when the library asks for
 * one and writes the instance it is given into the fragment's mPresenter.
 */
package com.talronex.ui.auth.mobility.question;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

public class MobQuestionFragment$$PresentersBinder extends PresenterBinder<MobQuestionFragment> {
    @Override
    public List<PresenterField<MobQuestionFragment>> getPresenterFields() {
        ArrayList<PresenterField<MobQuestionFragment>> presenters = new ArrayList<>(1);
        presenters.add(new mPresenterBinder());
        return presenters;
    }

    public class mPresenterBinder extends PresenterField<MobQuestionFragment> {
        public mPresenterBinder() {
            // Gives the field name, LOCAL presenter type, no tag and MobQuestionPresenter as the
            // presenter class.
            super("mPresenter", PresenterType.LOCAL, null, MobQuestionPresenter.class);
        }

        @Override
        public void bind(MobQuestionFragment target, MvpPresenter presenter) {
            target.mPresenter = (MobQuestionPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(MobQuestionFragment delegated) {
            return new MobQuestionPresenter();
        }
    }
}
