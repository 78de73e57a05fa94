/*
 * Adds a typed `data` payload to LiveDataResult, so one result can carry the id, arguments, state,
 * error and loaded value together. The private constructor forwards the shared fields to the
 * parent, and three factories mirror the parent's LOAD, FINISH and ERROR forms. Each factory also
 * accepts data, so a LOAD or ERROR result can carry partial or stale data.
 */
package com.dalsadex.lifecycle.result

import android.os.Bundle
import com.dalsadex.lifecycle.LiveDataState

class LoaderLiveDataResult<T> private constructor(
    id: Int,
    arguments: Bundle?,
    state: LiveDataState,
    val data: T?,
    error: java.lang.Exception?
) : LiveDataResult(id, arguments, state, error) {

    companion object {

        /**
         * Data may be passed here to show earlier content while loading is in progress.
         */
        @JvmStatic
        fun <T> createLoadInstance(
            id: Int = 0,
            arguments: Bundle? = null,
            data: T? = null
        ): LoaderLiveDataResult<T> {
            return LoaderLiveDataResult(
                id = id,
                arguments = arguments,
                state = LiveDataState.LOAD,
                data = data,
                error = null
            )
        }

        @JvmStatic
        fun <T> createFinishInstance(
            id: Int = 0,
            arguments: Bundle? = null,
            data: T? = null
        ): LoaderLiveDataResult<T> {
            return LoaderLiveDataResult(
                id = id,
                arguments = arguments,
                state = LiveDataState.FINISH,
                data = data,
                error = null
            )
        }

        /**
         * For example, `createErrorInstance(id = 7, error = e)` gives state ERROR, id 7, null
         * arguments, null data and error e. The named `error` is required because it comes after
         * three defaulted parameters.
         */
        @JvmStatic
        fun <T> createErrorInstance(
            id: Int = 0,
            arguments: Bundle? = null,
            data: T? = null,
            error: java.lang.Exception
        ): LoaderLiveDataResult<T> {
            return LoaderLiveDataResult(
                id = id,
                arguments = arguments,
                state = LiveDataState.ERROR,
                data = data,
                error = error
            )
        }
    }
}
