/*
 * Exposes the favorite indicators as LiveData taken from the repository once, at construction,
 * alongside four plain mutable flags that any holder of this view model can read and set.
 */
package com.zenrarel.gti.indicators.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.zenrarel.gti.indicators.data.entities.CgdIndicator
import com.zenrarel.gti.indicators.data.repositories.CgdIndicatorsRepository
import javax.inject.Inject

class IndicatorsFragmentViewModel @Inject constructor(
    repository: CgdIndicatorsRepository
):ViewModel() {

    val favoriteIndicators: LiveData<List<CgdIndicator>>

    /**
     * These flags start false with each view of the fragment, which clears them.
     */
    var isWebView1SetUp = false
    var isWebView2SetUp = false
    var isWebView3SetUp = false
    var isWebView4SetUp = false

    init {

        // Assigned once in init, so every read of favoriteIndicators returns this same LiveData
        // instance instead of asking the repository again.
        favoriteIndicators = repository.getFavoriteIndicators()
    }

}
