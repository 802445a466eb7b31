/*
 * Checks the favourite bookkeeping of the Room DAO on an in-memory database. Each test instance
 * gets its own database, and @After closes it. After each setFavorite or setNoFavorite call, the
 * test reads the rows back as a map from number to position, then checks the favourites' order,
 * their count and a single-row lookup on the same data.
 */
package com.zenrarel.gti.indicators

import androidx.room.Room
import com.zenrarel.gti.indicators.data.entities.CgdIndicator
import com.zenrarel.gti.indicators.data.local.AppDatabase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.RuntimeEnvironment

/** The favourite positions kept in Room: -1 for none, else appended after the last favourite. */
class CgdIndicatorDaoTest : AppTest() {
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java).build()
    private val dao = db.indicatorsDao()

    @After
    fun close() = db.close()

    /**
     * Takes only the first emission of the Flow, which is the table as it stands at this moment.
     */
    private fun positions() = runBlocking { dao.getAllIndicators().first() }.associate { it.internalNumber to it.favoritePosition }

    @Test
    fun favouritesAreAppendedRemovedAndListedInTheirOrder() = runBlocking {
        dao.insertAll(listOf(CgdIndicator("A", "a"), CgdIndicator("B", "b"), CgdIndicator("C", "c", favoritePosition = 0)))
        dao.setFavorite("B")
        // C already holds 0, so B becomes the next favourite at 1, and A keeps -1 as a
        // non-favourite.
        assertEquals(mapOf("A" to -1, "B" to 1, "C" to 0), positions())
        dao.setFavorite("A")
        assertEquals(listOf("C", "B", "A"), dao.getFavoriteIndicators().first().map { it.internalNumber })
        dao.setNoFavorite("C")
        // Removing C sets it back to -1 but does not shift B and A down, so positions need not
        // start at 0.
        assertEquals(mapOf("A" to 2, "B" to 1, "C" to -1), positions())
        assertEquals(2, dao.getNumberOfFavorite().first())
        // With the first one gone, a new favourite still comes after the last.
        dao.setFavorite("C")
        // C gets 3, one past the highest position (2), not the number of favourites, which is also
        // 2.
        assertEquals(mapOf("A" to 2, "B" to 1, "C" to 3), positions())
        assertEquals("b", dao.getIndicator("B").first().description)
    }
}
