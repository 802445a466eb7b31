/*
 * Hilt module that builds two Retrofit instances against the server URL stored by
 * CgdAccountManager: one whose OkHttp client routes calls through AuthenticationInterceptor, one
 * without it, told apart by the AuthenticateOkHttpClient and NotAuthenticateOkHttpClient
 * qualifiers. The interceptor comes from provideAuthenticatorInterceptor and feeds the
 * authenticated Retrofit, which in turn creates CgdIndicatorsService. No provider here is scoped,
 * so each injection builds a fresh client and reads the stored URL at that moment.
 */
package com.zenrarel.gti.indicators.di

import android.content.Context
import com.zenrarel.gti.indicators.api.CgdIndicatorsService
import com.zenrarel.qualiacmodule.qualiacaccountmanager.CgdAccountManager
import com.zenrarel.qualiacmodule.services.AuthenticationInterceptor
import com.zenrarel.qualiacmodule.utils.network.RetrofitBuilderUtils
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@InstallIn(SingletonComponent::class)
@Module
class NetworkModule {

    @Provides
    @AuthenticateOkHttpClient
    fun provideAuthenticateRetrofit(@ApplicationContext context: Context, authenticationInterceptor: AuthenticationInterceptor): Retrofit {

        val accountManager = CgdAccountManager.getInstance(context)
        val builder = RetrofitBuilderUtils.getBuilderClient(context)
        // Added before build(), so only the client built here carries the interceptor.
        builder.addInterceptor(authenticationInterceptor)

        val baseUrl = accountManager.userServerUrl

        return Retrofit.Builder()
            .baseUrl(baseUrl.takeIf { it.isNotEmpty() } ?: "http://localhost:8080")
            .client(builder.build())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    /**
     * Unlike the provider above, this one adds no interceptor.
     */
    @Provides
    @NotAuthenticateOkHttpClient
    fun provideRetrofit(@ApplicationContext context: Context): Retrofit {

        val accountManager = CgdAccountManager.getInstance(context)
        val builder = RetrofitBuilderUtils.getBuilderClient(context)

        return Retrofit.Builder()
            .baseUrl(accountManager.userServerUrl.takeIf { it.isNotEmpty() } ?: "http://localhost:8080")
            .client(builder.build())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }


    @Provides
    fun provideIndicatorsService(@AuthenticateOkHttpClient retrofit: Retrofit): CgdIndicatorsService {
        // Takes the authenticated Retrofit, so every service call passes through
        // AuthenticationInterceptor.
        return retrofit.create(CgdIndicatorsService::class.java)
    }


    @Provides
    fun provideAuthenticatorInterceptor(@ApplicationContext context: Context): AuthenticationInterceptor {
        // Unscoped, so each authenticated Retrofit gets its own new interceptor.
        return AuthenticationInterceptor(context, "YOUR_APP_ID")
    }

}
