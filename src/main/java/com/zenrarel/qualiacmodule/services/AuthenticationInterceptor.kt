package com.zenrarel.qualiacmodule.services

import android.content.Context
import com.zenrarel.qualiacmodule.qualiacaccountmanager.CgdAccountManager
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends the signed-in user's token, when there is one, and the app id with every request.
 */
class AuthenticationInterceptor(private val context: Context, private val appId: String) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder().header(APP_ID_HEADER, appId)
        CgdAccountManager.getInstance(context).userToken?.let { request.header(ACCESS_TOKEN_HEADER, it) }
        return chain.proceed(request.build())
    }

    companion object {
        const val ACCESS_TOKEN_HEADER = "com.zenrarel.auth.accesstoken"
        const val APP_ID_HEADER = "com.zenrarel.auth.appid"
    }
}
