/*
 * Retrofit endpoints that load the user's indicators and add or remove favorites; each call
 * suspends and returns the raw Response wrapping a CgdResponse, which CgdIndicatorsDataSource
 * passes through getResult.
 */
package com.zenrarel.gti.indicators.api

import com.zenrarel.gti.indicators.data.entities.CgdIndicator
import com.zenrarel.gti.indicators.data.remote.UpdateFavoriteIndicatorBody
import com.zenrarel.qualiacmodule.utils.network.CgdResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST

interface CgdIndicatorsService {

    @GET("mobile/foundations/indicatorForUser")
    suspend fun getIndicators(): Response<CgdResponse<List<CgdIndicator>>>

    @POST("mobile/foundations/favoriteKpi")
    suspend fun postFavoriteIndicator(@Body body: List<UpdateFavoriteIndicatorBody>): Response<CgdResponse<Any>>

    @HTTP(method = "DELETE", path = "mobile/foundations/favoriteKpi", hasBody = true)
    suspend fun deleteFavoriteIndicator(@Body body: List<UpdateFavoriteIndicatorBody>): Response<CgdResponse<Any>>
}
