/*
 * Drives the app through its own screens under Robolectric, against the local test server, with
 * one test per user task: signing in, storing indicators in Room, the dashboard's web pages, the
 * catalog tabs and search, adding, removing and refreshing favourites, the detail screen, settings
 * and about, Crashlytics reporting and the package lookups. On that server, user "demo" starts
 * with favourites GES01 and CPT01, and "nofav" starts with none. Each test starts from a helper
 * such as home or signIn and waits with idleUntil for asynchronous work before it asserts.
 * Activities that the app starts are built from the intent it started them with.
 */
package com.zenrarel.gti.indicators

import android.accounts.AccountManager
import android.net.Uri
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.zenrarel.gti.indicators.activities.AboutActivity
import com.zenrarel.gti.indicators.activities.InitActivity
import com.zenrarel.gti.indicators.activities.MainActivity
import com.zenrarel.gti.indicators.activities.SettingsActivity
import com.zenrarel.gti.indicators.fragments.IndicatorDetailFragment
import com.zenrarel.gti.indicators.fragments.IndicatorsFragment
import com.zenrarel.gti.indicators.utils.ui.QlcWebView
import com.zenrarel.qualiacmodule.ZenrarelPackagesUtils
import com.zenrarel.qualiacmodule.qualiacaccountmanager.CgdAccountManager
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import timber.log.Timber

/** One test per job of the app, each through the app's own screens. */
class JobsTest : AppTest() {

    @Test
    fun job1_signInRegistersAndOpensHome() {
        val init = signIn("demo").get()
        assertEquals(MainActivity::class.java.name, startedActivity(init).component!!.className)
        assertTrue(init.isFinishing)
        // The server answers registerApplication with the login as userId, so "demo" is the id
        // that Crashlytics should get.
        idleUntil("the user id") { crashlytics("user-data").contains("\"userId\":\"demo\"") }
        assertTrue(Timber.forest().any { it is CrashReportingTree })
        assertTrue(init.getSharedPreferences("com.google.firebase.crashlytics", 0).getBoolean("firebase_crashlytics_collection_enabled", false))
        // Signed in already: the next start goes straight to the home screen.
        val again = Robolectric.buildActivity(InitActivity::class.java).setup().get()
        // InitActivity is built a second time, after the account was saved, and must forward to
        // MainActivity at once.
        assertEquals(MainActivity::class.java.name, shadowOf(again).nextStartedActivity.component!!.className)
    }

    @Test
    fun job2_homeStoresTheUsersIndicatorsInRoom() {
        home("demo")
        // The server sends each favourite's index in its list as its position, so Room lists them
        // in the server's order.
        assertEquals(listOf("GES01", "CPT01"), runBlocking { dao().getFavoriteIndicators().first() }.map { it.internalNumber })
    }

    @Test
    fun job3_dashboardLoadsEachFavouritePageWithTheToken() {
        val main = home("demo")
        val token = CgdAccountManager.getInstance(main).userToken!!
        // Two page slots, one for each favourite of "demo".
        val pages = listOf(R.id.indicator_detail_web_view, R.id.indicator_detail_web_view2).map { shadowOf(main.findViewById<WebView>(it)) }
        idleUntil("the pages") { pages.all { it.lastLoadedUrl != null } }
        // Each page URL ends with IDENT= and the favourite's number, in favourite order.
        assertEquals(listOf("GES01", "CPT01"), pages.map { it.lastLoadedUrl.substringAfter("IDENT=") })
        assertTrue(pages[0].lastLoadedUrl.startsWith(server.url + "/zenrarel.html?"))
        // The second page's request carries the account's token in the access-token header, which
        // is the header the server reads.
        assertEquals(token, pages[1].lastAdditionalHttpHeaders["com.zenrarel.auth.accesstoken"])
        // The empty view stays hidden because "demo" has favourites.
        assertEquals(View.GONE, fragment(main, IndicatorsFragment::class.java)!!.requireView().findViewById<View>(R.id.indicators_empty_view).visibility)
    }

