/*
 * Colors the spinning progress indicator of a SwipeRefreshLayout with the module's primary color,
 * resolved through the given context.
 */
package com.zenrarel.qualiacmodule.utils.ui

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.zenrarel.qualiacmodule.R

object QlcSwipeRefreshUtils {

    fun setSwipeRefreshProgressIndicatorColor(context: Context, layout: SwipeRefreshLayout) {
        layout.setColorSchemeColors(ContextCompat.getColor(context, R.color.qlc_primary))
    }
}
