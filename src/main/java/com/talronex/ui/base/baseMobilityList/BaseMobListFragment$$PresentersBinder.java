/*
 * Tells the MVP library how to create and inject the fragment's single presenter field.
 * getPresenterFields returns one descriptor, and the library calls providePresenter for a new
 * BaseMobListPresenter when none is stored, then bind to assign it.
 */
package com.talronex.ui.base.baseMobilityList;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

public class BaseMobListFragment$$PresentersBinder extends PresenterBinder<BaseMobListFragment> {
    @Override
    public List<PresenterField<BaseMobListFragment>> getPresenterFields() {
        List<PresenterField<BaseMobListFragment>> presenters = new ArrayList<>(1);

        presenters.add(new mPresenterBinder());

        return presenters;
    }

    public class mPresenterBinder extends PresenterField<BaseMobListFragment> {
        public mPresenterBinder() {
            // LOCAL keeps the presenter per fragment instance instead of sharing it by tag, under
            // the field name mPresenter.
            super("mPresenter", PresenterType.LOCAL, null, BaseMobListPresenter.class);
        }

        @Override
        public void bind(BaseMobListFragment target, MvpPresenter presenter) {
            // Writes the field directly, so mPresenter must stay non-private and this class must
            // stay in the fragment's package.
            target.mPresenter = ((BaseMobListPresenter) presenter);
        }

        @Override
        public MvpPresenter<?> providePresenter(BaseMobListFragment delegated) {
            return new BaseMobListPresenter();
        }
    }
}
