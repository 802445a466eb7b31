/*
 * About screen built on the shared AbstractAboutActivity. This subclass only supplies app-specific
 * values: a fixed version and build type, the shared API key, and the ApplicationInfo of the
 * package. It also sends service errors to Timber.
 */
package com.zenrarel.gti.indicators.activities

import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import com.zenrarel.gti.indicators.QlcIndicatorsConstants
import com.zenrarel.qualiacmodule.activity.AbstractAboutActivity
import com.zenrarel.qualiacmodule.exceptions.QlcServiceFunctionalException
import com.zenrarel.qualiacmodule.exceptions.QlcServiceTechnicalException
import timber.log.Timber

class AboutActivity : AbstractAboutActivity() {
    companion object {
        fun getIntent(context: Context): Intent {
            return Intent(context, AboutActivity::class.java)
        }
    }

    /**
     * Logging at error level with the throwable sends both kinds of exception through
     * CrashReportingTree. There, functional exceptions also add their data as custom keys.
     */
    override fun logCrashlyticsServiceError(e: QlcServiceFunctionalException) {
        Timber.e(e, e.toString())
    }

    override fun logCrashlyticsTechnicalError(e: QlcServiceTechnicalException) {
        Timber.e(e, e.toString())
    }

    override fun getAppVersion(): String? {
        return "2.2.2"
    }

    override fun getApplicationApiKey(): String? {
        return QlcIndicatorsConstants.API_KEY
    }

    override fun getBuildType(): String? {
        return "release"
    }

    override fun getAppInfo(): ApplicationInfo? {
        return applicationInfo
    }

}
