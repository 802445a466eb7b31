/*
 * Dagger generates this factory, so create builds a MainActivityViewModel from the given
 * Application plus its injected dependencies.
 */
package com.zenrarel.gti.indicators.viewmodels

import android.app.Application
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory

@AssistedFactory
interface MainActivityViewModelFactory {
    fun create(@Assisted application: Application): MainActivityViewModel
}
