/*
 * Callbacks a host activity implements to handle favorite changes and navigation by indicator
 * internal number.
 */
package com.zenrarel.gti.indicators.fragments

import com.zenrarel.gti.indicators.data.entities.CgdIndicator

interface OnIndicatorsListFragmentListener {
    fun onAddToFavoriteIndicator(indicator: CgdIndicator)
    fun onRemoveToFavoriteIndicator(indicator: CgdIndicator)
    fun onNavigateToIndicator(indicatorInternalNumber: String)
}
