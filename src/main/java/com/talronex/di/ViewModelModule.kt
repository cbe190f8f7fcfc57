/*
 * Dagger module that makes CurrentRideViewModelFactory the object injected wherever a
 * ViewModelProvider.Factory is requested.
 */
package com.talronex.di

import androidx.lifecycle.ViewModelProvider
import com.talronex.ui.ride.currentRideTools.CurrentRideViewModelFactory
import dagger.Binds
import dagger.Module

@Module
abstract class ViewModelModule {
    @Binds
    abstract fun bindCurrentRideViewModelFactory(
        factory: CurrentRideViewModelFactory
    ): ViewModelProvider.Factory

}
