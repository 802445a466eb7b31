package com.zenrarel.gti.indicators

import com.zenrarel.qualiacmodule.exceptions.QlcServiceFunctionalException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import timber.log.Timber

/** Which priorities reach Crashlytics, and how. */
class CrashReportingTreeTest : AppTest() {

    @Test
    fun verboseAndDebugNeverReachCrashlytics() {
        Timber.v(IllegalStateException("verbose-cause"), "verbose-message")
        Timber.d(IllegalStateException("debug-cause"), "debug-message")
        Timber.e("marker")
        idleUntil("the breadcrumb") { crashlytics("userlog").contains("marker") }
        assertFalse(crashlytics("").contains("verbose") || crashlytics("").contains("debug-"))
    }

    @Test
    fun infoIsABreadcrumbOnlyAndOnlyErrorsSetTheFunctionalData() {
        Timber.i(IllegalStateException("info-cause"), "info-message")
        Timber.w(QlcServiceFunctionalException("warned", mapOf("warnKey" to "1")), "warned")
        Timber.e(QlcServiceFunctionalException("failed", mapOf("errorKey" to "2")), "failed")
        idleUntil("the reports") { crashlytics("event").contains("warned") && crashlytics("event").contains("failed") }
        assertTrue(crashlytics("userlog").contains("4/null: info-message"))
        assertEquals(2, Regex("\"type\":\"error\"").findAll(crashlytics("event")).count())
        assertTrue(crashlytics("keys").contains("\"errorKey\":\"2\""))
        assertFalse(crashlytics("keys").contains("warnKey"))
    }
}
