/*
 * Lets a host receive the country chosen from the countries list.
 */
package com.talronex.ui.auth.phoneNumber.countries;

import com.talronex.data.entity.CountryModel;

public interface CountriesListCallback {
	void countrySelected(CountryModel country);
}
