/*
 * Plain Exception with no message, carrying only the isNewProduct flag.
 */
package com.dalsadex.exception

class AppUpdateRequiredException(val isNewProduct: Boolean) : Exception()
