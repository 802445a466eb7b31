/*
 * Returns a new OkHttpClient.Builder with default settings on each call, for callers to extend.
 */
package com.zenrarel.qualiacmodule.utils.network

import android.content.Context
import okhttp3.OkHttpClient

object RetrofitBuilderUtils {

    fun getBuilderClient(context: Context): OkHttpClient.Builder = OkHttpClient.Builder()
}
