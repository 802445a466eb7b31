/*
 * Retrofit interface and JSON bodies of two POST calls. Each answer comes as a Response of
 * CgdResponse, so callers see both the HTTP status and the payload.
 */
package com.zenrarel.qualiacmodule.services

import com.google.gson.JsonElement
import com.zenrarel.qualiacmodule.utils.network.CgdResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * The server's sign-in and registration calls, made by BaseInitialisationActivity.
 */
internal interface QlcFoundationsService {

    /**
     * The paths have no leading slash, so Retrofit resolves them under the base URL, such as an
     * account URL ending with "/rest/".
     */
    @POST("mobile/foundations/authenticate")
    suspend fun authenticate(@Body body: QlcAuthenticationBody): Response<CgdResponse<QlcAuthenticationPayload>>

    @POST("mobile/foundations/registerApplication")
    suspend fun registerApplication(
        @Header(AuthenticationInterceptor.ACCESS_TOKEN_HEADER) token: String,
        @Body body: QlcRegistrationBody
    ): Response<CgdResponse<QlcRegistrationPayload>>
}

internal class QlcAuthenticationBody(val login: String, val password: String)

/**
 * The token and userId are nullable, since a payload may lack them.
 */
internal class QlcAuthenticationPayload(val token: String?)

internal class QlcRegistrationBody(
    val packageName: String?,
    val version: String?,
    val serverVersion: String?,
    val buildType: String?,
    val apiKey: String?,
    val services: JsonElement?
)

internal class QlcRegistrationPayload(val userId: String?)
