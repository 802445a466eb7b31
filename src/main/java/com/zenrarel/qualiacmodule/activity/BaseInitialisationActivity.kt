/*
 * Signs a user in before the app's own screens open. If an account token is already stored, the
 * activity hands over at once; otherwise it shows a form for server URL, login and password.
 * Clicking the form runs signIn on lifecycleScope, which builds a Retrofit service, authenticates,
 * then registers the app with the token. The account is stored only when both calls succeed. Each
 * network step goes through call, so a thrown error shows a snackbar and ends the flow, while a
 * refused answer goes to showServiceError from QlcBaseActivity.
 */
package com.zenrarel.qualiacmodule.activity

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.zenrarel.qualiacmodule.R
import com.zenrarel.qualiacmodule.ZenrarelPackagesUtils
import com.zenrarel.qualiacmodule.databinding.ActivityLoginBinding
import com.zenrarel.qualiacmodule.qualiacaccountmanager.CgdAccountManager
import com.zenrarel.qualiacmodule.services.QlcAuthenticationBody
import com.zenrarel.qualiacmodule.services.QlcFoundationsService
import com.zenrarel.qualiacmodule.services.QlcRegistrationBody
import com.zenrarel.qualiacmodule.utils.network.RetrofitBuilderUtils
import com.zenrarel.qualiacmodule.utils.ui.QlcSnackBarUtils
import java.io.InputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The launcher's flow: a user already signed in goes straight on to onPostRegistration. Otherwise
 * the sign-in form signs in against the server, registers the application, keeps the account and
 * its token, hands the user id to registerFirebaseUserIdentifier, then calls onPostRegistration.
 */
abstract class BaseInitialisationActivity : QlcBaseActivity() {

    /**
     * Null falls back to the activity's own packageName, both for the header and for the
     * registration.
     */
    abstract val applicationPackageName: String?

    abstract val applicationVersion: String?

    abstract fun onPostRegistration()

    /**
     * Receives null when the registration answer has no body or no user id.
     */
    abstract fun registerFirebaseUserIdentifier(userId: String?)

    /**
     * JSON {"services": [...]}: the services the app calls, sent as they are in the registration.
     */
    abstract fun getServicesDescriptionFile(): InputStream

    abstract fun getServerVersion(): String?

    private lateinit var binding: ActivityLoginBinding
    /**
     * Each input is bound two ways to the form, so signIn reads whatever was typed; each starts as
     * an empty string.
     */
    private val inputUrl = ObservableField("")
    private val inputLogin = ObservableField("")
    private val inputPassword = ObservableField("")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On this early return binding stays unset; it is read only from signIn and call, which
        // run after a click on the form.
        if (CgdAccountManager.getInstance(this).userToken != null) {
            onPostRegistration()
            return
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login)
        binding.setHeaderInfo(
            getString(ZenrarelPackagesUtils.getInitApplicationNameFromPackageName(applicationPackageName ?: packageName))
        )
        binding.setInputUrl(inputUrl)
        binding.setInputLogin(inputLogin)
        binding.setInputPassword(inputPassword)
        binding.setClickListener(View.OnClickListener { signIn() })
        binding.executePendingBindings()
    }

    /**
     * The server URL is kept as its REST base, ending with "/rest/".
     */
    private fun signIn() {
        val url = inputUrl.get().orEmpty().trim()
        val login = inputLogin.get().orEmpty().trim()
        // The password is not trimmed, so leading or trailing spaces are sent as typed.
        val password = inputPassword.get().orEmpty()
        if (url.isEmpty() || login.isEmpty() || password.isEmpty()) {
            QlcSnackBarUtils.getQlcSnackBar(this, binding.root, getString(R.string.qlc_empty_field)).show()
            return
        }
        val serverUrl = if (url.endsWith("/rest/")) url else url.trimEnd('/') + "/rest/"
        lifecycleScope.launch {
            // Building the service can throw too, for instance on a malformed URL, and call
            // catches that like a network failure.
            val service = call { getFoundationsService(serverUrl) } ?: return@launch
            val authentication = call { service.authenticate(QlcAuthenticationBody(login, password)) } ?: return@launch
            // Retrofit gives a null body for a non-2xx answer, so a refused sign-in lands in the
            // null branch along with a reply that lacks a token.
            val token = authentication.body()?.payload?.token
            if (token == null) {
                showServiceError(binding.root, authentication, R.string.qlc_sign_in_refused)
                return@launch
            }
            // getRegistrationBody is evaluated inside the IO block, so a failure to read or parse
            // the services file is caught here as well.
            val registration = call { service.registerApplication(token, getRegistrationBody()) } ?: return@launch
            if (!registration.isSuccessful) {
                showServiceError(binding.root, registration, R.string.qlc_registration_refused)
                return@launch
            }
            // The account is stored only after registration succeeds; a refusal leaves no token,
            // so the next launch shows the form again.
            CgdAccountManager.getInstance(this@BaseInitialisationActivity).saveUserAccount(login, serverUrl, token)
            registerFirebaseUserIdentifier(registration.body()?.payload?.userId)
            onPostRegistration()
        }
    }

    /**
     * Runs [request] off the main thread; a failure is shown and logged, and gives null.
     */
    private suspend fun <T> call(request: suspend () -> T): T? = try {
        // Once the request ends, the coroutine resumes on the main dispatcher of lifecycleScope,
        // so the result and the error snackbar are handled on the UI thread.
        withContext(Dispatchers.IO) { request() }
    } catch (e: Exception) {
        showTechnicalError(binding.root, e)
        null
    }

    private fun getFoundationsService(serverUrl: String): QlcFoundationsService = Retrofit.Builder()
        .baseUrl(serverUrl)
        .client(RetrofitBuilderUtils.getBuilderClient(this).build())
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(QlcFoundationsService::class.java)

    private fun getRegistrationBody() = QlcRegistrationBody(
        applicationPackageName ?: packageName,
        applicationVersion,
        getServerVersion(),
        getBuildType(),
        getApplicationApiKey(),
        getServicesDescriptionFile().reader().use { Gson().fromJson(it, JsonObject::class.java) }.get("services")
    )
}
