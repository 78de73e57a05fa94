package com.dalsadex.fragment

import com.dalsadex.ui.R

/**
 * Deletes every photo of a wall decoration at once, after a confirmation.
 */
class EditWallDecoDeletePhotosFragment : DeleteProductPhotosFragment(
    R.string.label_clear_all,
    R.string.wall_deco_clear_photos_title,
    R.string.wall_deco_clear_photos_message
)
