/*
 * Holds fixed SKU strings for books, prints, boxes, magnets, wall art, calendars, a gift card and
 * two flyers, as compile-time constants in one object with no state or methods. Being const val,
 * each value is inlined into the code that reads it, so a changed string reaches callers only when
 * they are recompiled. Every value is distinct, but several are prefixes of others, so only exact
 * string equality tells them apart.
 */
package com.dalsadex

object ProductConstants {
    /* PRODUCTS */

    const val PRODUCT_SKU_DIY_BOOK = "diy_book_32x22"
    const val PRODUCT_SKU_MINIREGULAR_DIY_BOOK = "diy_book_32x22_10x7"
    const val PRODUCT_SKU_ORIGINAL_DIY_BOOK = "diy_book_32x22_10x15"

    const val PRODUCT_SKU_SOFT_BOOK = "book_14x14_soft"

    const val PRODUCT_SKU_PATTERN_SOFT_BOOK = "book_14x14_soft_pattern"

    /**
     * This older value sits beside PRODUCT_SKU_PATTERN_SOFT_BOOK with a different string:
     * "book_14x14_pattern" never equals "book_14x14_soft_pattern", so code must test each one
     * separately.
     */
    const val PRODUCT_SKU_PATTERN_SOFT_BOOK_OLD = "book_14x14_pattern"

    const val PRODUCT_SKU_BABY_SOFT_BOOK = "book_15x10_soft"

    const val PRODUCT_SKU_SQUARE_BOOK = "book_21x21_hard"

    /**
     * This value has no _hard suffix, and "book_21x21" is a prefix of every other 21x21 book SKU
     * here, such as "book_21x21_soft" and "book_21x21_hard_pattern".
     */
    const val PRODUCT_SKU_SQUARE_BOOK_OLD = "book_21x21"
    const val PRODUCT_SKU_BIG_SOFT_BOOK = "book_21x21_soft"

    const val PRODUCT_SKU_PATTERN_HARD_SQUARE_BOOK = "book_21x21_hard_pattern"
    const val PRODUCT_SKU_BIG_PATTERN_SOFT_BOOK = "book_21x21_soft_pattern"

    /**
     * Landscape and portrait SKUs differ only in the order of the two numbers ("book_28x21_hard"
     * against "book_21x28_hard"), so swapping them selects the other product.
     */
    const val PRODUCT_SKU_LANDSCAPE_BOOK = "book_28x21_hard"

    const val PRODUCT_SKU_LANDSCAPE_PATTERN_BOOK = "book_28x21_hard_pattern"

    const val PRODUCT_SKU_LANDSCAPE_BOOK_OLD = "book_28x21"
    const val PRODUCT_SKU_PORTRAIT_BOOK = "book_21x28_hard"
    const val PRODUCT_SKU_PORTRAIT_FINEART_BOOK = "book_21x28_fineart"
    const val PRODUCT_SKU_PORTRAIT_SOFT_BOOK = "book_21x28_soft"


    const val PRODUCT_SKU_PORTRAIT_PATTERN_BOOK = "book_21x28_hard_pattern"
    const val PRODUCT_SKU_PORTRAIT_SOFT_PATTERN_BOOK = "book_21x28_soft_pattern"

    const val PRODUCT_SKU_POSTCARDS = "postcard_10x15"

    const val PRODUCT_SKU_GREETING_CARDS = "greeting_card_10x15"


    /**
     * This older value shares no stem with "greeting_card_10x15": it has a "pack_" prefix and
     * spells "greetingcard" as one word.
     */
    const val PRODUCT_SKU_GREETING_CARDS_OLD = "pack_greetingcard_10x15_8"

    /**
     * "box_print_minivintage" is a prefix of both "box_print_minivintage_75" and
     * "box_print_minivintage_print_10x7", so prefix matching cannot separate these boxes.
     */
    const val PRODUCT_SKU_MINIVINTAGE_BOX = "box_print_minivintage"

