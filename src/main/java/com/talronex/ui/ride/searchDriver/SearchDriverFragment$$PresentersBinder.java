/*
 * Lets the Moxy MVP library fill SearchDriverFragment's presenter field. The binder reports one
 * field description, which names the field, creates a SearchDriverPresenter when asked and writes
 * it back into the fragment.
 */
package com.talronex.ui.ride.searchDriver;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

public class SearchDriverFragment$$PresentersBinder extends PresenterBinder<SearchDriverFragment> {

    @Override
    public List<PresenterField<SearchDriverFragment>> getPresenterFields() {
        // Capacity 1 because the fragment has exactly one presenter field to describe.
        List<PresenterField<SearchDriverFragment>> presenterBinders = new ArrayList<>(1);
        presenterBinders.add(new presenterBinder());
        return presenterBinders;
    }

    /**
     * Construct PresenterBinder for {@link SearchDriverFragment#presenter} field
     */
    public class presenterBinder extends PresenterField<SearchDriverFragment> {

        public presenterBinder() {
            // The field name and class given here must match SearchDriverFragment#presenter,
            // because bind casts to that class and assigns that field.
            super("presenter", PresenterType.LOCAL, null, SearchDriverPresenter.class);
        }

        @Override
        public void bind(SearchDriverFragment target, MvpPresenter presenter) {
            target.presenter = (SearchDriverPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(SearchDriverFragment target) {
            return new SearchDriverPresenter();
        }

    }

}
