/*
 * Wraps either a section title or an indicator into one row model; the private constructor leaves
 * the two factories as the only way in, and each sets exactly one field, leaving the other null.
 */
package com.zenrarel.gti.indicators.model.ui

import com.zenrarel.gti.indicators.data.entities.CgdIndicator

class QlcIndicatorViewModel private constructor(
    val section: String?,
    val indicator: CgdIndicator?
) {
    companion object {
        fun getSectionInstance(section: String): QlcIndicatorViewModel {
            return QlcIndicatorViewModel(
                section,
                null
            )
        }

        fun getIndicatorInstance(indicator: CgdIndicator): QlcIndicatorViewModel {
            return QlcIndicatorViewModel(
                null,
                indicator
            )
        }
    }
}
