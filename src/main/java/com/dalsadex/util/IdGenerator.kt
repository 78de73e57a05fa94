package com.dalsadex.util

/**
 * Hands out increasing ids, starting at fromId. Ids restored from elsewhere are passed to
 * fixIdOverlap, so a later nextId never repeats them.
 */
class IdGenerator(fromId: Long = 1) {

    private var next: Long = fromId

    /**
     * Each read returns a new id, e.g. 1, 2, 3 for a fresh generator.
     */
    val nextId: Long
        @Synchronized get() = next++

    /**
     * Moves the next id past the given one when it is not already ahead of it.
     */
    @Synchronized
    fun fixIdOverlap(id: Long) {
        if (id >= next) {
            next = id + 1
        }
    }
}
