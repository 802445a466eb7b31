/*
 * Supplies the indicator DAO by asking the shared DatabaseModule singleton to derive it from an
 * AppDatabase. The database is fetched from its provider again on each get call, and any caching
 * is left to that provider.
 */
package com.zenrarel.gti.indicators.di;

import com.zenrarel.gti.indicators.data.local.AppDatabase;
import com.zenrarel.gti.indicators.data.local.CgdIndicatorDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideIndicatorsDaoFactory implements Factory<CgdIndicatorDao> {
  private final Provider<AppDatabase> appDatabaseProvider;

  public DatabaseModule_ProvideIndicatorsDaoFactory(Provider<AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public CgdIndicatorDao get() {
    return provideIndicatorsDao(appDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideIndicatorsDaoFactory create(
      Provider<AppDatabase> appDatabaseProvider) {
    return new DatabaseModule_ProvideIndicatorsDaoFactory(appDatabaseProvider);
  }

  public static CgdIndicatorDao provideIndicatorsDao(AppDatabase appDatabase) {
    // A null result from the module fails at once with a NullPointerException, so consumers never
    // receive a null DAO.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideIndicatorsDao(appDatabase));
  }
}
