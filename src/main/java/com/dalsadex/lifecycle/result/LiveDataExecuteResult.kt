/*
 * Reports the outcome of an executed task as a state, optional data and optional error. The
 * constructor is private, so instances come only from the two factories. A FINISH result therefore
 * always has a null error, and an ERROR result always has a non-null error. An error result may
 * still carry data.
 */
package com.dalsadex.lifecycle.result

import com.dalsadex.lifecycle.LiveDataExecuteState

class LiveDataExecuteResult<T> private constructor(
    val state: LiveDataExecuteState,
    val data: T?,
    val error: Exception?
) {

    companion object {

        /**
         * With no arguments this gives FINISH with null data, for tasks that return nothing.
         */
        @JvmStatic
        fun <T> createFinishInstance(
            data: T? = null
        ): LiveDataExecuteResult<T> {
            return LiveDataExecuteResult(
                state = LiveDataExecuteState.FINISH,
                data = data,
                error = null
            )
        }

        @JvmStatic
        fun <T> createErrorInstance(
            error: Exception,
            data: T? = null
        ): LiveDataExecuteResult<T> {
            return LiveDataExecuteResult(
                state = LiveDataExecuteState.ERROR,
                data = data,
                error = error
            )
        }
    }

    override fun toString(): String {
        return "LiveDataExecuteResult{" +
                ", state=" + state +
                ", data=" + data +
                ", error=" + error +
                '}'
    }
}