    @Test
    fun job3_aRecreatedDashboardSetsItsNewPagesUp() {
        val home = Robolectric.buildActivity(MainActivity::class.java, startedActivity(signIn("demo").get())).setup()
        // Looks the WebView up again on every call, because recreate() replaces the activity and
        // its views.
        fun page() = home.get().findViewById<WebView>(R.id.indicator_detail_web_view)
        idleUntil("the page") { shadowOf(page()).lastLoadedUrl != null }
        home.recreate()
        idleUntil("the page again") { shadowOf(page()).lastLoadedUrl != null }
        // These two checks show that the new page was configured again, not just loaded.
        assertTrue(page().settings.javaScriptEnabled)
        assertTrue(shadowOf(page()).webViewClient is QlcWebView)
    }

    @Test
    fun job3_aDashboardWithoutATokenStillLoadsItsPages() {
        val home = Robolectric.buildActivity(MainActivity::class.java, startedActivity(signIn("demo").get())).setup()
        fun page() = shadowOf(home.get().findViewById<WebView>(R.id.indicator_detail_web_view))
        idleUntil("the page") { page().lastLoadedUrl != null }
        val accounts = CgdAccountManager.getInstance(home.get())
        // Invalidates the stored token so that the recreated activity finds none.
        AccountManager.get(home.get()).invalidateAuthToken(accounts.userAccount!!.type, accounts.userToken)
        home.recreate()
        idleUntil("the page again") { page().lastLoadedUrl != null }
        // Without a token, the page sends no extra headers at all, not even an empty token header.
        assertEquals(emptyMap<String, String>(), page().lastAdditionalHttpHeaders)
    }

    @Test
    fun job3_favouritesBeyondThePagesLeaveTheFirstPageToTheFirst() {
        // Gives the server more favourites than the dashboard has page slots.
        listOf("GES02", "GES03", "CPT02").forEach { serverFavorites("demo", it) }
        val page = shadowOf(home("demo").findViewById<WebView>(R.id.indicator_detail_web_view))
        idleUntil("the page") { page.lastLoadedUrl != null }
        // Even so, the first slot shows the first favourite, GES01.
        assertTrue(page.lastLoadedUrl.endsWith("IDENT=GES01"))
    }

    @Test
    fun job3_dashboardShowsTheEmptyViewWithoutFavourites() {
        val main = home("nofav")
        val empty = main.findViewById<View>(R.id.indicators_empty_view)
        // Waits, because the empty view is shown only once the load has finished.
        idleUntil("the empty view") { empty.visibility == View.VISIBLE }
        // The title is read from inside the empty view, so it is that view's own text.
        assertEquals("No favorite indicator !", empty.findViewById<TextView>(R.id.qlc_empty_view_title).text)
        assertEquals(View.GONE, main.findViewById<View>(R.id.indicators_grid_view).visibility)
    }

    @Test
    fun job4_catalogGroupsRowsByApplicationWithCountsAndIcons() {
        val main = home("demo")
        val all = catalogList(main, 0)
        // Tab 0 (All) shows 13 rows: three application headers and the ten indicators.
        assertEquals(
            listOf("Production", "PRD01", "PRD02", "PRD03", "PRD04", "Gestion commerciale", "GES01", "GES02", "GES03",
                "Comptabilité", "CPT01", "CPT02", "CPT03"), shown(all))
        val tabs = main.findViewById<com.google.android.material.tabs.TabLayout>(R.id.fragment_catalog_tab_layout)
        val counts = (0..1).map { tabs.getTabAt(it)!!.customView!! }.map {
            it.findViewById<TextView>(R.id.tab_word).text.toString() + " " + it.findViewById<TextView>(R.id.tab_numb_item).text
        }
        // The All count is 10 because headers are not counted; Favorites is 2.
        assertEquals(listOf("All 10", "Favorites 2"), counts)
        val icon = rowView(all, "GES01").findViewById<android.widget.ImageView>(R.id.three_line_list_item_icon)
        // GES01's server record carries COL and then CAM; the pie icon is the one that LookupsTest
        // maps from CAM.
        assertEquals(R.drawable.ic_chart_pie, shadowOf(icon.drawable).createdFromResId)
        // Tab 1 (Favorites) keeps one header for each favourite's application.
        assertEquals(listOf("Gestion commerciale", "GES01", "Comptabilité", "CPT01"), shown(catalogList(main, 1)))
    }

