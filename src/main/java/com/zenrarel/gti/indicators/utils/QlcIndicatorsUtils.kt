package com.zenrarel.gti.indicators.utils

import android.content.Context
import android.view.View
import com.google.android.material.snackbar.Snackbar
import com.zenrarel.gti.indicators.R
import com.zenrarel.gti.indicators.data.entities.CgdIndicator
import com.zenrarel.qualiacmodule.utils.ui.QlcSnackBarUtils

object QlcIndicatorsUtils {
    fun getAddOrRemoveFavoriteIndicatorSnackBarResult(
        context: Context, view: View,
        addToFavorite: Boolean
    ): Snackbar {
        val resultTxt = context.getString(
            if (addToFavorite) R.string.add_to_favorite_result else R.string.remove_from_favorite_result
        )
        val theSnackBar = QlcSnackBarUtils.getQlcSnackBar(context, view, resultTxt)
        return theSnackBar
    }

    fun getMaxNumberOfFavoriteReachedSnackBarResult(
        context: Context,
        parentView: View
    ): Snackbar {
        val resultTxt = context.getString(R.string.maximum_home_indicators)
        val theSnackBar = QlcSnackBarUtils.getQlcSnackBar(context, parentView, resultTxt)
        return theSnackBar
    }

    fun getIndicatorGraphicalRepresentationDrawableId(indicatorMultipleGR: String): Int {
        var indicatorGR = R.drawable.ic_chart_line
        if (indicatorMultipleGR == CgdIndicator.CgdIndicatorRepresentationEnum.CAMEMBERT.field) {
            indicatorGR = R.drawable.ic_chart_pie
        } else if (indicatorMultipleGR == CgdIndicator.CgdIndicatorRepresentationEnum.RADAR.field) {
            indicatorGR = R.drawable.ic_radar
        } else if (indicatorMultipleGR == CgdIndicator.CgdIndicatorRepresentationEnum.COLUMN.field) {
            indicatorGR = R.drawable.ic_chart_bar
        } else if (indicatorMultipleGR == CgdIndicator.CgdIndicatorRepresentationEnum.STACK.field) {
            indicatorGR = R.drawable.ic_chart_stack
        } else if (indicatorMultipleGR == CgdIndicator.CgdIndicatorRepresentationEnum.CURVE.field) {
            indicatorGR = R.drawable.ic_chart_curve
        } else if (indicatorMultipleGR == CgdIndicator.CgdIndicatorRepresentationEnum.LINE.field) {
            indicatorGR = R.drawable.ic_chart_line
        } else if (indicatorMultipleGR == CgdIndicator.CgdIndicatorRepresentationEnum.GRID.field) {
            indicatorGR = R.drawable.ic_chart_table
        } else if (indicatorMultipleGR == CgdIndicator.CgdIndicatorRepresentationEnum.TEXT.field) {
            indicatorGR = R.drawable.ic_chart_text
        }
        return indicatorGR
    }

    fun getMaxDisplayIndicators(isTablet: Boolean): Int {
        return if (isTablet) 4 else 2
    }
}
