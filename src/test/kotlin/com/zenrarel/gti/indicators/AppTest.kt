/*
 * Drives the app's activities under Robolectric against an ErpServer started for each test. signIn
 * submits InitActivity's form, and home follows the Intent it starts into MainActivity. The list
 * helpers then find rows on that MainActivity and tap their menus. Every wait goes through
 * idleUntil. A separate OkHttpClient calls the server directly, so what the app shows can be
 * compared with what the server keeps.
 */
package com.zenrarel.gti.indicators

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.FirebaseApp
import com.zenrarel.gti.indicators.activities.InitActivity
import com.zenrarel.gti.indicators.activities.MainActivity
import com.zenrarel.gti.indicators.adapters.IndicatorAdapter
import com.zenrarel.gti.indicators.data.local.AppDatabase
import com.zenrarel.gti.indicators.model.ui.QlcIndicatorViewModel
import com.zenrarel.gti.indicators.viewmodels.MainActivityViewModel
import erpserver.ErpServer
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import java.time.Duration
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import timber.log.Timber

/**
 * Runs the app as Android would, against the ERP server replacement on localhost. Robolectric keeps
 * static state from one test to the next, so what the app keeps in statics is reset after each.
 */
@RunWith(IndicatorsTestRunner::class)
abstract class AppTest {
    /**
     * Set by startServer before each test; signIn, token and serverFavorites take its url.
     */
    lateinit var server: ErpServer

    @Before
    fun startServer() {
        server = ErpServer().start()
    }

    @After
    fun resetStatics() {
        // Stopped before the statics are cleared, so a reset that throws cannot leave the server
        // running.
        server.stop()
        // Clears AppDatabase's private static instance by reflection, so the next
        // AppDatabase.getInstance, in the next test, builds a new database instead of returning
        // this test's.
        AppDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        Class.forName("com.google.android.material.snackbar.SnackbarManager").getDeclaredField("snackbarManager")
            .apply { isAccessible = true }.set(null, null) // else a snackbar left showing holds back the next test's
        // Removes every Timber tree planted during the test, so trees don't pile up.
        Timber.uprootAll()
        FirebaseApp.clearInstancesForTest()
    }