    @Test
    fun job5_searchFiltersBothListsIgnoringCaseAndAccents() {
        val main = home("demo")
        val all = catalogList(main, 0)
        val favorites = catalogList(main, 1)
        val search = main.findViewById<Toolbar>(R.id.tool_main).menu.findItem(R.id.action_search).actionView as SearchView
        // Only CPT01 ("Délai moyen de paiement") contains "délai", so each list shrinks to its
        // header plus CPT01.
        search.setQuery("DELAI", false)
        idleUntil("the filtered lists") { shown(all).size == 2 && shown(favorites).size == 2 }
        assertEquals(listOf("Comptabilité", "CPT01"), shown(all))
        assertEquals(listOf("Comptabilité", "CPT01"), shown(favorites))
        search.setQuery("", false)
        // Clearing the query restores all rows: 13 in All, and 2 headers plus 2 favourites.
        idleUntil("the whole lists") { shown(all).size == 13 && shown(favorites).size == 4 }
    }

    @Test
    fun job6_addingFromARowsMenuReachesServerAndRoom() {
        val main = home("nofav")
        chooseInRowMenu(catalogList(main, 0), "CPT02", R.id.action_add_to_favorite)
        idleUntil("the snackbar") { snackbar(main) == "Indicator added to favorites" }
        // The view model's count follows Room, so this waits for the stored favourite.
        idleUntil("the favourite") { viewModel(main).numberOfFavorite.value == 1 }
        // The server answers with its favourites list wrapped in "payload".
        assertEquals("""{"payload":["CPT02"]}""", serverFavorites("nofav"))
    }

    @Test
    fun job7_removingFromARowsMenuReachesServerAndRoom() {
        val main = home("demo")
        // The Favorites tab's list.
        chooseInRowMenu(catalogList(main, 1), "GES01", R.id.action_remove_from_favorite)
        idleUntil("the snackbar") { snackbar(main) == "Indicator removed from favorites" }
        idleUntil("the favourite removed") { viewModel(main).numberOfFavorite.value == 1 }
        assertEquals("""{"payload":["CPT01"]}""", serverFavorites("demo"))
    }

    @Test
    fun job8_pullToRefreshFetchesTheIndicatorsAgain() {
        val main = home("demo")
        val all = catalogList(main, 0)
        // The favourites are changed on the server only, so the app still counts 2 until it
        // fetches again.
        serverFavorites("demo", change = "PRD01")
        val swipe = main.findViewById<SwipeRefreshLayout>(R.id.fragment_indicators_list_swipe_refresh)
        // The listener field is private, so it is read by reflection and called directly, as a
        // swipe would call it.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // PRD01 is now the third favourite.
        idleUntil("the refreshed favourites") { viewModel(main).numberOfFavorite.value == 3 }
        idleUntil("the spinner to stop") { !swipe.isRefreshing }
        // Refreshing rebuilds the All list with the same 13 rows.
        assertEquals(13, shown(all).size)
    }