    const val PRODUCT_SKU_MINIVINTAGE_BOX_OLD = "box_print_minivintage_75"
    /**
     * The _OLD counterparts end in a number instead of a word ("box_print_vintage_48" against
     * "box_print_vintage_classic"), and "box_print_vintage_classic" also prefixes
     * "box_print_vintage_classic_10x10".
     */
    const val PRODUCT_SKU_LALA_BOX = "box_print_vintage_classic"

    const val PRODUCT_SKU_LALA_BOX_OLD = "box_print_vintage_48"
    const val PRODUCT_SKU_BIGGIE_BOX = "box_print_vintage_biggie"

    const val PRODUCT_SKU_BIGGIE_BOX_OLD = "box_print_vintage_120"
    const val PRODUCT_SKU_LALA_SQUARE_BOX = "box_print_vintage_classic_10x10"
    const val PRODUCT_SKU_BIGGIE_SQUARE_BOX = "box_print_vintage_biggie_10x10"
    const val PRODUCT_SKU_MINIREGULAR_BOX = "box_print_minivintage_print_10x7"
    /**
     * "box_print_classic" prefixes the 10x13 and 10x15 box SKUs, and the pouch SKUs below repeat
     * the same pattern.
     */
    const val PRODUCT_SKU_CLASSIC_BOX = "box_print_classic"
    const val PRODUCT_SKU_CLASSIC13_BOX = "box_print_classic_10x13"
    const val PRODUCT_SKU_CLASSIC15_BOX = "box_print_classic_10x15"
    const val PRODUCT_SKU_CLASSIC_POUCH = "pouch_print_classic"
    const val PRODUCT_SKU_CLASSIC13_POUCH = "pouch_print_classic_10x13"
    const val PRODUCT_SKU_CLASSIC15_POUCH = "pouch_print_classic_10x15"

    const val PRODUCT_SKU_SQUARE_MAGNETS = "magnet_square"

    /**
     * The old magnet value "pack_magnet_5x5_10" shares no prefix with "magnet_square", so it must
     * be matched as a whole string.
     */
    const val PRODUCT_SKU_SQUARE_MAGNETS_OLD = "pack_magnet_5x5_10"
    const val PRODUCT_SKU_ROUND_MAGNETS = "magnet_round"
    const val PRODUCT_SKU_HEART_MAGNETS = "magnet_heart"

    const val PRODUCT_SKU_MINIVINTAGE_MAGNETS = "magnet_minivintage"
    const val PRODUCT_SKU_PHOTOSTRIPS = "print_photostrips"
    const val PRODUCT_SKU_MINIVINTAGE_PRINT = "print_minivintage"
    const val PRODUCT_SKU_SQUARE_PRINT = "print_10x10"
    const val PRODUCT_SKU_ORIGINAL_PRINT = "print_10x15"
    const val PRODUCT_SKU_REGULAR_PRINT = "print_10x13"
    const val PRODUCT_SKU_REGULAR_XL_PRINT = "print_20x27"
    const val PRODUCT_SKU_SQUARE_XL_PRINT = "print_20x20"

    const val PRODUCT_SKU_MINIREGULAR_PRINT = "print_10x7"
    const val PRODUCT_SKU_VINTAGE_PRINT = "print_vintage"

    /**
     * A _layoutN suffix makes a separate SKU from the bare size: "canvas_30x30" and
     * "canvas_30x30_layout1" are different values even though the first is a prefix of the second.
     */
    const val PRODUCT_SKU_SQUARE_CANVAS = "canvas_30x30"
    const val PRODUCT_SKU_SQUARE_CANVAS1 = "canvas_30x30_layout1"
    const val PRODUCT_SKU_SQUARE_CANVAS3 = "canvas_30x30_layout3"
    const val PRODUCT_SKU_SQUARE_FRAMED_PRINT = "framed_print_30x30"
    const val PRODUCT_SKU_SQUARE_FRAMED_PRINT1 = "framed_print_30x30_layout1"
    const val PRODUCT_SKU_SQUARE_FRAMED_PRINT4 = "framed_print_30x30_layout4"

