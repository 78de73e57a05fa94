/*
 * Pairs an upload session with a coroutine Job.
 */
package com.dalsadex.data.domain

import kotlinx.coroutines.Job

class UploadTask(val session: UploadSession,
                      val job: Job)
