/*
 * Derives the CgdIndicatorsService from a Retrofit obtained through its provider, and leaves the
 * construction itself to the stored NetworkModule instance. The Retrofit input has the same type
 * that NetworkModule_ProvideAuthenticateRetrofitFactory yields.
 */
package com.zenrarel.gti.indicators.di;

import com.zenrarel.gti.indicators.api.CgdIndicatorsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideIndicatorsServiceFactory implements Factory<CgdIndicatorsService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideIndicatorsServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CgdIndicatorsService get() {
    // A Retrofit is requested from the provider on every get, so whether calls share one instance
    // depends on that provider.
    return provideIndicatorsService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideIndicatorsServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideIndicatorsServiceFactory(module, retrofitProvider);
  }

  public static CgdIndicatorsService provideIndicatorsService(NetworkModule instance,
      Retrofit retrofit) {
    // A null service from the module fails fast with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideIndicatorsService(retrofit));
  }
}
