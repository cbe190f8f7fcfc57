/*
 * Fills the fragment's mPresenter field for the MVP library. getPresenterFields returns a single
 * descriptor. Its providePresenter builds a new BaseAssistListPresenter, and its bind stores the
 * presenter the library hands back into the fragment.
 */
package com.talronex.ui.base.baseAssistanceList;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

public class BaseAssistListFragment$$PresentersBinder extends PresenterBinder<BaseAssistListFragment> {

    @Override
    public List<PresenterField<BaseAssistListFragment>> getPresenterFields() {
        List<PresenterField<BaseAssistListFragment>> presenters = new ArrayList<>(1);

        presenters.add(new mPresenterBinder());

        return presenters;
    }

    public class mPresenterBinder extends PresenterField<BaseAssistListFragment> {

        public mPresenterBinder() {
            // LOCAL scope and a null tag tie the presenter to this fragment's own delegate instead
            // of a fixed shared tag.
            super("mPresenter",
                    PresenterType.LOCAL,
                    null,
                    BaseAssistListPresenter.class);
        }

        @Override
        public void bind(BaseAssistListFragment target, MvpPresenter presenter) {
            // The cast relies on providePresenter returning a BaseAssistListPresenter; any other
            // presenter type here would throw ClassCastException.
            target.mPresenter = (BaseAssistListPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(BaseAssistListFragment delegated) {
            // The fragment argument is not used; the no-argument constructor pulls its
            // dependencies from the application component.
            return new BaseAssistListPresenter();
        }
    }
}
