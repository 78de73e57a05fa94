/*
 * Lists the operations a photo edit can perform: crop, effects, rotation, reset and shuffle.
 */
package com.dalsadex.data.domain

enum class PhotoEditAction {
    CROP,
    EFFECTS,
    ROTATION,
    RESET,
    SHUFFLE
}
