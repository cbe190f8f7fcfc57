/*
 * Supplies the presenter's view state, a SavedLocationView$$State, through which the presenter's
 * getViewState() calls reach the fragment.
 */
package com.talronex.ui.profile.savedLocation;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class SavedLocationPresenter$$ViewStateProvider extends ViewStateProvider {
	@Override
	public MvpViewState<? extends MvpView> getViewState() {
		return new SavedLocationView$$State();
	}
}
