/*
 * Settings screen on the shared AbstractSettingsActivity that has no settings of its own.
 * hasSettings returns false, the layout id is 0 and saving does nothing. It supplies only the API
 * key, the build type and error logging.
 */
package com.zenrarel.gti.indicators.activities

import android.content.Context
import android.content.Intent
import com.zenrarel.gti.indicators.QlcIndicatorsConstants
import com.zenrarel.qualiacmodule.activity.AbstractSettingsActivity
import com.zenrarel.qualiacmodule.exceptions.QlcServiceFunctionalException
import com.zenrarel.qualiacmodule.exceptions.QlcServiceTechnicalException
import timber.log.Timber

class SettingsActivity : AbstractSettingsActivity() {

    companion object {

        fun getIntent(context: Context): Intent {
            return Intent(context, SettingsActivity::class.java)
        }
    }

    override fun getApplicationApiKey(): String {
        return QlcIndicatorsConstants.API_KEY
    }

    override fun getBuildType(): String {
        return "release"
    }

    /**
     * Errors here are logged at debug level. CrashReportingTree drops that level, so these
     * exceptions do not reach Crashlytics.
     */
    override fun logCrashlyticsServiceError(e: QlcServiceFunctionalException) {
        Timber.d(e, e.toString())
    }

    override fun logCrashlyticsTechnicalError(e: QlcServiceTechnicalException) {
        Timber.d(e, e.toString())
    }

    override fun getSettingsLayoutId(): Int {
        return 0
    }

    override fun hasSettings(): Boolean {
        return false
    }

    override fun onClickSaveSettings() {
    }
}
