/*
 * Hilt qualifier marking the Retrofit built without the authentication interceptor.
 */
package com.zenrarel.gti.indicators.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class NotAuthenticateOkHttpClient
