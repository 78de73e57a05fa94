/*
 * Task states in which PENDED and LOAD count as running, while FINISH and ERROR end it.
 */
package com.dalsadex.lifecycle

enum class LiveDataPendingState {
    PENDED,
    LOAD,
    FINISH,
    ERROR;

    val isRunning: Boolean
        get() = (this == PENDED || this == LOAD)
}
