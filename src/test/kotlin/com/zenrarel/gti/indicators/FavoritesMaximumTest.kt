/*
 * Tries to add PRD01 as a third favourite from the first catalog tab of user "demo", who starts
 * with GES01 and CPT01. On a phone the snackbar refuses and the server keeps its two favourites.
 * With the sw600dp qualifier the addition is confirmed, and the server's list gains PRD01 at the
 * end.
 */
package com.zenrarel.gti.indicators

import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.annotation.Config

/** The favourites' maximum: 2 on a phone, 4 on a tablet ("demo" starts with 2). */
class FavoritesMaximumTest : AppTest() {

    @Test
    fun aPhoneRefusesAThirdFavourite() {
        val main = home("demo")
        chooseInRowMenu(catalogList(main, 0), "PRD01", R.id.action_add_to_favorite)
        idleUntil("the refusal") { snackbar(main) == "Maximum number of favorite indicators reached" }
        assertEquals("""{"payload":["GES01","CPT01"]}""", serverFavorites("demo"))
    }

    @Test
    @Config(qualifiers = "sw600dp")
    fun aTabletTakesAThirdFavourite() {
        val main = home("demo")
        chooseInRowMenu(catalogList(main, 0), "PRD01", R.id.action_add_to_favorite)
        idleUntil("the confirmation") { snackbar(main) == "Indicator added to favorites" }
        idleUntil("the server") { serverFavorites("demo") == """{"payload":["GES01","CPT01","PRD01"]}""" }
    }
}
