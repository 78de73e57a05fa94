/*
 * Holds the email with a fixed message and code 0.
 */
package com.dalsadex.exception

class APIValidateEmailException(val email:String): WebServiceException(0, "Please check email to validate login") {

}
