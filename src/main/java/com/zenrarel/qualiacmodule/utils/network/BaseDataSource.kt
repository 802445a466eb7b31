/*
 * getResult wraps a Retrofit call: an HTTP error answer is still SUCCESS with null data and its
 * response, while a thrown exception becomes ERROR.
 */
package com.zenrarel.qualiacmodule.utils.network

import retrofit2.Response

abstract class BaseDataSource {

    protected suspend fun <T> getResult(call: suspend () -> Response<T>): Resource<T> {
        return try {
            val response = call()
            Resource(Resource.Status.SUCCESS, if (response.isSuccessful) response.body() else null, null, response)
        } catch (e: Exception) {
            Resource(Resource.Status.ERROR, null, e, null)
        }
    }
}
