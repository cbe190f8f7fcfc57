/*
 * Tells the MVP library how to supply the fragment's mPresenter field. It reports a single field,
 * creates a new AddFavoritePresenter for it, and assigns the presenter back by cast.
 * PresenterType.LOCAL with a null tag ties the presenter to this fragment instance rather than
 * sharing it across screens.
 */
package com.talronex.ui.profile.savedLocation.addLocation;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

public class AddFavoriteLocationFragment$$PresentersBinder extends PresenterBinder<AddFavoriteLocationFragment> {
    public AddFavoriteLocationFragment$$PresentersBinder() {
    }

    public List<PresenterField<AddFavoriteLocationFragment>> getPresenterFields() {
        List<PresenterField<AddFavoriteLocationFragment>> presenters = new ArrayList(1);
        presenters.add(new AddFavoriteLocationFragment$$PresentersBinder.mPresenterBinder());
        return presenters;
    }

    public class mPresenterBinder extends PresenterField<AddFavoriteLocationFragment> {
        public mPresenterBinder() {
            super("mPresenter", PresenterType.LOCAL, (String)null, AddFavoritePresenter.class);
        }

        public void bind(AddFavoriteLocationFragment target, MvpPresenter presenter) {
            // The cast holds because providePresenter above is what creates the presenter for this
            // field.
            target.mPresenter = (AddFavoritePresenter)presenter;
        }

        public MvpPresenter<?> providePresenter(AddFavoriteLocationFragment delegateTarget) {
            return new AddFavoritePresenter();
        }
    }
}
