/*
 * Shows and logs two kinds of failure for the library's activities: a server answer that refuses a
 * request, and a call that threw. Each shows a snackbar on the given anchor and passes an
 * exception to the subclass's logging hook.
 */
package com.zenrarel.qualiacmodule.activity

import android.view.View
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.zenrarel.qualiacmodule.R
import com.zenrarel.qualiacmodule.exceptions.QlcServiceFunctionalException
import com.zenrarel.qualiacmodule.exceptions.QlcServiceTechnicalException
import com.zenrarel.qualiacmodule.utils.network.CgdResponse
import com.zenrarel.qualiacmodule.utils.ui.QlcSnackBarUtils
import retrofit2.Response

/**
 * What the library's activities share: the app's key and build type, and how a refused or failed
 * call is shown and logged.
 */
abstract class QlcBaseActivity : AppCompatActivity() {

    abstract fun getApplicationApiKey(): String?

    abstract fun getBuildType(): String?

    abstract fun logCrashlyticsServiceError(e: QlcServiceFunctionalException)

    abstract fun logCrashlyticsTechnicalError(e: QlcServiceTechnicalException)

    /**
     * [text] takes the server's message: the error body's "message", else the HTTP reason.
     */
    protected fun showServiceError(anchor: View, response: Response<*>?, @StringRes text: Int) {
        // The error body can be read only once. If it is absent, is not JSON or has no message,
        // the HTTP reason phrase is used instead, and a null response gives an empty string.
        val message = response?.errorBody()?.string()
            ?.let { runCatching { Gson().fromJson(it, CgdResponse::class.java)?.message }.getOrNull() }
            ?: response?.message().orEmpty()
        QlcSnackBarUtils.getQlcSnackBar(this, anchor, getString(text, message)).show()
        // With a null response, the code and url entries are recorded as the text null.
        logCrashlyticsServiceError(
            QlcServiceFunctionalException(
                message,
                mapOf(
                    "code" to response?.code().toString(),
                    "url" to response?.raw()?.request?.url.toString(),
                    "message" to message
                )
            )
        )
    }

    protected fun showTechnicalError(anchor: View, throwable: Throwable?) {
        QlcSnackBarUtils.getQlcSnackBar(this, anchor, getString(R.string.qlc_technical_error)).show()
        logCrashlyticsTechnicalError(QlcServiceTechnicalException(throwable))
    }
}
