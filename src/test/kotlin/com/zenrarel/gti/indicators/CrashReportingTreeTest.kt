/*
 * Logs through Timber and reads back what Crashlytics recorded: an info log with a cause only adds
 * a line to the user log, and a warning carrying a functional exception becomes a single error
 * event whose key map is not stored.
 */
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
    fun infoIsABreadcrumbOnlyAndAWarningSetsNoFunctionalData() {
        Timber.i(IllegalStateException("info-cause"), "info-message")
        Timber.w(QlcServiceFunctionalException("warned", mapOf("warnKey" to "1")), "warned")
        // Waits for the warning's event before checking everything else.
        idleUntil("the report") { crashlytics("event").contains("warned") }
        // 4 is Android's Log.INFO priority, and the line has no tag.
        assertTrue(crashlytics("userlog").contains("4/null: info-message"))
        // Only the warning makes an event; the info log does not.
        assertEquals(1, Regex("\"type\":\"error\"").findAll(crashlytics("event")).count())
        assertFalse(crashlytics("keys").contains("warnKey"))
    }
}
