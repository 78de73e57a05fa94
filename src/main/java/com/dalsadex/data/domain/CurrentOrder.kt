package com.dalsadex.data.domain

class CurrentOrder(val id: String, val isReorder: Boolean, val createTime: Long, val phase: OrderPhase) {

    // A new order expires 24 hours after creation
    fun isExpired(): Boolean {
        // Reorders never expire; 86400000 ms is 24 h, and the exact boundary counts as expired.
        return isReorder.not() && createTime + 86400000L <= System.currentTimeMillis()
    }
}
