/*
 * Builds the Retrofit instance used for authenticated calls. get pulls a Context and an
 * AuthenticationInterceptor from their providers and hands both, with the stored NetworkModule
 * instance, to the module's provideAuthenticateRetrofit. Unlike the DAO factory, this one calls
 * methods on a held module object rather than a singleton, so the module must be passed in through
 * create or the constructor.
 */
package com.zenrarel.gti.indicators.di;

import android.content.Context;

import com.zenrarel.qualiacmodule.services.AuthenticationInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideAuthenticateRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  private final Provider<AuthenticationInterceptor> authenticationInterceptorProvider;

  public NetworkModule_ProvideAuthenticateRetrofitFactory(NetworkModule module,
      Provider<Context> contextProvider,
      Provider<AuthenticationInterceptor> authenticationInterceptorProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.authenticationInterceptorProvider = authenticationInterceptorProvider;
  }

  @Override
  public Retrofit get() {
    // Both providers are resolved on every call, context first and then interceptor; this factory
    // caches nothing itself.
    return provideAuthenticateRetrofit(module, contextProvider.get(), authenticationInterceptorProvider.get());
  }

  public static NetworkModule_ProvideAuthenticateRetrofitFactory create(NetworkModule module,
      Provider<Context> contextProvider,
      Provider<AuthenticationInterceptor> authenticationInterceptorProvider) {
    return new NetworkModule_ProvideAuthenticateRetrofitFactory(module, contextProvider, authenticationInterceptorProvider);
  }

  public static Retrofit provideAuthenticateRetrofit(NetworkModule instance, Context context,
      AuthenticationInterceptor authenticationInterceptor) {
    // A null Retrofit from the module is turned into an immediate NullPointerException instead of
    // reaching consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthenticateRetrofit(context, authenticationInterceptor));
  }
}
