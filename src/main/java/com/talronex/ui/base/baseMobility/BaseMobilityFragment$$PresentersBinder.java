/*
 * Tells the Moxy library which presenter field BaseMobilityFragment has and how to fill it.
 * getPresenterFields returns one field binder: its providePresenter builds a new
 * BaseMobilityPresenter, and its bind stores the presenter Moxy hands back into the fragment's
 * mPresenter.
 */
package com.talronex.ui.base.baseMobility;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

public class BaseMobilityFragment$$PresentersBinder extends PresenterBinder<BaseMobilityFragment> {

    @Override
    public List<PresenterField<BaseMobilityFragment>> getPresenterFields() {
        List<PresenterField<BaseMobilityFragment>> presenters = new ArrayList<>(1);
        
        presenters.add(new mPresenterBinder());
        
        return presenters;
    }
    
    public class mPresenterBinder extends PresenterField<BaseMobilityFragment> {
        public mPresenterBinder() {
            // LOCAL scope keeps the presenter bound to this fragment instance, and no presenter id
            // is given.
            super("mPresenter", PresenterType.LOCAL, null, BaseMobilityPresenter.class);
        }

        @Override
        public void bind(BaseMobilityFragment target, MvpPresenter presenter) {
            target.mPresenter = (BaseMobilityPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(BaseMobilityFragment target) {
            return new BaseMobilityPresenter();
        }
    }
    
}
