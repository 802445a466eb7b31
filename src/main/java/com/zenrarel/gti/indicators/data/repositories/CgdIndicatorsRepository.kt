/*
 * Keeps the indicator list in sync between a remote data source and a local DAO, exposing reads as
 * LiveData. getIndicators and refreshIndicators both funnel fetched responses into
 * onPostGetIndicators, which clears the table and then inserts the payload. The other read methods
 * turn DAO flows into LiveData, so screens observe the local copy. Favorite changes call the
 * service and pass a matching DAO flag update as saveCallResult.
 */
package com.zenrarel.gti.indicators.data.repositories

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.zenrarel.gti.indicators.data.entities.CgdIndicator
import com.zenrarel.gti.indicators.data.local.CgdIndicatorDao
import com.zenrarel.gti.indicators.data.remote.CgdIndicatorsDataSource
import com.zenrarel.qualiacmodule.utils.network.CgdResponse
import com.zenrarel.qualiacmodule.utils.network.Resource
import com.zenrarel.qualiacmodule.utils.network.performGetOperation
import com.zenrarel.qualiacmodule.utils.network.performNetworkOnlyGetOperation
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CgdIndicatorsRepository @Inject constructor(private val service: CgdIndicatorsDataSource,
                                                  private val dao: CgdIndicatorDao){

    fun getIndicators(): LiveData<Resource<List<CgdIndicator>>> {
        // The UI observes the database query, while the network result is written through
        // saveCallResult, so the new rows reach observers through the DAO.
        return performGetOperation(
                databaseQuery = { dao.getAllIndicators().asLiveData() },
                networkCall = { service.getIndicators() },
                saveCallResult = { onPostGetIndicators(it) }
        )
    }

    // Replaces the locally stored indicators with the fetched ones
    private suspend fun onPostGetIndicators(response: CgdResponse<List<CgdIndicator>>) {
        // Deleting first drops indicators missing from the new response; if payload is null, the
        // table ends up empty.
        deleteIndicators()
        saveIndicators(response)
    }

    suspend fun refreshIndicators(){
        withContext(Dispatchers.IO) {
            // A null data leaves the stored indicators as they were.
            service.getIndicators().data?.let {
                onPostGetIndicators(it)
            }
        }
    }

    fun getLocalIndicators(): LiveData<List<CgdIndicator>> = dao.getAllIndicators().asLiveData()
    fun getNumberOfFavorite(): LiveData<Int> = dao.getNumberOfFavorite().asLiveData()

    fun getIndicator(internalNumber: String): LiveData<CgdIndicator> = dao.getIndicator(internalNumber).asLiveData()

    fun getFavoriteIndicators(): LiveData<List<CgdIndicator>>
            = dao.getFavoriteIndicators().asLiveData()

    private suspend fun deleteIndicators() {
        dao.deleteIndicators()
    }

    private suspend fun saveIndicators(cgdResponse: CgdResponse<List<CgdIndicator>>) {
        cgdResponse.payload?.let { dao.insertAll(it) }
    }

    /**
     * The local favorite flag is keyed by internalNumber, not by the whole indicator object.
     */
    fun setIndicatorFavorite(indicator: CgdIndicator): LiveData<Resource<CgdResponse<Any>>>
            = performNetworkOnlyGetOperation(networkCall = { service.setFavoriteIndicator(indicator) },
            saveCallResult = { dao.setFavorite(indicator.internalNumber) } )

    fun removeIndicatorFavorite(indicator: CgdIndicator): LiveData<Resource<CgdResponse<Any>>>
            = performNetworkOnlyGetOperation(networkCall = { service.deleteFavoriteIndicator(indicator) },
        saveCallResult = { dao.setNoFavorite(indicator.internalNumber) } )
}
