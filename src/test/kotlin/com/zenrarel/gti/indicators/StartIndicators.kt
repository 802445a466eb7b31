/*
 * Runs the app under Robolectric as a command-line start. It signs in through the app's screens,
 * to the server given by system properties or to the local test server. It then prints the
 * dashboard's loaded pages and both catalog tabs, and saves a screenshot after each. Names for the
 * printed pages come from Room, and the screens are drawn with native graphics so that the bitmaps
 * have real content.
 */
package com.zenrarel.gti.indicators

import android.graphics.Bitmap
import android.graphics.Canvas
import android.webkit.WebView
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The start command (see README): Robolectric is this app's host here. Starts the ERP server
 * replacement, launches the app from InitActivity, signs in with -Durl, -Dlogin and -Dpassword
 * (by default the replacement and its user "demo"), and prints what the home screen shows.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartIndicators : AppTest() {

    @Test
    fun start() {
        val url = System.getProperty("url") ?: server.url
        val login = System.getProperty("login") ?: "demo"
        // The password defaults to the login, which is what the test server's users have.
        val main = home(login, System.getProperty("password") ?: login, url)
        println("Signed in to $url as $login")
        val names = runBlocking { dao().getAllIndicators().first() }.associate { it.internalNumber to it.description }
        // mapNotNull drops the slots that a layout does not contain; findViewById gives null for
        // those.
        val webViews = listOf(R.id.indicator_detail_web_view, R.id.indicator_detail_web_view2, R.id.indicator_detail_web_view3,
            R.id.indicator_detail_web_view4).mapNotNull { main.findViewById<WebView>(it) }
        // Waits for no more pages than there are slots: with 2 slots and 3 favourites, 2 pages are
        // enough.
        val favorites = minOf(webViews.size, runBlocking { dao().getFavoriteIndicators().first() }.size)
        fun pages() = webViews.mapNotNull { shadowOf(it).lastLoadedUrl }
        idleUntil("the dashboard's pages") { pages().size >= favorites }
        println("Dashboard, favourite indicators:")
        // Prints "none" when no page loaded, for example for a user without favourites.
        pages().ifEmpty { listOf("none") }
            .forEach { page -> page.substringAfter("IDENT=").let { println("  $it  ${names[it].orEmpty()}  ($page)") } }
        screenshot(main, "target/indicators-dashboard.png")
        val lists = listOf(catalogList(main, 0), catalogList(main, 1))
        val tabs = main.findViewById<TabLayout>(R.id.fragment_catalog_tab_layout)
        for ((page, list) in lists.withIndex()) {
            val tab = tabs.getTabAt(page)!!.customView!!
            println("Catalog tab \"${tab.findViewById<TextView>(R.id.tab_word).text}\" (${tab.findViewById<TextView>(R.id.tab_numb_item).text}):")
            // Headers are printed with two spaces of indent and indicators with four, under their
            // tab's title and count.
            rows(list).forEach { println(it.section?.let { section -> "  $section" } ?: "    ${it.indicator!!.internalNumber}  ${it.indicator}") }
        }
        screenshot(main, "target/indicators-catalog.png")
    }

    /**
     * Any failure is printed instead of thrown, so a missing screenshot does not fail the run.
     */
    private fun screenshot(main: android.app.Activity, path: String) = try {
        val view = main.window.decorView
        // createBitmap throws for a zero width or height, which that catch also covers.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        File(path).outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen saved to $path")
    } catch (e: Throwable) {
        println("No screen saved: $e")
    }
}
