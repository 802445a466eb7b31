package com.zenrarel.qualiacmodule.utils.network

import retrofit2.Response

/**
 * A call the server answered is a SUCCESS with its [response], whose body is [data] only when the
 * response is successful; a call that failed is an ERROR with its [error].
 */
data class Resource<out T>(val status: Status, val data: T?, val error: Throwable?, val response: Response<*>?) {

    enum class Status {
        SUCCESS,
        ERROR,
        LOADING
    }
}
