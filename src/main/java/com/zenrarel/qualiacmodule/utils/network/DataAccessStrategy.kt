package com.zenrarel.qualiacmodule.utils.network

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import kotlinx.coroutines.Dispatchers

/**
 * LOADING, then the database rows as SUCCESS. A successful answer is stored by [saveCallResult] and
 * the database re-emits; an error answer or a failed call is emitted with the rows read so far, then
 * the database source is followed again.
 */
fun <T, A> performGetOperation(
    databaseQuery: () -> LiveData<T>,
    networkCall: suspend () -> Resource<A>,
    saveCallResult: suspend (A) -> Unit
): LiveData<Resource<T>> = liveData(Dispatchers.IO) {
    emit(Resource(Resource.Status.LOADING, null, null, null))
    val source = databaseQuery().map<T, Resource<T>> { Resource(Resource.Status.SUCCESS, it, null, null) }
    emitSource(source)
    val result = networkCall()
    if (result.succeeded) {
        result.data?.let { saveCallResult(it) }
    } else {
        emit(Resource(result.status, latestValue?.data, result.error, result.response))
        emitSource(source)
    }
}

/**
 * LOADING, then the network call's result, stored first by [saveCallResult] when it is successful.
 */
fun <A> performNetworkOnlyGetOperation(
    networkCall: suspend () -> Resource<A>,
    saveCallResult: suspend (A) -> Unit
): LiveData<Resource<A>> = liveData(Dispatchers.IO) {
    emit(Resource(Resource.Status.LOADING, null, null, null))
    val result = networkCall()
    if (result.succeeded) {
        result.data?.let { saveCallResult(it) }
    }
    emit(result)
}

/**
 * A SUCCESS whose response, when it has one, is successful: the only result that is stored.
 */
private val Resource<*>.succeeded: Boolean
    get() = status == Resource.Status.SUCCESS && response?.isSuccessful != false
