/*
 * Request item for the favorite endpoints; Gson sends indicatorID under the KpiName key.
 */
package com.zenrarel.gti.indicators.data.remote

import com.google.gson.annotations.SerializedName

class UpdateFavoriteIndicatorBody(
    val favoriteOrder: Int = 0,
    @SerializedName("KpiName")
    val indicatorID: String = "",
)
