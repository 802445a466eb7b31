/*
 * Holds small stateless UI helpers for indicators. Two build styled snackbars for favorite actions
 * through QlcSnackBarUtils. One maps a chart representation code to an icon, and one picks the
 * display limit by device type. None of them depends on another or on shared state.
 */
package com.zenrarel.gti.indicators.utils

import android.content.Context
import android.view.View
import com.google.android.material.snackbar.Snackbar
import com.zenrarel.gti.indicators.QlcIndicatorsConstants
import com.zenrarel.gti.indicators.R
import com.zenrarel.gti.indicators.data.entities.CgdIndicator
import com.zenrarel.qualiacmodule.utils.ui.QlcSnackBarUtils

object QlcIndicatorsUtils {
    fun getAddOrRemoveFavoriteIndicatorSnackBarResult(
        context: Context, view: View,
        addToFavorite: Boolean
    ): Snackbar {
        // The flag selects the message: true gives the added-to-favorites text, false the
        // removed-from-favorites text.
        val resultTxt = context.getString(
            if (addToFavorite) R.string.add_to_favorite_result else R.string.remove_from_favorite_result
        )
        return QlcSnackBarUtils.getQlcSnackBar(context, view, resultTxt)
    }

    fun getMaxNumberOfFavoriteReachedSnackBarResult(
        context: Context,
        parentView: View
    ): Snackbar {
        val resultTxt = context.getString(R.string.maximum_home_indicators)
        return QlcSnackBarUtils.getQlcSnackBar(context, parentView, resultTxt)
    }

    fun getIndicatorGraphicalRepresentationDrawableId(graphicalRepresentation: String): Int {
        // Line chart is the default, so an empty, unknown or unmatched code falls back to the line
        // icon; e.g. a code equal to the CAMEMBERT field yields ic_chart_pie, while an
        // unrecognised code yields ic_chart_line.
        var drawableId = R.drawable.ic_chart_line
        // Each branch is an exact, case-sensitive string comparison with an enum entry's field,
        // tried in order until one matches.
        if (graphicalRepresentation == CgdIndicator.CgdIndicatorRepresentationEnum.CAMEMBERT.field) {
            drawableId = R.drawable.ic_chart_pie
        } else if (graphicalRepresentation == CgdIndicator.CgdIndicatorRepresentationEnum.RADAR.field) {
            drawableId = R.drawable.ic_radar
        } else if (graphicalRepresentation == CgdIndicator.CgdIndicatorRepresentationEnum.COLUMN.field) {
            drawableId = R.drawable.ic_chart_bar
        } else if (graphicalRepresentation == CgdIndicator.CgdIndicatorRepresentationEnum.STACK.field) {
            drawableId = R.drawable.ic_chart_stack
        } else if (graphicalRepresentation == CgdIndicator.CgdIndicatorRepresentationEnum.CURVE.field) {
            drawableId = R.drawable.ic_chart_curve
        } else if (graphicalRepresentation == CgdIndicator.CgdIndicatorRepresentationEnum.LINE.field) {
            drawableId = R.drawable.ic_chart_line
        } else if (graphicalRepresentation == CgdIndicator.CgdIndicatorRepresentationEnum.GRID.field) {
            drawableId = R.drawable.ic_chart_table
        } else if (graphicalRepresentation == CgdIndicator.CgdIndicatorRepresentationEnum.TEXT.field) {
            drawableId = R.drawable.ic_chart_text
        }
        return drawableId
    }

    fun getMaxDisplayIndicators(isTablet: Boolean): Int {
        // Returns the tablet limit when isTablet is true and the phone limit otherwise, both read
        // from QlcIndicatorsConstants.
        return if (isTablet) QlcIndicatorsConstants.number_of_indicator_display_tablet else QlcIndicatorsConstants.number_of_indicator_display_phone
    }
}
