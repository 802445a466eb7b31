package com.zenrarel.qualiacmodule.exceptions

/**
 * A call that failed before the server could answer.
 */
class QlcServiceTechnicalException(cause: Throwable?) : Exception(cause)
