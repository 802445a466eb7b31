/*
 * Timber tree that sends every log at INFO level and above to Crashlytics as a text line. For
 * warnings and errors, it also records the attached throwable as a non-fatal exception.
 */
package com.zenrarel.gti.indicators

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zenrarel.qualiacmodule.exceptions.QlcServiceFunctionalException
import timber.log.Timber

class CrashReportingTree : Timber.Tree() {
    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        if (priority == Log.VERBOSE || priority == Log.DEBUG) {
            return
        }

        val crashlytics = FirebaseCrashlytics.getInstance()

        crashlytics.log("$priority/$tag: $message")

        // For an error carrying a QlcServiceFunctionalException, each entry of its data map is set
        // as a custom key before recording, so the keys go with that report. Throwables logged at
        // INFO or ASSERT priority are only logged as text.
        if (t != null) {
            if (priority == Log.ERROR) {
                if (t is QlcServiceFunctionalException) {
                    for ((key, value) in t.data) {
                        crashlytics.setCustomKey(key, value)
                    }
                }
                crashlytics.recordException(t)
            } else if (priority == Log.WARN) {
                crashlytics.recordException(t)
            }
        }
    }

}
