/*
 * Base for gallery entries, each with an optional date.
 */
package com.dalsadex.data.domain

import java.util.Date

abstract class GalleryItem(val date: Date?)
