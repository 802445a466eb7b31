/*
 * First screen of the app. The shared BaseInitialisationActivity runs registration using the
 * values given here: the API key, services.json from assets, the package name, the version, the
 * server version and the build type. When it calls onPostRegistration, the home screen opens and
 * this activity finishes, so Back does not return to it.
 */
package com.zenrarel.gti.indicators.activities

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zenrarel.gti.indicators.QlcIndicatorsConstants
import com.zenrarel.qualiacmodule.activity.BaseInitialisationActivity
import com.zenrarel.qualiacmodule.exceptions.QlcServiceFunctionalException
import com.zenrarel.qualiacmodule.exceptions.QlcServiceTechnicalException
import java.io.InputStream
import timber.log.Timber

open class InitActivity : BaseInitialisationActivity() {

    /**
     * Called once the registration is done; opens the home screen.
     */
    override fun onPostRegistration() {
        startActivity(MainActivity.getHomeInstance(this))
        finish()
    }

    /**
     * Registers the user identifier with Crashlytics.
     */
    override fun registerFirebaseUserIdentifier(userId: String?) {
        // A null identifier is stored as an empty string instead of being skipped, which replaces
        // any identifier set earlier.
        FirebaseCrashlytics.getInstance().let {
            it.setUserId(userId ?: "")
        }
    }

    override fun getApplicationApiKey(): String {
        return QlcIndicatorsConstants.API_KEY
    }

    /**
     * Each call opens a new asset stream, and this method does not close it.
     */
    override fun getServicesDescriptionFile(): InputStream =
        assets.open("services.json")

    override fun logCrashlyticsServiceError(e: QlcServiceFunctionalException) {
        Timber.e(e, e.toString())
    }

    override fun logCrashlyticsTechnicalError(e: QlcServiceTechnicalException) {
        Timber.e(e, e.toString())
    }

    override val applicationPackageName: String?
        get() = "com.zenrarel.gti.indicators"

    override val applicationVersion: String
        get() = "2.2.2"

    override fun getServerVersion(): String? {
        return "1"
    }

    override fun getBuildType(): String? {
        return "release"
    }


}
