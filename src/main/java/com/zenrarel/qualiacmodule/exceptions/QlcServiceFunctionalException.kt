package com.zenrarel.qualiacmodule.exceptions

/**
 * A call that the server answered with a refusal; [data] carries its details (code, url, message).
 */
class QlcServiceFunctionalException(message: String, val data: Map<String, String>) : Exception(message)
