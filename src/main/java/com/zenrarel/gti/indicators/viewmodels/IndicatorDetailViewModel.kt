/*
 * Exposes one indicator, looked up by its internal number, as LiveData drawn from the repository.
 * The number is supplied at creation through assisted injection, and provideFactory wraps
 * IndicatorDetailViewModelFactory so that a ViewModelProvider can create the model with it.
 */
package com.zenrarel.gti.indicators.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zenrarel.gti.indicators.data.entities.CgdIndicator
import com.zenrarel.gti.indicators.data.repositories.CgdIndicatorsRepository
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

class IndicatorDetailViewModel @AssistedInject constructor(
    indicatorsRepository: CgdIndicatorsRepository,
    @Assisted internalNumber: String
) : ViewModel() {

    /**
     * The repository is queried once, at construction, so the number is fixed for the life of the
     * model.
     */
    val indicator: LiveData<CgdIndicator> = indicatorsRepository.getIndicator(internalNumber)

    companion object {
        fun provideFactory(factory: IndicatorDetailViewModelFactory, internalNumber: String): ViewModelProvider.Factory =
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T = factory.create(internalNumber) as T
            }
    }
}
