/*
 * Holds the main screen's indicator state, all read as LiveData from CgdIndicatorsRepository: the
 * remote and local lists, their counts, the favorite count and whether the favorite limit is
 * reached. getLocalIndicators reshapes either the full or the favorite list into section rows
 * followed by indicator rows, grouped by applicationLabel in first-seen order, with a null label
 * grouped under the empty string. refreshIndicators drives the refreshing flag that the list
 * screen binds to its swipe-to-refresh spinner. The Application is supplied at creation through
 * provideFactory.
 */
package com.zenrarel.gti.indicators.viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.zenrarel.gti.indicators.R
import com.zenrarel.gti.indicators.data.entities.CgdIndicator
import com.zenrarel.gti.indicators.data.repositories.CgdIndicatorsRepository
import com.zenrarel.gti.indicators.model.ui.QlcIndicatorViewModel
import com.zenrarel.gti.indicators.utils.QlcIndicatorsUtils
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.launch

class MainActivityViewModel @AssistedInject constructor(
    private val indicatorsRepository: CgdIndicatorsRepository,
    @Assisted application: Application
) : AndroidViewModel(application) {

    /**
     * The repository is queried once, at construction; the returned LiveData is shared by every
     * observer of this model.
     */
    val remoteIndicators = indicatorsRepository.getIndicators()
    /**
     * Derived from the local list itself, so the count follows every change to that list; an empty
     * list gives 0.
     */
    val numberOfIndicators: LiveData<Int> = indicatorsRepository.getLocalIndicators().map { it.size }
    val numberOfFavorite: LiveData<Int> = indicatorsRepository.getNumberOfFavorite()
    val mSearchInputValue = MutableLiveData<String>()
    /**
     * Starts false, so the bound spinner is hidden until a refresh begins.
     */
    val refreshing = MutableLiveData(false)

    /**
     * The limit is looked up on each new count. Example: if getMaxDisplayIndicators gave 4 for
     * this device, a count of 4 or more yields true and 3 yields false.
     */
    private val maximumOfFavoriteReached = numberOfFavorite.map {
        it >= QlcIndicatorsUtils.getMaxDisplayIndicators(application.resources.getBoolean(R.bool.is_tablet))
    }

    /**
     * Exposes the private mapping read-only, so callers cannot push values into it.
     */
    fun isMaximumOfFavoriteReached(): LiveData<Boolean> = maximumOfFavoriteReached

    /**
     * One section row per application label, followed by that application's indicators.
     */
    fun getLocalIndicators(isDisplayingFavorite: Boolean): LiveData<List<QlcIndicatorViewModel>> =
        (if (isDisplayingFavorite) indicatorsRepository.getFavoriteIndicators() else indicatorsRepository.getLocalIndicators())
            .map { indicators ->
                indicators.groupBy { it.applicationLabel.orEmpty() }.flatMap { (label, rows) ->
                    listOf(QlcIndicatorViewModel.getSectionInstance(label)) + rows.map { QlcIndicatorViewModel.getIndicatorInstance(it) }
                }
            }

    fun setFavoriteIndicator(indicator: CgdIndicator) = indicatorsRepository.setIndicatorFavorite(indicator)

    fun removeFavoriteIndicator(indicator: CgdIndicator) = indicatorsRepository.removeIndicatorFavorite(indicator)

    fun refreshIndicators() {
        // Set before launching, so the spinner shows at once; the value setter means this must run
        // on the main thread.
        refreshing.value = true
        viewModelScope.launch {
            // The coroutine waits here for the refresh, and it is cancelled along with
            // viewModelScope when the model is cleared.
            indicatorsRepository.refreshIndicators()
            // Cleared only after the repository call returns, so the spinner covers the whole
            // refresh.
            refreshing.value = false
        }
    }

    companion object {
        fun provideFactory(factory: MainActivityViewModelFactory, application: Application): ViewModelProvider.Factory =
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T = factory.create(application) as T
            }
    }
}