    const val PRODUCT_SKU_SQUARE_XL_CANVAS = "canvas_50x50"
    const val PRODUCT_SKU_SQUARE_XL_CANVAS1 = "canvas_50x50_layout1"
    const val PRODUCT_SKU_SQUARE_XL_CANVAS4 = "canvas_50x50_layout4"
    const val PRODUCT_SKU_SQUARE_XL_CANVAS9 = "canvas_50x50_layout9"
    const val PRODUCT_SKU_SQUARE_XL_CANVAS16 = "canvas_50x50_layout16"
    const val PRODUCT_SKU_SQUARE_XL_CANVAS25 = "canvas_50x50_layout25"

    /**
     * "cover" is a prefix of "cover_landscape", so only exact comparison keeps the two apart.
     */
    const val PRODUCT_SKU_SQUARE_COVER = "cover"
    const val PRODUCT_SKU_LANDSCAPE_COVER = "cover_landscape"

    const val PRODUCT_SKU_SQUARE_CALENDAR = "calendar_square"
    const val PRODUCT_SKU_LANDSCAPE_CALENDAR = "calendar_landscape"

    const val PRODUCT_SKU_SQUARE_XL_CALENDAR = "calendar_square_xl"
    const val PRODUCT_SKU_DESKTOP_CALENDAR = "calendar_desk"
    const val PRODUCT_SKU_GIFT_CARD = "giftcard"
    const val PRODUCT_SKU_SQUARE_ALU_DIBOND = "alu_30x30"

    const val PRODUCT_SKU_LANDSCAPE_ALU_DIBOND = "alu_30x40"


    /**
     * Framed SKUs begin with "framed_", so "poster_30x40" prefixes the unframed variants only,
     * never "framed_poster_30x40".
     */
    const val PRODUCT_SKU_SMALL_POSTER = "poster_30x40"

    const val PRODUCT_SKU_FRAMED_SMALL_POSTER = "framed_poster_30x40"

    const val PRODUCT_SKU_FRAMED_SMALL_POSTER1 = "framed_poster_30x40_layout1"

    const val PRODUCT_SKU_SMALL_POSTER1 = "poster_30x40_layout1"
    const val PRODUCT_SKU_POSTER = "poster_50x70"
    const val PRODUCT_SKU_FRAMED_POSTER = "framed_poster_50x70"

    /**
     * Written across two lines but still a single string; "_layout_text" is the only non-numeric
     * layout suffix among these SKUs.
     */
    const val PRODUCT_SKU_FRAMED_INSPIRATIONAL_POSTER =
        "framed_poster_50x70_layout_text"

    const val PRODUCT_SKU_INSPIRATIONAL_POSTER = "poster_50x70_layout_text"

    const val PRODUCT_SKU_FRAMED_POSTER1 = "framed_poster_50x70_layout1"
    const val PRODUCT_SKU_POSTER1 = "poster_50x70_layout1"

    const val PRODUCT_SKU_FRAMED_POSTER12 = "framed_poster_50x70_layout12"

    const val PRODUCT_SKU_POSTER12 = "poster_50x70_layout12"

    const val PRODUCT_SKU_FRAMED_POSTER24 = "framed_poster_50x70_layout24"

    const val PRODUCT_SKU_POSTER24 = "poster_50x70_layout24"

    const val PRODUCT_SKU_FRAMED_POSTER35 = "framed_poster_50x70_layout35"

    const val PRODUCT_SKU_POSTER35 = "poster_50x70_layout35"

    /* FLYER */
    const val FLYER_SKU_LOVELY_MESSAGE_VINTAGE = "flyer_lovely_message_vintage"
    /**
     * Flyer values start with "flyer_", which no product value above does.
     */
    const val FLYER_SKU_LOVELY_MESSAGE_MINIVINTAGE = "flyer_lovely_message_minivintage"
}