    /**
     * Runs the main looper 20 ms at a time and tests condition after each step. It returns once
     * the condition holds; after about 15 seconds of real time it fails with an
     * IllegalStateException naming what. The condition is tested before the time limit, so a
     * last-moment success still counts.
     */
    fun idleUntil(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (condition()) return
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            Thread.sleep(20)
        }
    }

    /**
     * Sets InitActivity up to resumed, types url, login and password, taps the login button, then
     * returns without waiting for the sign-in. password defaults to the login, as token also signs
     * in, and url to the test server's.
     */
    fun signIn(login: String, password: String = login, url: String = server.url): ActivityController<InitActivity> {
        val controller = Robolectric.buildActivity(InitActivity::class.java).setup()
        val activity = controller.get()
        activity.findViewById<EditText>(R.id.activity_login_url).setText(url)
        activity.findViewById<EditText>(R.id.activity_login_login).setText(login)
        activity.findViewById<EditText>(R.id.activity_login_password).setText(password)
        activity.findViewById<View>(R.id.activity_login_button).performClick()
        return controller
    }

    fun startedActivity(from: Activity): Intent {
        var intent: Intent? = null
        // also keeps the intent the check found, since the condition itself can only return a
        // Boolean.
        idleUntil("an activity to start") { shadowOf(from).nextStartedActivity?.also { intent = it } != null }
        return intent!!
    }

    /** Signs in, then opens the home screen the sign-in starts and waits for the user's indicators. */
    fun home(login: String, password: String = login, url: String = server.url): MainActivity {
        // Builds MainActivity from the very Intent InitActivity started, extras included.
        val main = Robolectric.buildActivity(MainActivity::class.java, startedActivity(signIn(login, password, url).get())).setup().get()
        idleUntil("the indicators") { runBlocking { dao().getAllIndicators().first() }.isNotEmpty() }
        return main
    }

    fun dao() = AppDatabase.getInstance(RuntimeEnvironment.getApplication()).indicatorsDao()

    fun viewModel(main: MainActivity) = ViewModelProvider(main)[MainActivityViewModel::class.java]

    /** Opens the catalog from the bottom navigation and returns its "all" (0) or favourites (1) list. */
    fun catalogList(main: MainActivity, page: Int): RecyclerView {
        main.findViewById<BottomNavigationView>(R.id.fragment_main_bottom_navigation_view).selectedItemId = R.id.catalog_fragment
        var list: RecyclerView? = null
        idleUntil("catalog page $page") {
            main.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.fragment_catalog_view_pager)?.currentItem = page
            // ViewPager2's FragmentStateAdapter tags each page fragment "f" plus its item id,
            // which defaults to the position, so "f0" is page 0.
            list = main.supportFragmentManager.findFragmentByTag("f$page")?.view?.findViewById(R.id.fragment_indicators_list_recycler)
            val count = viewModel(main).let { if (page == 0) it.numberOfIndicators else it.numberOfFavorite }.value
            // Section rows carry no indicator and aren't counted. With 3 indicators under 2
            // sections the adapter holds 5 rows, and the wait ends when 3 of them match the view
            // model's count.
            list?.adapter != null && rows(list!!).count { it.indicator != null } == count
        }
        return list!!
    }

    fun rows(list: RecyclerView): List<QlcIndicatorViewModel> = (list.adapter as IndicatorAdapter).currentList

    /** Section titles, and the indicators' numbers under them, as the list shows them. */
    fun shown(list: RecyclerView) = rows(list).map { it.section ?: it.indicator!!.internalNumber }

    /** The row of this indicator, laid out by the list so that it can be tapped. */
    fun rowView(list: RecyclerView, internalNumber: String): View {
        val position = rows(list).indexOfFirst { it.indicator?.internalNumber == internalNumber }
        list.scrollToPosition(position)
        var row: View? = null
        idleUntil("row $internalNumber") {
            // Each step measures and lays the list out by hand at exactly 480 by 2000 pixels, so
            // the layout binds the row scrolled to and its holder can be found.
            list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 480, 2000)
            row = list.findViewHolderForAdapterPosition(position)?.itemView
            row != null
        }
        return row!!
    }

    /** Taps the row's more button and, in the menu it opens, the item [action]. */
    fun chooseInRowMenu(list: RecyclerView, internalNumber: String, action: Int) {
        rowView(list, internalNumber).findViewById<View>(R.id.three_line_list_item_button_more).performClick()
        // latestPopupWindow is the last PopupWindow shown, taken to be the menu this tap opened.
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        // Depth-first search of the popup's views for its first ListView, which holds the menu
        // items.
        fun listIn(view: View): android.widget.ListView? = view as? android.widget.ListView
            ?: (view as? android.view.ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { listIn(group.getChildAt(it)) } }
        val items = listIn(popup.contentView)!!
        items.measure(0, 0)
        // first throws NoSuchElementException when no item has the id action. performItemClick
        // with no view then calls the list's item click listener for that position.
        val position = (0 until items.adapter.count).first { (items.adapter.getItem(it) as android.view.MenuItem).itemId == action }
        items.performItemClick(null, position, 0)
    }

    fun fragment(main: MainActivity, type: Class<out Fragment>): Fragment? {
        // Checks all fragments of one level before descending into their child fragments; null
        // when no attached fragment is of type.
        fun find(fragments: List<Fragment>): Fragment? =
            fragments.firstOrNull { type.isInstance(it) } ?: fragments.firstNotNullOfOrNull { find(it.childFragmentManager.fragments) }
        return find(main.supportFragmentManager.fragments)
    }

    fun snackbar(activity: Activity): String? =
        activity.window.decorView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString()

    /** What Crashlytics keeps on the device for the current session: "keys", "user-data", "userlog", events. */
    fun crashlytics(file: String): String = File(RuntimeEnvironment.getApplication().filesDir, "")
        .walkTopDown().filter { it.isFile && it.name.startsWith(file) && it.path.contains("crashlytics") }
        .joinToString("\n") { it.readBytes().toString(Charsets.ISO_8859_1) }

    private val client = OkHttpClient()
    private val json = "application/json".toMediaType()

    private fun call(request: Request.Builder) = client.newCall(request.build()).execute().body!!.string()

    /** A token of the user's own, signed in straight to the server. */
    fun token(login: String): String = Regex("\"token\":\"([^\"]+)\"").find(call(Request.Builder()
        .url("${server.url}/rest/mobile/foundations/authenticate").post("""{"login":"$login","password":"$login"}""".toRequestBody(json))))!!.groupValues[1]

    /** The user's favourites as the server keeps them, after adding [change] when given. */
    fun serverFavorites(login: String, change: String? = null): String = call(Request.Builder()
        .url("${server.url}/rest/mobile/foundations/favoriteKpi").header("com.zenrarel.auth.accesstoken", token(login))
        .post((if (change == null) "[]" else """[{"KpiName":"$change"}]""").toRequestBody(json)))
}
