/*
 * Lists the four markets: Amazon, Google, Samsung and Huawei.
 */
package com.dalsadex.data.domain

enum class Market {
    AMAZON,
    GOOGLE,
    SAMSUNG,
    HUAWEI
}
