/*
 * Tells the MVP library how to fill the fragment's @InjectPresenter field: one LOCAL presenter
 * with no tag, of type SavedLocationPresenter. The library calls providePresenter when it needs a
 * new instance, then calls bind to write it into the fragment's mPresenter. That is why the field
 * is package-visible rather than private.
 */
package com.talronex.ui.profile.savedLocation;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

public class SavedLocationFragment$$PresentersBinder extends PresenterBinder<SavedLocationFragment>{

	@Override
	public List<PresenterField<SavedLocationFragment>> getPresenterFields() {
		// Sized for the single presenter field this fragment declares.
		ArrayList<PresenterField<SavedLocationFragment>> presenters = new ArrayList<>(1);

		presenters.add(new mPresenterBinder());

		return (List) presenters;
	}

	public class mPresenterBinder extends PresenterField<SavedLocationFragment> {
		public mPresenterBinder() {
			super("mPresenter", PresenterType.LOCAL, null, SavedLocationPresenter.class);
		}

		@Override
		public void bind(SavedLocationFragment delegate, MvpPresenter presenter) {
			delegate.mPresenter = (SavedLocationPresenter)presenter;
		}

		@Override
		public MvpPresenter<?> providePresenter(SavedLocationFragment delegate) {
			SavedLocationPresenter presenter = new SavedLocationPresenter();
			return presenter;
		}
	}
}
