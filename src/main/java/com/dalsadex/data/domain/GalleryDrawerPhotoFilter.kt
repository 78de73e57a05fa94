/*
 * Filter choices for the gallery drawer: all photos, used ones or unused ones.
 */
package com.dalsadex.data.domain

enum class GalleryDrawerPhotoFilter {
    ALL, USED, UNUSED
}
