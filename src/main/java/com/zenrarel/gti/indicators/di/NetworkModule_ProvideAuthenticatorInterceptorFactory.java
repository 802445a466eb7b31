/*
 * Produces an AuthenticationInterceptor by handing a Context from its provider to the stored
 * NetworkModule instance. This is the same type that
 * NetworkModule_ProvideAuthenticateRetrofitFactory takes as one of its inputs.
 */
package com.zenrarel.gti.indicators.di;

import android.content.Context;

import com.zenrarel.qualiacmodule.services.AuthenticationInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideAuthenticatorInterceptorFactory implements Factory<AuthenticationInterceptor> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  public NetworkModule_ProvideAuthenticatorInterceptorFactory(NetworkModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AuthenticationInterceptor get() {
    // The context is fetched anew on each call, and the module decides how the interceptor is
    // built from it.
    return provideAuthenticatorInterceptor(module, contextProvider.get());
  }

  public static NetworkModule_ProvideAuthenticatorInterceptorFactory create(NetworkModule module,
      Provider<Context> contextProvider) {
    return new NetworkModule_ProvideAuthenticatorInterceptorFactory(module, contextProvider);
  }

  public static AuthenticationInterceptor provideAuthenticatorInterceptor(NetworkModule instance,
      Context context) {
    // Rejects a null interceptor from the module with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthenticatorInterceptor(context));
  }
}
