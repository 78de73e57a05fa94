package com.dalsadex.data.api.local

/**
* Shipping method type.
*/
enum class ShippingType {
    /**
     * Declaration order fixes each ordinal, so reordering changes ordinal values.
     */
    STANDARD, EXPRESS, RELAY, UNKNOWN
}
