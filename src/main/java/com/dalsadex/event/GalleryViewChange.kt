/*
 * Event carrying a single flag for receivers of gallery view changes.
 */
package com.dalsadex.event

class GalleryViewChange(val isContainerView: Boolean)