    @Test
    fun job9_aRowOpensItsDetailWithPageTitleAndMenu() {
        val main = home("demo")
        rowView(catalogList(main, 0), "CPT02").performClick()
        var detail: IndicatorDetailFragment? = null
        // Looks the fragment up by class on every try and keeps it once its view exists.
        idleUntil("the detail") { (fragment(main, IndicatorDetailFragment::class.java) as IndicatorDetailFragment?)?.also { detail = it }?.view != null }
        val toolbar = detail!!.requireView().findViewById<Toolbar>(R.id.tool_indicator_detail)
        // The title is CPT02's description as the server serves it.
        idleUntil("the title") { toolbar.title == "Balance âgée" }
        val page = shadowOf(detail!!.requireView().findViewById<WebView>(R.id.indicator_detail_web_view))
        assertTrue(page.lastLoadedUrl.endsWith("IDENT=CPT02"))
        assertNotNull(page.lastAdditionalHttpHeaders["com.zenrarel.auth.accesstoken"])
        // The shell that the page leads to is fetched again with the token: the replacement has no
        // shell, and answers "Not found", not "Invalid token".
        val shell = object : WebResourceRequest {
            override fun getUrl() = Uri.parse("${server.url}/gui/shell?AGL_ACTION=CNX_NOMSSO")
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        // Calls the page's client directly, with no WebView, for the shell URL; it must answer
        // with a response of its own, not null.
        val answer = (page.webViewClient as QlcWebView).shouldInterceptRequest(null, shell)!!
        assertTrue(answer.data.reader().readText().contains("Not found"))
        assertNotNull(toolbar.menu.findItem(R.id.action_add_to_favorite))
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is android.widget.ImageButton }.performClick()
        idleUntil("the way back") { fragment(main, IndicatorDetailFragment::class.java) == null }
    }

    @Test
    fun job10_settingsAndAboutFromTheHomeMenu() {
        val main = home("demo")
        // The settings and about items come from the shared library's menu, hence its R.
        shadowOf(main).clickMenuItem(com.zenrarel.qualiacmodule.R.id.qlc_action_settings)
        // The settings screen is built from the intent that the menu click started.
        val settings = Robolectric.buildActivity(SettingsActivity::class.java, startedActivity(main)).setup().get()
        assertTrue(settings.window.decorView.findViewsWithText("This app has no settings"))
        shadowOf(main).clickMenuItem(com.zenrarel.qualiacmodule.R.id.qlc_action_about)
        val about = Robolectric.buildActivity(AboutActivity::class.java, startedActivity(main)).setup().get()
        assertEquals("Version 2.2.2", about.findViewById<TextView>(R.id.qlc_about_version).text)
        assertEquals("Build type: release", about.findViewById<TextView>(R.id.qlc_about_build_type).text)
        assertEquals("Indicators", about.findViewById<TextView>(R.id.qlc_about_name).text)
    }

    /**
     * True if this view or any descendant shows the text; the inner call is View's three-argument
     * member, which fills the list.
     */
    private fun View.findViewsWithText(text: String) = ArrayList<View>().also { findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty()

    @Test
    fun job11_warningsAndErrorsReachCrashlyticsWithTheirData() {
        home("demo")
        // An error with a functional exception: its map ("code" to "418") must reach the custom
        // keys.
        Timber.e(com.zenrarel.qualiacmodule.exceptions.QlcServiceFunctionalException("refused", mapOf("code" to "418")), "refused")
        Timber.w(IllegalStateException("odd"), "odd")
        // Debug logs must reach neither the user log nor the events.
        Timber.d(IllegalStateException("quiet"), "quiet")
        idleUntil("the report") { crashlytics("keys").contains("\"code\":\"418\"") && crashlytics("event").contains("odd") }
        // 6 is Android's Log.ERROR priority.
        assertTrue(crashlytics("userlog").contains("6/null: refused"))
        assertTrue(!crashlytics("userlog").contains("quiet") && !crashlytics("event").contains("quiet"))
    }

    @Test
    fun job12_packageLookupsAndTheSignInHeader() {
        // The package name is mapped to a folder name, an app-name resource and a deep-link
        // scheme.
        assertEquals("indicators", ZenrarelPackagesUtils.getDocumentsRootFolderNameFromPackageName("com.zenrarel.gti.indicators"))
        assertEquals(R.string.indicators_app_name, ZenrarelPackagesUtils.getInitApplicationNameFromPackageName("com.zenrarel.gti.indicators"))
        assertEquals(com.zenrarel.qualiacmodule.DeepLinkUtils.ZenrarelDeepLinkSchemeEnum.Indicators.scheme,
            ZenrarelPackagesUtils.getSchemeFromPackage("com.zenrarel.gti.indicators"))
        val init = Robolectric.buildActivity(InitActivity::class.java).setup().get()
        // The sign-in screen's header shows the name found for this package.
        assertEquals("Indicators", init.findViewById<TextView>(R.id.activity_login_header).text)
    }
}
