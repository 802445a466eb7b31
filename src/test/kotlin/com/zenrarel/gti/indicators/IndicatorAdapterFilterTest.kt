/*
 * Filters a hand-built catalog through the adapter's Filter and compares the rows it then shows.
 * Each row is labelled by its section name or its indicator number. Matching looks only at the
 * description, ignores case and accents, and puts one section header before the first match of
 * each application. A header with no match after it is dropped.
 */
package com.zenrarel.gti.indicators

import com.zenrarel.gti.indicators.adapters.IndicatorAdapter
import com.zenrarel.gti.indicators.data.entities.CgdIndicator
import com.zenrarel.gti.indicators.model.ui.QlcIndicatorViewModel
import org.junit.Test

/** The catalog's search: description only, case and accents ignored, one header per application. */
class IndicatorAdapterFilterTest : AppTest() {
    /**
     * Each section row is followed by its indicators, as in the app's lists; the last section
     * stands for an indicator with no application.
     */
    private val rows = listOf(
        QlcIndicatorViewModel.getSectionInstance("Ventes"),
        indicator("V1", "Évolution des ventes", "VEN", "Ventes"),
        indicator("V2", "Commandes", "VEN", "Ventes"),
        indicator("V3", "Délai de livraison", "VEN", "Ventes"),
        QlcIndicatorViewModel.getSectionInstance("Achats"),
        indicator("A1", "Délai fournisseur", "ACH", "Achats"),
        indicator("A2", "ÉCARTS", "ACH", "Achats"),
        QlcIndicatorViewModel.getSectionInstance(""),
        indicator("N1", "Notes", null, null)
    )

    private fun indicator(number: String, description: String, application: String?, label: String?) =
        QlcIndicatorViewModel.getIndicatorInstance(CgdIndicator(number, description, application, label))

    /**
     * Anonymous subclass whose listener ignores every action; the adapter's second constructor
     * argument is null.
     */
    private val adapter = object : IndicatorAdapter(object : OnIndicationActionsListener {
        override fun onClickIndicator(indicatorInternalNumber: String) = Unit
        override fun onAddToFavoriteIndicator(indicator: CgdIndicator) = Unit
        override fun onRemoveToFavoriteIndicator(indicator: CgdIndicator) = Unit
    }, null) {}.apply { setIndicators(rows) }

    /**
     * Header rows carry a section and indicator rows carry an indicator, so the `!!` only runs on
     * indicator rows.
     */
    private fun shown() = adapter.currentList.map { it.section ?: it.indicator!!.internalNumber }

    /** Filters, then waits for the list to show [expected] (the adapter diffs off the main thread). */
    private fun assertShown(expected: List<String>, query: String) {
        adapter.filter.filter(query)
        idleUntil("$expected for \"$query\"") { shown() == expected }
    }

    @Test
    fun eachApplicationGetsOneHeaderBeforeItsFirstMatch() {
        // "delai" matches the accented "Délai" of V3 and A1, so both headers stay, each with one
        // row.
        assertShown(listOf("Ventes", "V3", "Achats", "A1"), "delai")
        // "DE" is found in "des" (V1), "Commandes" (V2) and "Délai" (V3, A1), but not in "ÉCARTS"
        // or "Notes".
        assertShown(listOf("Ventes", "V1", "V2", "V3", "Achats", "A1"), "DE")
        assertShown(listOf("", "N1"), "notes") // an indicator without application, as the lists show it
    }

    @Test
    fun aQueryWithAccentsMatchesAndOneMatchingNothingEmptiesTheList() {
        // An accented lower-case query matches the upper-case accented "ÉCARTS".
        assertShown(listOf("Achats", "A2"), "écarts")
        // With no match, no header is left either.
        assertShown(emptyList(), "nothing like it")
    }
}
