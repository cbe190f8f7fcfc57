/*
 * Creates the single presenter of BaseAssistanceFragment and attaches it for the MVP library.
 * getPresenterFields returns one field descriptor. Its providePresenter makes a new
 * BaseAssistancePresenter when the library needs one, and its bind stores that presenter in the
 * fragment's mPresenter field.
 */
package com.talronex.ui.base.baseAssistance;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

public class BaseAssistanceFragment$$PresentersBinder extends PresenterBinder<BaseAssistanceFragment> {
    @Override
    public List<PresenterField<BaseAssistanceFragment>> getPresenterFields() {
        List<PresenterField<BaseAssistanceFragment>> presenters = new ArrayList<>(1);
        presenters.add(new mPresenterBinder());
        return presenters;
    }

    public class mPresenterBinder extends PresenterField<BaseAssistanceFragment> {
        public mPresenterBinder() {
            // The name given here must match the fragment field that bind writes, and type LOCAL
            // ties the presenter to this fragment.
            super("mPresenter", PresenterType.LOCAL, null, BaseAssistancePresenter.class);
        }

        @Override
        public void bind(BaseAssistanceFragment target, MvpPresenter presenter) {
            target.mPresenter = (BaseAssistancePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(BaseAssistanceFragment target) {
            return new BaseAssistancePresenter();
        }
    }

}
