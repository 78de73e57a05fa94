/*
 * WebServiceException fixed at code 401, carrying only a message.
 */
package com.dalsadex.exception

class APIUnauthorizedException(message: String) : WebServiceException(401, message) {}
