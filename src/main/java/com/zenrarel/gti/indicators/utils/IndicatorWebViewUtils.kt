/*
 * Prepares a WebView to show one indicator page from the signed-in user's server.
 * getAccessTokenHeader builds a header map from the account's cached auth token, and setUpWebView
 * takes that map, configures the view and loads the indicator URL with it. The QlcWebView client
 * it installs then handles matching requests that the page makes.
 */
package com.zenrarel.gti.indicators.utils

import android.accounts.AccountManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebSettings
import android.webkit.WebView
import com.zenrarel.gti.indicators.QlcIndicatorsConstants
import com.zenrarel.gti.indicators.utils.ui.QlcWebView
import com.zenrarel.qualiacmodule.qualiacaccountmanager.CgdAccountManager
import com.zenrarel.qualiacmodule.services.AuthenticationInterceptor
import com.zenrarel.qualiacmodule.utils.StringUtils

object IndicatorWebViewUtils {
    fun setUpWebView(
        context: Context,
        webView: WebView,
        indicatorIdentifier: String, headers: HashMap<String, String>
    ) {
        webView.visibility = View.VISIBLE
        // Enable JavaScript
        webView.settings.javaScriptEnabled = true

        // Remote debugging follows the app's debuggable flag, so it is on only when the app is
        // built debuggable.
        WebView.setWebContentsDebuggingEnabled((context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0)
        webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE

        // We set the WebViewClient to ensure links are consumed by the WebView rather
        // than passed to a browser if it can
        webView.webViewClient = QlcWebView(context, "KQmCS8Hk8A")
        webView.loadUrl(
            StringUtils.getStringWithValue(
                QlcIndicatorsConstants.QLC_INDICATOR_URL_CNX,
                CgdAccountManager.getInstance(
                    context
                ).userServerUrl.replace("/rest/", ""),
                indicatorIdentifier
            ),
            headers
        )
        webView.invalidate()
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true)
    }

    fun getAccessTokenHeader(context: Context): HashMap<String, String> {
        val zenrarelAuthToken = AccountManager.get(context).peekAuthToken(
            CgdAccountManager.getInstance(context).userAccount,
            CgdAccountManager.TOKEN_TYPE
        )
        val headers: HashMap<String, String> = HashMap()
        // peekAuthToken returns null when no token is cached; the map then stays empty and the
        // page loads without the header.
        zenrarelAuthToken?.let { headers[AuthenticationInterceptor.ACCESS_TOKEN_HEADER] = it }
        return headers
    }
}
