/*
 * Shows a list of countries taken from its arguments, narrows the list as the user types in the
 * search field, and reports the tapped country to the host activity before closing. The adapter's
 * filter runs again after every text edit. Clicks read items through the adapter, so the reported
 * country is the one in the visible filtered row.
 */
package com.talronex.ui.auth.phoneNumber.countries;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.talronex.R;
import com.talronex.data.entity.CountryModel;
import com.talronex.databinding.FragmentCountriesBinding;
import com.talronex.ui.BaseFragment;

public class CountriesFragment extends BaseFragment implements AdapterView.OnItemClickListener, TextWatcher {

	private CountriesAdapter mAdapter;
	private FragmentCountriesBinding binding;
	private CountriesListCallback mCallback;

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		// The host activity must implement CountriesListCallback, otherwise this cast throws
		// ClassCastException when the fragment attaches.
		mCallback = (CountriesListCallback) context;
	}

	@Override
	protected int getViewLayout() {
		return R.layout.fragment_countries;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		binding = FragmentCountriesBinding.inflate(inflater, container, false);
		return binding.getRoot();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		binding.etSearch.addTextChangedListener(this);

		// The adapter and the click listener are set up only when arguments are present, and
		// afterTextChanged uses this adapter.
		if (getArguments() != null) {
			mAdapter = new CountriesAdapter(getActivity(), getArguments().getParcelableArrayList("BUNDLE_FLAGS_LIST"));
			binding.lvCountries.setAdapter(mAdapter);
			binding.lvCountries.setOnItemClickListener(this);
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// getItemAtPosition goes through the adapter's getItem, so the position is read from the
		// filtered list, not from the full list.
		mCallback.countrySelected((CountryModel) parent.getItemAtPosition(position));
		// The selection is reported first, and then the screen is closed through the activity's
		// back handling.
		getCheckedActivity().onBackPressed();
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {

	}

	@Override
	public void afterTextChanged(Editable s) {
		mAdapter.getFilter().filter(s.toString());
	}

}
