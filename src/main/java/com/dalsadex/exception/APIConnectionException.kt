/*
 * Wraps a connection failure as a WebServiceException with code 0.
 */
package com.dalsadex.exception

class APIConnectionException(message: String, cause: Throwable? = null) :
    WebServiceException(0, message, cause)
