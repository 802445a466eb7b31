package com.zenrarel.qualiacmodule.utils.network

/**
 * Every answer of the server: its [payload], and a [message] on errors.
 */
data class CgdResponse<T>(val payload: T?, val message: String? = null)
