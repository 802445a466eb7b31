package com.zenrarel.gti.indicators.data.local

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.zenrarel.gti.indicators.data.entities.CgdIndicator

@Database(
    entities = [CgdIndicator::class],
    version = 1, exportSchema = false
)
abstract class AppDatabase : RoomDatabase() {
    abstract fun indicatorsDao(): CgdIndicatorDao

    companion object {

        @Volatile
        private var instance: AppDatabase? = null

        fun getInstance(context: Context): AppDatabase {
            // Volatile read first, so once built the instance is returned without locking; read
            // again under the lock, so that only one is built.
            return instance ?: synchronized(this) {
                val newInstance = instance ?: Room.databaseBuilder(
                    context.applicationContext,
                    AppDatabase::class.java,
                    "cgd-indicators-db"
                ).fallbackToDestructiveMigration().build()
                instance = newInstance
                newInstance
            }
        }
    }
}
