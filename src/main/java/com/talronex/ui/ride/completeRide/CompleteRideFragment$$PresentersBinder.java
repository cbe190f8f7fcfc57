/*
 * Tells the MVP library how to create the fragment's single presenter and assign it to mPresenter.
 */
package com.talronex.ui.ride.completeRide;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

public class CompleteRideFragment$$PresentersBinder extends PresenterBinder<CompleteRideFragment> {
	@Override
	public List<PresenterField<CompleteRideFragment>> getPresenterFields() {
		List<PresenterField<CompleteRideFragment>> presenters = new ArrayList<>(1);
		presenters.add(new mPresenterBinder());
		return presenters;
	}


	public class mPresenterBinder extends PresenterField<CompleteRideFragment> {

		public mPresenterBinder() {
			// Registered as a LOCAL presenter with a null tag. providePresenter builds a fresh
			// CompleteRidePresenter with its no-argument constructor, and bind writes it straight
			// into the fragment's package-visible field.
			super("mPresenter", PresenterType.LOCAL, null, CompleteRidePresenter.class);
		}

		@Override
		public void bind(CompleteRideFragment target, MvpPresenter presenter) {
			target.mPresenter = (CompleteRidePresenter) presenter;
		}

		@Override
		public MvpPresenter<?> providePresenter(CompleteRideFragment target) {
			return new CompleteRidePresenter();
		}
	}

}
