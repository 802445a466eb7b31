/*
 * Room queries over the indicators table. Reads return Flows that emit again whenever the table
 * changes, while writes suspend. Favorite state lives only in favoritePosition, which setFavorite
 * and setNoFavorite change by matching on description.
 */
package com.zenrarel.gti.indicators.data.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zenrarel.gti.indicators.data.entities.CgdIndicator
import kotlinx.coroutines.flow.Flow

@Dao
interface CgdIndicatorDao {
    /**
     * LIKE without wildcards acts as an equality test, but SQLite makes it case-insensitive for
     * ASCII, and any % or _ in the argument acts as a pattern.
     */
    @Query("SELECT * FROM indicators WHERE internalNumber LIKE :internalNumber LIMIT 1")
    fun getIndicator(internalNumber: String): Flow<CgdIndicator>

    @Query("SELECT * FROM indicators")
    fun getAllIndicators(): Flow<List<CgdIndicator>>

    @Query("SELECT * FROM indicators WHERE favoritePosition != -1 ORDER BY favoritePosition ASC")
    fun getFavoriteIndicators(): Flow<List<CgdIndicator>>

    @Query("SELECT COUNT(*) FROM indicators WHERE favoritePosition != -1")
    fun getNumberOfFavorite(): Flow<Int>

    /**
     * Matches on description, not on the primary key, so every row whose description matches is
     * unpinned.
     */
    @Query("UPDATE indicators SET favoritePosition = -1 WHERE description LIKE :indicatorId")
    suspend fun setNoFavorite(indicatorId: String)

    /**
     * The new position follows the last favorite, so with favorites at 0, 2 and 3 the next one
     * gets 4; the first one gets 0.
     */
    @Query("UPDATE indicators SET favoritePosition = (SELECT COALESCE(MAX(favoritePosition) + 1, 0) FROM indicators WHERE favoritePosition != -1) WHERE description LIKE :indicatorId")
    suspend fun setFavorite(indicatorId: String)

    /**
     * REPLACE overwrites rows with the same internalNumber, so the incoming favoritePosition
     * replaces the local one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(indicators: List<CgdIndicator>)

    @Query("DELETE FROM indicators")
    suspend fun deleteIndicators()
}
