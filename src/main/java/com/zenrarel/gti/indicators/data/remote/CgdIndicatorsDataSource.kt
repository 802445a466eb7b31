/*
 * Wraps each service call in BaseDataSource.getResult so callers get a Resource instead of a raw
 * Retrofit Response. The two favorite calls each send a one-element body list built from the
 * indicator's current favoritePosition and internalNumber.
 */
package com.zenrarel.gti.indicators.data.remote

import com.zenrarel.gti.indicators.api.CgdIndicatorsService
import com.zenrarel.gti.indicators.data.entities.CgdIndicator
import com.zenrarel.qualiacmodule.utils.network.BaseDataSource
import com.zenrarel.qualiacmodule.utils.network.CgdResponse
import com.zenrarel.qualiacmodule.utils.network.Resource
import javax.inject.Inject

class CgdIndicatorsDataSource @Inject constructor(
    private val service: CgdIndicatorsService,
) : BaseDataSource() {

    suspend fun getIndicators(): Resource<CgdResponse<List<CgdIndicator>>> {
        return getResult { service.getIndicators() }
    }

    /**
     * Sends the position stored in the indicator as given, so a caller that has not yet assigned
     * one sends -1.
     */
    suspend fun setFavoriteIndicator(indicator: CgdIndicator): Resource<CgdResponse<Any>> {
        return getResult {
            service.postFavoriteIndicator(
                arrayListOf(
                    UpdateFavoriteIndicatorBody(
                        indicator.favoritePosition,
                        indicator.internalNumber
                    )
                )
            )
        }
    }

    /**
     * Sends the same body shape as the add call; only the HTTP method differs.
     */
    suspend fun deleteFavoriteIndicator(indicator: CgdIndicator): Resource<CgdResponse<Any>> {
        return getResult {
            service.deleteFavoriteIndicator(
                arrayListOf(
                    UpdateFavoriteIndicatorBody(
                        indicator.favoritePosition,
                        indicator.internalNumber
                    )
                )
            )
        }
    }
}
