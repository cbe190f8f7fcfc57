/*
 * Tells Moxy how to create and attach BasePaymentFragment's presenter. getPresenterFields returns
 * a single descriptor for the field named mPresenter. That descriptor's providePresenter builds a
 * new BasePaymentPresenter, and its bind writes the presenter Moxy hands over into the fragment's
 * mPresenter field.
 */
package com.talronex.ui.base.basePayment;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

public class BasePaymentFragment$$PresentersBinder extends PresenterBinder<BasePaymentFragment> {

    @Override
    public List<PresenterField<BasePaymentFragment>> getPresenterFields() {
        List<PresenterField<BasePaymentFragment>> presenters = new ArrayList<>(1);
        
        presenters.add(new mPresenterBinder());
        
        return presenters;
    }
    
    public class mPresenterBinder extends PresenterField<BasePaymentFragment> {
        public mPresenterBinder() {
            super("mPresenter", PresenterType.LOCAL, null, BasePaymentPresenter.class);
        }

        @Override
        public void bind(BasePaymentFragment target, MvpPresenter presenter) {
            // The cast matches the presenter class this descriptor declares and the only class its
            // providePresenter builds.
            target.mPresenter = (BasePaymentPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(BasePaymentFragment target) {
            return new BasePaymentPresenter();
        }
    }
    
}
