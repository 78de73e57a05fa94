/*
 * Adds a target to WebServiceException; the two-argument constructor fixes code 422.
 */
package com.dalsadex.exception

class ValidationWebServiceException(code: Int, message: String, val target: String? = null) :
    WebServiceException(code, message) {

    constructor(target: String?, message: String) : this(422, message, target)
}
