/*
 * Tells the Moxy MVP library how to supply ServicesFragment's presenter field. getPresenterFields
 * lists one local field, providePresenter creates a ServicesListPresenter for it, and bind assigns
 * that presenter to the fragment.
 */
package com.talronex.ui.home.services;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

public class ServicesFragment$$PresentersBinder extends PresenterBinder<ServicesFragment> {

    @Override
    public List<PresenterField<ServicesFragment>> getPresenterFields() {
        // Capacity 1 matches the single field registered below.
        List<PresenterField<ServicesFragment>> list = new ArrayList<>(1);
        list.add(new presenterBinder());
        return list;
    }

    public class presenterBinder extends PresenterField<ServicesFragment> {
        public presenterBinder() {
            super("presenter", PresenterType.LOCAL, null, ServicesListPresenter.class);
        }

        @Override
        public void bind(ServicesFragment target, MvpPresenter presenter) {
            // Writes the package-private field directly, so this class must stay in the fragment's
            // package.
            target.presenter = (ServicesListPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ServicesFragment target) {
            return new ServicesListPresenter();
        }
    }
}
