/*
 * Plain Exception that passes its optional message straight to Exception.
 */
package com.dalsadex.exception

class InstagramAuthorizationException(message: String?) : Exception(message)
