/*
 * Wraps an Instagram access token outcome as a TaskLoaderResult. The private constructor forces
 * creation through the two factories, so each instance holds either a token or an exception.
 */
package com.dalsadex.event

import com.dalsadex.data.api.instagram.InstagramAccessToken
import com.dalsadex.loader.TaskLoaderResult

class InstagramStateEvent private constructor(data: InstagramAccessToken? = null, error: Exception? = null) : TaskLoaderResult<InstagramAccessToken>(data, error) {

    companion object {

        fun createSuccessInstance(data: InstagramAccessToken): InstagramStateEvent {
            return InstagramStateEvent(data)
        }

        fun createErrorInstance(error: Exception): InstagramStateEvent {
            return InstagramStateEvent(error = error)
        }
    }
}
