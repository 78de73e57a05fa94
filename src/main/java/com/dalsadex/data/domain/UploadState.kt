/*
 * States an UploadProduct moves through, starting at WAITING.
 */
package com.dalsadex.data.domain

enum class UploadState {
    WAITING, UPLOADING, FINISHED, ERROR
}
