/*
 * Describes a step of a loading task by its id, optional Bundle arguments, a LOAD, FINISH or ERROR
 * state, and an error. The class is open and its constructor protected, so subclasses such as
 * LoaderLiveDataResult can add a payload while keeping these fields. Callers use the factories,
 * which pair each state with its error. Only the ERROR factory sets an error.
 */
package com.dalsadex.lifecycle.result

import android.os.Bundle
import com.dalsadex.lifecycle.LiveDataState

open class LiveDataResult protected constructor(
    val id: Int,
    val arguments: Bundle?,
    val state: LiveDataState,
    val error: java.lang.Exception?
) {

    companion object {

        /**
         * Defaults give id 0 and no arguments, so callers that track a single task can call it
         * with no arguments.
         */
        @JvmStatic
        fun createLoadInstance(
            id: Int = 0,
            arguments: Bundle? = null
        ): LiveDataResult {
            return LiveDataResult(
                id = id,
                arguments = arguments,
                state = LiveDataState.LOAD,
                error = null
            )
        }

        @JvmStatic
        fun createFinishInstance(
            id: Int = 0,
            arguments: Bundle? = null
        ): LiveDataResult {
            return LiveDataResult(
                id = id,
                arguments = arguments,
                state = LiveDataState.FINISH,
                error = null
            )
        }

        /**
         * `error` follows two defaulted parameters, so it must be passed by name unless id and
         * arguments are given first.
         */
        @JvmStatic
        fun createErrorInstance(
            id: Int = 0,
            arguments: Bundle? = null,
            error: java.lang.Exception
        ): LiveDataResult {
            return LiveDataResult(
                id = id,
                arguments = arguments,
                state = LiveDataState.ERROR,
                error = error
            )
        }
    }

    /**
     * Output example: id 3, no arguments, FINISH gives `id=3, args=null, state=FINISH, error=null`
     * inside the braces.
     */
    override fun toString(): String {
        return "LiveDataExecuteResult{" +
                "id=" + id +
                ", args=" + arguments +
                ", state=" + state +
                ", error=" + error +
                '}'
    }
}
