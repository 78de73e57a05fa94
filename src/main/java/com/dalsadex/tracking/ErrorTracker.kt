/*
 * Contract for reporting throwables, either alone or tagged with a category and an optional path;
 * the companion holds the category strings.
 */
package com.dalsadex.tracking

public interface ErrorTracker {
    public fun logError(throwable: Throwable)
    public fun logError(errorCategory: String, throwable: Throwable, errorPath: String = "")
    public companion object{
        public const val UPLOAD: String = "Upload"
        public const val PRODUCT: String = "Product"
        public const val API: String = "Api"
        public const val CART: String = "Cart"
        public const val PAYMENT: String = "Payment"

    }
}
