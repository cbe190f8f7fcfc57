/*
 * Supplies rows for a searchable country list. The list given at construction is filtered by name
 * into a second list, and the row count, item lookups and row views all read that second list.
 * CountryFilter builds the matching list on a worker thread, then swaps it in on the UI thread and
 * refreshes the rows. Each row shows the name, the code in brackets and the flag, plus a group
 * letter that appears only on the first row of each starting letter.
 */
package com.talronex.ui.auth.phoneNumber.countries;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import com.talronex.R;
import com.talronex.data.entity.CountryModel;

import java.util.ArrayList;

public class CountriesAdapter extends BaseAdapter implements Filterable {
	private ArrayList<CountryModel> mCountriesList = new ArrayList<>();
	private CountryFilter mFilter;
	private Context mContext;
	private ArrayList<CountryModel> mFilteredList = new ArrayList<>();

	CountriesAdapter(Context mContext, ArrayList<CountryModel> mCountriesList) {
		this.mContext = mContext;
		this.mCountriesList = mCountriesList;
		// Both fields start as the same list object, so before any search every row comes from the
		// full list.
		mFilteredList = this.mCountriesList;
	}

	@Override
	public int getCount() {
		return mFilteredList == null ? 0 : mFilteredList.size();
	}

	@Override
	public Object getItem(int position) {
		return mFilteredList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The row position doubles as the id, so ids change whenever the filter changes which rows
		// are shown.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;

		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(R.layout.item_countries, parent, false);

			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		CountryModel countryModel = mFilteredList.get(position);
		if (countryModel != null) {

			holder.mTvCountryName.setText(countryModel.getName());

			String countryCode = String.format("(%s)", countryModel.getCountryCodeStr());
			holder.mTvCountryCode.setText(countryCode);
			holder.mIvCountryFlag.setImageResource(countryModel.getResId());

			String firstLetter;
			// The group letter compares each row with the row before it in the filtered list, so
			// groups follow the matches; for example, Albania, Algeria and Bahamas show "A", blank
			// and "B".
			if (position == 0) {
				firstLetter = String.valueOf(countryModel.getName().charAt(0));
			} else {
				String previousLetter = String.valueOf(mFilteredList.get(position - 1).getName().charAt(0));
				String currentLetter = String.valueOf(countryModel.getName().charAt(0));
				firstLetter = getHeaderLetter(previousLetter, currentLetter);
			}
			holder.mTvGroupLetter.setText(firstLetter);
		}

		return convertView;
	}

	private String getHeaderLetter(String previousLetter, String currentLetter) {
		if (!previousLetter.equals(currentLetter)) {
			return currentLetter;
		} else {
			return "";
		}
	}

	private class ViewHolder {
		private ImageView mIvCountryFlag;
		private TextView mTvCountryName, mTvCountryCode, mTvGroupLetter;

		ViewHolder(View view) {
			mTvGroupLetter = view.findViewById(R.id.tvGroupLetter);
			mTvCountryName = view.findViewById(R.id.tvCountryName);
			mTvCountryCode = view.findViewById(R.id.tvCountryCode);
			mIvCountryFlag = view.findViewById(R.id.countryFlag);
		}
	}

	@Override
	public Filter getFilter() {
		// The filter is created on first request and then reused.
		return mFilter == null ? (mFilter = new CountryFilter()) : mFilter;
	}

	class CountryFilter extends Filter {
		@Override
		protected FilterResults performFiltering(CharSequence constraint) {
			// Lowercasing both the query and each name makes matching case-insensitive, and an
			// empty query matches every non-null country because contains("") is true.
			String filterString = constraint.toString().toLowerCase();

			FilterResults results = new FilterResults();

			final int count = mCountriesList.size();
			final ArrayList<CountryModel> nlist = new ArrayList<>(count);

			CountryModel filterableString;

			for (int i = 0; i < count; i++) {
				filterableString = mCountriesList.get(i);
				if (filterableString != null) {
					if (filterableString.getName().toLowerCase().contains(filterString)) {
						nlist.add(filterableString);
					}
				}
			}

			results.values = nlist;
			results.count = nlist.size();

			return results;

		}

		@Override
		protected void publishResults(CharSequence constraint, FilterResults results) {
			// Only the filtered-list reference is replaced and the full list is never edited, so
			// clearing the query brings all countries back.
			if (results.count >= 0) {
				mFilteredList = (ArrayList<CountryModel>) results.values;
				notifyDataSetChanged();
			} else {
				notifyDataSetInvalidated();
			}
		}
	}
}
