/*
 * Base exception pairing a numeric code with the local message, an optional serverMessage and an
 * optional cause.
 */
package com.dalsadex.exception

open class WebServiceException @kotlin.jvm.JvmOverloads constructor(
    code: Int,
    localMessage: String?,
    serverMessage: String?,
    cause: Throwable? = null
) :
    Exception(localMessage, cause) {
    val code: Int

    val serverMessage: String?

    init {
        this.code = code
        this.serverMessage = serverMessage
    }

    /**
     * Leaves serverMessage null.
     */
    constructor(code: Int, message: String?, cause: Throwable? = null) : this(code, message, null, cause)
}
