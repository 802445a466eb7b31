/*
 * Builds a long-duration Snackbar on the view without showing it. Its background uses the module's
 * primary color and its text the on-primary color, so callers call show() themselves.
 */
package com.zenrarel.qualiacmodule.utils.ui

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import com.zenrarel.qualiacmodule.R

object QlcSnackBarUtils {

    fun getQlcSnackBar(context: Context, view: View, text: String): Snackbar =
        Snackbar.make(view, text, Snackbar.LENGTH_LONG)
            .setBackgroundTint(ContextCompat.getColor(context, R.color.qlc_primary))
            .setTextColor(ContextCompat.getColor(context, R.color.qlc_on_primary))
}
