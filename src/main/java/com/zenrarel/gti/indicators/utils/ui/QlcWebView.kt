/*
 * Acts as the WebViewClient for indicator pages and takes over one kind of request: shell URLs
 * carrying the CNX_NOMSSO action that target the user's own server. shouldInterceptRequest filters
 * on the URL and host. getNewResponse replays the request through OkHttp with the account's auth
 * token and AuthenticationInterceptor, copies returned cookies into the WebView's CookieManager,
 * and wraps the body with a type from getMimeType. Every other request, and any failure, returns
 * null so the WebView loads it normally.
 */
package com.zenrarel.gti.indicators.utils.ui

import android.accounts.AccountManager
import android.content.Context
import android.net.Uri
import android.webkit.CookieManager
import android.webkit.MimeTypeMap
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import com.zenrarel.qualiacmodule.qualiacaccountmanager.CgdAccountManager
import com.zenrarel.qualiacmodule.services.AuthenticationInterceptor
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.internal.http.HttpMethod

/**
 * mSaltModule is used only to construct the AuthenticationInterceptor.
 */
class QlcWebView(private val mContext: Context, private val mSaltModule: String) :
    WebViewClient() {

    override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest): WebResourceResponse? {
        val url = request.url.toString()
        if (url.contains("AGL_ACTION=CNX_NOMSSO")
            && url.contains("/gui/shell")
            && isUserServerRequest(request.url)) {
            return getNewResponse(url, request)
        } else {
            return null
        }
    }

    private fun isUserServerRequest(uri: Uri): Boolean {
        val serverHost = Uri.parse(CgdAccountManager.getInstance(mContext).userServerUrl).host
        val requestHost = uri.host
        // Hosts compare case-insensitively; a missing or empty server host makes every request
        // count as foreign.
        return !serverHost.isNullOrEmpty() && requestHost != null
                && requestHost.equals(serverHost, ignoreCase = true)
    }

    private fun getNewResponse(url: String, requestOrig: WebResourceRequest): WebResourceResponse? {
        return try {
            val httpClient = OkHttpClient.Builder()
            httpClient.interceptors().add(
                AuthenticationInterceptor(
                    mContext,
                    mSaltModule
                )
            )
            val formBody = FormBody.Builder()
                .add("message", "Your message")
                .build()

            val zenrarelAuthToken = AccountManager.get(mContext).peekAuthToken(
                CgdAccountManager.getInstance(mContext).userAccount,
                CgdAccountManager.TOKEN_TYPE
            )

            val request = Request.Builder()
                .method(requestOrig.method, formBody.takeIf { HttpMethod.permitsRequestBody(requestOrig.method) })
                .url(url.trim { it <= ' ' })
                .addHeader(
                    AuthenticationInterceptor.ACCESS_TOKEN_HEADER, zenrarelAuthToken!!
                )
                .build()

            val client: OkHttpClient = httpClient.build()
            // execute() blocks until the response arrives; this is allowed here because the
            // WebView calls shouldInterceptRequest off the UI thread.
            val response = client.newCall(request).execute()

            val cookieManager: CookieManager = CookieManager.getInstance()
            response.headers("Set-Cookie").forEach{
                // Each Set-Cookie value is stored under the server URL without "/rest", so the
                // WebView itself sends these cookies on later requests to that server.
                cookieManager.setCookie(CgdAccountManager.getInstance(mContext).userServerUrl.replace("/rest", ""), it)
            }
            return WebResourceResponse(
                    getMimeType(url),
                    response.body!!.contentType()?.charset()?.name() ?: "utf-8",
                    response.body!!.byteStream()
                    )
        } catch (e: Exception) {
            // Any exception, including a null token or a network error, yields null, and the
            // WebView then performs the request itself.
            null
        }
    }

    private fun getMimeType(url: String): String? {
        var type: String? = null
        val extension = MimeTypeMap.getFileExtensionFromUrl(url)
        if (extension != null) {
            // Font, SVG and JavaScript types are fixed here; other extensions go to the platform
            // table, and a URL without an extension yields null.
            when (extension) {
                "eot" -> return "application/vnd.ms-fontobject"
                "ttf" -> return "application/x-font-ttf"
                "woff" -> return "application/font-woff"
                "woff2" -> return "application/font-woff2"
                "svg" -> return "image/svg+xml"
                "js" -> return "text/javascript"
                else -> type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
            }
        }
        return type
    }
}
