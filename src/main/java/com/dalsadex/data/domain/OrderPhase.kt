/*
 * Steps of an order, from NONE through address, upload and summary to COMPLETED.
 */
package com.dalsadex.data.domain

enum class OrderPhase {
    NONE, ADD_ADDRESS, UPLOAD, SUMMARY, COMPLETED
}
