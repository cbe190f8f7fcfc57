/*
 * Factory that builds CurrentRideViewModel from injected repository and preference dependencies.
 */
package com.talronex.ui.ride.currentRideTools

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.talronex.data.repository.RepositoryHandler
import com.talronex.data.storage.prefs.PreferenceManager
import javax.inject.Inject

class CurrentRideViewModelFactory @Inject constructor(
    private val repositoryHandler: RepositoryHandler,
    private val preferenceManager: PreferenceManager
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Any other requested class fails with an exception instead of returning a wrong type.
        if (modelClass.isAssignableFrom(CurrentRideViewModel::class.java)) {
            return CurrentRideViewModel(repositoryHandler, preferenceManager) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
