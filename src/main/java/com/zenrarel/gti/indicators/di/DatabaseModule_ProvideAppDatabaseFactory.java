/*
 * Creates the AppDatabase for injection by taking a Context from the held provider and passing it
 * to provideAppDatabase on DatabaseModule's single INSTANCE. The static provideAppDatabase can
 * also be called directly when a Context is already at hand.
 */
package com.zenrarel.gti.indicators.di;

import android.content.Context;

import com.zenrarel.gti.indicators.data.local.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the AppDatabase through DatabaseModule. It keeps no instance; the component wraps it in
 * a DoubleCheck for the singleton scope.
 */
public final class DatabaseModule_ProvideAppDatabaseFactory implements Factory<AppDatabase> {
  private final Provider<Context> contextProvider;

  public DatabaseModule_ProvideAppDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDatabase get() {
    return provideAppDatabase(contextProvider.get());
  }

  public static DatabaseModule_ProvideAppDatabaseFactory create(
      Provider<Context> contextProvider) {
    return new DatabaseModule_ProvideAppDatabaseFactory(contextProvider);
  }

  public static AppDatabase provideAppDatabase(Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // database never reaches any injection site.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideAppDatabase(context));
  }
}
