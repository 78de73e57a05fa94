/*
 * Groups string codes and one numeric limit for product configuration: option specification keys
 * with their allowed values, image picker method codes, upsell condition types, API and upload
 * identifiers, and background style codes. Only the values matter when matching, so a constant can
 * be renamed freely but changing a value changes what it matches.
 */
package com.dalsadex

/**
 * Product config constants
 */
object ProductConfigConstants {

    // extra option specifications codes

    const val OPTION_SPECIFICATION_PAPER_TYPE = "paper_finish"

    /**
     * The two values of the paper_finish specification, followed by separate identifiers for the
     * matte and glossy paper types.
     */
    const val OPTION_SPECIFICATION_PAPER_TYPE_MATTE = "matte"
    const val OPTION_SPECIFICATION_PAPER_TYPE_GLOSSY = "glossy"
    const val OPTION_SPECIFICATION_PAPER_TYPE_ID_MATTE = "paper_type_matte"
    const val OPTION_SPECIFICATION_PAPER_TYPE_ID_GLOSSY = "paper_type_glossy"

    const val OPTION_SPECIFICATION_BORDER_TYPE = "border_type"
    /**
     * The two values the border_type specification can take.
     */
    const val OPTION_SPECIFICATION_BORDER_TYPE_WITHOUT = "no_border"
    const val OPTION_SPECIFICATION_BORDER_TYPE_WITH = "border_white"

    const val OPTION_SPECIFICATION_CONTENT = "content"

    const val OPTION_SPECIFICATION_FRAME_TYPE = "frame_type"
    /**
     * The two values of the frame_type specification, both wood frames.
     */
    const val OPTION_SPECIFICATION_FRAME_TYPE_WOOD = "frame_type_wood_nature"
    const val OPTION_SPECIFICATION_FRAME_TYPE_BLACK = "frame_type_wood_black"

    // images picker methods

    const val IMAGES_PICKER_METHOD_NONE = "none"
    /**
     * Image picker method codes, which together with "none" above give four methods.
     */
    const val IMAGES_PICKER_METHOD_STEPPED = "precise_by_step"
    const val IMAGES_PICKER_METHOD_RANGE = "inter"
    const val IMAGES_PICKER_METHOD_MIN_RANGE = "inter_less_with_warning"

    /**
     * A fixed cap of 500 images, kept as an Int unlike the string codes around it.
     */
    const val IMAGES_MAX_FIXED_LIMIT = 500

    // upsell types

    const val UPSELL_CONDITION_TYPE_NONE = "none"
    const val UPSELL_CONDITION_TYPE_PICTURE_QUANTITY = "picture_quantity"

    // api config codes

    const val API_CODE_COVER = "coverbook"

    const val UPLOAD_CONFIG_ID_OPEN_IO = "open.io"

    const val FLYER_TYPE_LOVELY_MESSAGE = "LovelyMessage"

    // background styles

    const val BACKGROUND_CODE_PATTERN_PREFIX = "pattern:"

    /**
     * The "pattern" type matches the prefix above without its trailing colon.
     */
    const val BACKGROUND_TYPE_COLOR = "color"
    const val BACKGROUND_TYPE_PATTERN = "pattern"
}
