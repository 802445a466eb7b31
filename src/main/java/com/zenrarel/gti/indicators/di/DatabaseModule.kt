/*
 * Hilt module in the singleton component that hands out one shared AppDatabase for the app's
 * lifetime and, on each request, the CgdIndicatorDao taken from that database.
 */
package com.zenrarel.gti.indicators.di

import android.content.Context
import com.zenrarel.gti.indicators.data.local.AppDatabase
import com.zenrarel.gti.indicators.data.local.CgdIndicatorDao
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object DatabaseModule {

    @Singleton
    @Provides
    fun provideAppDatabase(@ApplicationContext context: Context): AppDatabase = AppDatabase.getInstance(context)

    /**
     * Unscoped, so every injection calls indicatorsDao() again on the single database.
     */
    @Provides
    fun provideIndicatorsDao(appDatabase: AppDatabase): CgdIndicatorDao = appDatabase.indicatorsDao()
}
