/*
 * Dagger generates this factory's implementation, so create builds an IndicatorDetailViewModel
 * from the supplied internalNumber plus its injected dependencies.
 */
package com.zenrarel.gti.indicators.viewmodels

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory

@AssistedFactory
interface IndicatorDetailViewModelFactory{

    fun create(@Assisted internalNumber: String):IndicatorDetailViewModel
}
