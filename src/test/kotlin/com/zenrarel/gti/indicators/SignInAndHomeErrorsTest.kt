/*
 * Checks what the user sees and what Crashlytics records when sign-in or the home screen's first
 * fetch fails. Validation errors stop before any call and save no account. Refusals from the
 * server appear as messages, with their HTTP code in the custom keys. A server that cannot be
 * reached is reported as a technical exception event. The server is stopped in some tests so that
 * calls fail at the connection.
 */
package com.zenrarel.gti.indicators

import com.zenrarel.gti.indicators.activities.MainActivity
import com.zenrarel.qualiacmodule.qualiacaccountmanager.CgdAccountManager
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** What the user sees, and what reaches Crashlytics, when signing in or fetching goes wrong. */
class SignInAndHomeErrorsTest : AppTest() {

    @Test
    fun anEmptyFieldIsRefusedBeforeAnyCall() {
        // An empty password is refused locally, so no account is saved.
        val init = signIn("demo", password = "").get()
        idleUntil("the message") { snackbar(init) == "Please fill in every field" }
        assertNull(CgdAccountManager.getInstance(init).userAccount)
    }

    @Test
    fun aWrongPasswordIsShownAndLoggedAsRefused() {
        val init = signIn("demo", password = "wrong").get()
        idleUntil("the message") { snackbar(init) == "Sign-in refused: Invalid login or password" }
        // The server's 401 status reaches Crashlytics as the "code" key.
        idleUntil("the report") { crashlytics("keys").contains("\"code\":\"401\"") }
        assertNull(CgdAccountManager.getInstance(init).userAccount)
        // A refused sign-in starts no other activity.
        assertNull(shadowOf(init).nextStartedActivity)
    }

    @Test
    fun anUnreachableServerIsShownAndLoggedAsTechnical() {
        // The URL is kept before stopping, so sign-in targets a port where nothing listens any
        // more.
        val url = server.url
        server.stop()
        val init = signIn("demo", url = url).get()
        idleUntil("the message") { snackbar(init) == "Could not reach the server" }
        idleUntil("the report") { crashlytics("event").contains("QlcServiceTechnicalException") }
    }

    @Test
    fun aServersErrorAnswerGoesToHandleError() {
        val app = RuntimeEnvironment.getApplication()
        // Saves an account whose token the server never issued, so the server's token lookup fails
        // with 401 "Invalid token".
        CgdAccountManager.getInstance(app).saveUserAccount("demo", server.url + "/rest/", "a token the server never gave")
        val main = Robolectric.buildActivity(MainActivity::class.java, MainActivity.getHomeInstance(app)).setup().get()
        idleUntil("the message") { snackbar(main) == "Server error: Invalid token" }
        idleUntil("the report") { crashlytics("keys").contains("\"code\":\"401\"") }
    }

    @Test
    fun aFailedCallGoesToHandleTechnicalError() {
        // Signs in while the server is up and keeps the home intent, then stops the server so that
        // MainActivity's own fetch fails.
        val intent = startedActivity(signIn("demo").get())
        server.stop()
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        idleUntil("the message") { snackbar(main) == "Could not reach the server" }
        idleUntil("the report") { crashlytics("event").contains("QlcServiceTechnicalException") }
    }
}
