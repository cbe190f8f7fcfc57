/*
 * Tells the MVP library how to fill AssistQuestionFragment's presenter field. getPresenterFields
 * returns one field descriptor, which creates an AssistQuestionPresenter on demand and assigns it
 * straight to target.mPresenter.
 */
package com.talronex.ui.auth.assistance.question;

import androidx.annotation.NonNull;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

public class AssistQuestionFragment$$PresentersBinder extends PresenterBinder<AssistQuestionFragment> {

    public class mPresenterBinder extends PresenterField<AssistQuestionFragment> {
        public mPresenterBinder() {
            // Describes the field named "mPresenter" as a LOCAL presenter with a null tag, of type
            // AssistQuestionPresenter.
            super("mPresenter", PresenterType.LOCAL, null, AssistQuestionPresenter.class);
        }

        @Override
        public void bind(AssistQuestionFragment target, MvpPresenter presenter) {
            // Writes the field directly, so mPresenter in the fragment cannot be private.
            target.mPresenter = (AssistQuestionPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(AssistQuestionFragment target) {
            // A new presenter is made with the no-argument constructor, which runs the dependency
            // injection.
            return new AssistQuestionPresenter();
        }
    }

    @NonNull
    @Override
    public List<PresenterField<AssistQuestionFragment>> getPresenterFields() {
        // Sized for the single presenter field this fragment declares.
        ArrayList<PresenterField<AssistQuestionFragment>> presenters = new ArrayList<>(1);
        presenters.add(new mPresenterBinder());
        return presenters;
    }
}
