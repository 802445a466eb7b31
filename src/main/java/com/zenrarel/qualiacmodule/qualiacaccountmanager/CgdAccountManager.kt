package com.zenrarel.qualiacmodule.qualiacaccountmanager

import android.accounts.Account
import android.accounts.AccountManager
import android.content.Context

/**
 * The signed-in user's Android account: its auth token and the server URL it signed in to.
 */
class CgdAccountManager private constructor(private val accountManager: AccountManager) {

    val userAccount: Account?
        get() = accountManager.getAccountsByType(ACCOUNT_TYPE).firstOrNull()

    /**
     * The server's REST base URL, ending with "/rest/"; empty when no one is signed in.
     */
    val userServerUrl: String
        get() = userAccount?.let { accountManager.getUserData(it, KEY_SERVER_URL) }.orEmpty()

    val userToken: String?
        get() = userAccount?.let { accountManager.peekAuthToken(it, TOKEN_TYPE) }

    fun saveUserAccount(login: String, serverUrl: String, token: String) {
        val account = Account(login, ACCOUNT_TYPE)
        accountManager.addAccountExplicitly(account, null, null)
        accountManager.setUserData(account, KEY_SERVER_URL, serverUrl)
        accountManager.setAuthToken(account, TOKEN_TYPE, token)
    }

    companion object {
        const val ACCOUNT_TYPE = "com.zenrarel.qualiac"
        const val TOKEN_TYPE = "ZENRAREL_JWT_TOKEN"
        private const val KEY_SERVER_URL = "userServerUrl"

        fun getInstance(context: Context): CgdAccountManager = CgdAccountManager(AccountManager.get(context))
    }
}
