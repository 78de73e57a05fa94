/*
 * Holds app-wide fixed settings in one singleton object. These include build flavor names, country
 * and currency codes, time limits in milliseconds, text length caps, dialog and loader request
 * IDs, font IDs, layout and frame identifiers, tutorial keys and image format names. Nearly every
 * member is a const val, which the compiler inlines into each caller, so reading one does not
 * initialize the object. Only DEFAULT_BG_COLOR is computed at runtime, by Color.parseColor, when
 * the object is first initialized. Several members are aliases of others, so changing the source
 * constant also changes every default that points to it.
 */
package com.dalsadex

import android.graphics.Color

object Constant {
    const val PHOTOWEB_FLAVOR = "photoweb"
    const val FNAC_FLAVOR = "fnac"
    /**
     * This app name differs from the flavor string above only in capitalization, so a
     * case-sensitive comparison treats the two as different values.
     */
    const val FNAC_APP = "Fnac"
    const val DALSADEX_FLAVOR = "dalsadex"
    /**
     * OAuth scope URI that requests read-only access to the Google Photos Library API.
     */
    const val GOOGLE_PHOTOS_API_PHOTO_LIBRARY_READ_ONLY_SCOPE = "https://www.googleapis.com/auth/photoslibrary.readonly"
    /**
     * Uppercase two-letter ISO 3166-1 country codes; the currency codes below are three-letter ISO
     * 4217 codes.
     */
    const val COUNTRY_CODE_ITALY = "IT"
    const val COUNTRY_CODE_SPAIN = "ES"
    const val COUNTRY_CODE_GERMANY = "DE"
    const val COUNTRY_CODE_FRANCE = "FR"
    const val COUNTRY_CODE_NETHERLANDS = "NL"
    const val COUNTRY_CODE_BELGIUM = "BE"
    const val COUNTRY_CODE_AUSTRIA = "AT"
    const val CURRENCY_CODE_EUR = "EUR"
    const val CURRENCY_CODE_GBP = "GBP"
    const val CURRENCY_CODE_USD = "USD"

    const val GREETING_CARDS_AMOUNT_IN_PACK = 8
    /**
     * Upper limits on cover count per book shape; the square book allows the most (9), and the
     * soft book allows exactly one.
     */
    const val LANDSCAPE_BOOK_MAX_COVERS_COUNT = 6
    const val SQUARE_BOOK_MAX_COVERS_COUNT = 9
    const val PORTRAIT_BOOK_MAX_COVERS_COUNT = 6
    const val SOFT_BOOK_MAX_COVERS_COUNT = 1
    /**
     * 24 × 60 × 60 × 1000 = 86,400,000 ms, and every factor is a Long.
     */
    const val ORDER_EXPIRATION_TIME = 24L * 60L * 60L * 1000L // 01 days in milliseconds
    const val INTENT_ACTION_LOCK_TIME = 2_000L // 02 seconds in milliseconds
    const val INTENT_ACTION_DEFAULT_START_ACTIVITY = 1
    const val ORDER_LOCK_TIME = 60_000L // 01 minute in milliseconds
    /**
     * Evaluated left to right: 10 × 60 is computed as an Int, then multiplied by 1000L as a Long,
     * giving 600,000. The Int part is small here, but large leading factors could overflow before
     * the Long conversion applies.
     */
    const val CONFIGS_UPDATE_MIN_INTERVAL_MILLISECONDS = 10 * 60 * 1000L // 10 minutes in milliseconds
    /**
     * 60 × 60 × 1000 = 3,600,000 ms, with the same Int-then-Long evaluation as above.
     */
    const val APP_UPDATE_CONFIG_TIME_MILLISECONDS = 60 * 60 * 1000L //  01 hour in milliseconds
    /**
     * 5 × 60 × 1000 = 300,000 ms.
     */
    const val API_REQUEST_TIMEOUT_MILLISECONDS = 5 * 60 * 1000L // 05 minutes in milliseconds
    const val API_REQUEST_RETRY_DELAY_MILLISECONDS = 500L // 0,5 seconds in milliseconds
    /**
     * General API requests get 3 retries and auth requests get 1; the 500 ms delay above is the
     * only retry delay constant here.
     */
    const val API_REQUEST_RETRIES_COUNT = 3
    const val API_AUTH_REQUEST_RETRIES_COUNT = 1
    /**
     * 2 × 60 × 1000 = 120,000 ms.
     */
    const val EMAIL_VALIDATE_LOCK_TIME_MILLISECONDS = 2 * 60 * 1000L // 02 minutes in milliseconds
    const val EMAIL_INPUT_MAX_LENGTH = 250
    const val TOKEN_REFRESH_LOCK_TIME = 10_000L // 10 seconds in milliseconds
    const val ALL_PHOTOS_GOOGLE_PHOTOS_ID = "all"
    /**
     * Title length caps: 40 for mini books, 50 for regular books, and 30 for both baby and
     * portrait covers.
     */
    const val MINI_BOOK_TITLE_LENGTH = 40
    const val BOOK_TITLE_LENGTH = 50
    const val BABY_BOOK_COVER_TITLE_LENGTH = 30
    const val PORTRAIT_BOOK_COVER_TITLE_LENGTH = 30
    const val TUTORIAL_SHOW_DELAY_MILLISECONDS = 300L
    const val PRODUCT_PREVIEW_BENEFITS_RATE = 0.66584f

    /**
     * Dialog and loader IDs are plain Ints. Across this whole object, no two dialog or loader IDs
     * share a value, including between the two groups. Check any new ID against every existing
     * one.
     */
    const val DIALOG_ID_SPLASH_OPEN_UPDATE = 11
    const val LOADER_ID_UPDATE_CONFIGS = 9
    const val LOADER_ID_HOME_LOAD_WARMZONE = 13
    const val LOADER_ID_SPLASH_LOAD_UPDATE = 10
    const val LOADER_ID_REFRESH_CART = 591
    const val LOADER_ID_CREATE_CART = 590
    const val LOADER_ID_ADD_PROMOTION_CART = 592
    const val LOADER_ID_DELETE_PROMOTION_CART = 593

    /**
     * Page names are lowercase with no separators, while the tab names below are camelCase with a
     * Tab suffix.
     */
    const val NAVIGATE_PAGE_CART = "cart"
    const val NAVIGATE_PAGE_MY_ORDERS = "myorders"
    const val NAVIGATE_PAGE_REFERRAL = "referral"
    const val NAVIGATE_PAGE_REWARD = "reward"
    const val NAVIGATE_PAGE_CHECKOUT = "checkout"
    const val NAVIGATE_PAGE_CREDIT_CARDS = "creditcards"
    const val NAVIGATE_PAGE_GIFT_CARDS = "giftcards"
    const val NAVIGATE_PAGE_REDEEM_GIFT_CARD = "redeemgiftcard"

    const val TAB_HOME = "mainTab"
    const val TAB_CART = "cartTab"
    const val TAB_PROJECTS = "projectsTab"
    const val TAB_PROFILE = "profileTab"

    // Dialogs
    const val DIALOG_ID_HOME_CONFIRM_LOGOUT = 20
    const val DIALOG_ID_PRODUCT_UNAVAILABLE_UPDATE_APP = 200
    const val DIALOG_ID_PROJECTS_REMOVE_PROJECT = 195
    const val DIALOG_ID_CART_EDIT_REMOVE_PRODUCT_OR_KEEP_AS_PROJECT = 192
    const val DIALOG_ID_CART_EDIT_REMOVE_PRODUCT = 191
    const val DIALOG_ID_AUTHORIZE_CRM_OFFER = 400
    const val DIALOG_ID_EDIT_PRINT_REMOVE = 220
    const val DIALOG_ID_EDIT_PRINT_APPLY_FONTS = 225
    const val DIALOG_ID_EDIT_PRINT_APPLY_BACKGROUNDS = 230
    const val DIALOG_ID_EDIT_PRINT_APPLY_BORDERS = 231
    const val DIALOG_ID_EDIT_PRINT_CHANGE_CONTENT_FORMAT = 232
    const val DIALOG_ID_PHOTO_CROP_RESTORE_ORIGINAL = 110
    const val DIALOG_ID_VALIDATION_PHOTO_CROP = 120
    const val DIALOG_ID_WALKTHROUGH_TOS_CONFIRM = 600
    const val DIALOG_ID_CHECKOUT_DELETE_FLYER = 495
    const val DIALOG_ID_CHECKOUT_INPUT_PHONE = 492
    const val DIALOG_ID_CHECKOUT_PAYMENT_USE_COUPON = 506
    const val DIALOG_ID_CHECKOUT_PAYMENT_ORDER_REPORT_FAIL = 570
    const val DIALOG_ID_CHECKOUT_PAYMENT_COUPON_ERROR = 560
    const val DIALOG_ID_CHECKOUT_PAYMENT_EDIT_COUPON = 575
    const val DIALOG_ID_CHECKOUT_PAYMENT_EDIT_GIFT_CARD = 577
    const val DIALOG_ID_SELECT_PAYMENT_CONFIRM_DELETE_CARD = 535
    const val DIALOG_ID_GALLERY_CONFIRM_EXIT = 750
    const val DIALOG_ID_GALLERY_KEEP_PROJECT = 760
    const val DIALOG_ID_GALLERY_SORT = 755
    const val DIALOG_ID_CREATOR_KEEP_PROJECT = 770
    const val DIALOG_ID_CREATOR_DELETED_FILES = 780
    const val DIALOG_ID_CREATOR_SCROLL_TO_ITEM = 785
    const val DIALOG_ID_PRODUCT_CLEAR_ALL_PHOTOS = 855
    const val DIALOG_ID_PHOTOBOOK_EMPTY_PAGES = 856
    const val DIALOG_ID_CALENDAR_EMPTY_PAGES = 866
    const val DIALOG_ID_CALENDAR_SORT = 865
    const val DIALOG_ID_PHOTOBOOK_SORT = 860
    const val DIALOG_ID_PHOTOSTRIPS_APPLY_FONTS = 889
    const val DIALOG_ID_PHOTOSTRIPS_APPLY_BACKGROUNDS = 890

    const val DIALOG_ID_ADDRESS_DELETE = 1550
    const val DIALOG_ID_EDIT_ADDRESS_CONFIRM = 1600

    const val DIALOG_ID_BOX_MINIMUM = 3100
    const val DIALOG_ID_EDIT_SHIPPING_INFO = 3200
    const val DIALOG_ID_UNABLE_TO_UPDATE_SHIPPING_INFO = 3210
    /**
     * This loader ID sits among the dialog IDs, but its value of 3300 still differs from every
     * dialog ID here.
     */
    const val LOADER_ID_GET_DELETE_REASONS = 3300
    const val DIALOG_ID_DELETE_ACCOUNT_CONFIRM = 3310

    const val DIALOG_ID_CREDIT_CARDS_INTERNET = 1800
    const val DIALOG_ID_CREDIT_CARD_ERROR = 1810
    const val DIALOG_ID_POSTER_CONFIRM_TEXT = 1820

    const val DIALOG_ID_REDEEM_CREDITS_SUCCESS = 1655

    const val DIALOG_ID_SEND_CONTACT_FORM_VALIDATE_EMAIL = 1860
    const val DIALOG_ID_SEND_CONTACT_FORM_SUCCESS = 1870

    const val DIALOG_ID_AUTHORIZATION_FAIL = 3010
    /**
     * The compat variant is numbered one above the plain authorization-fail dialog.
     */
    const val DIALOG_ID_AUTHORIZATION_FAIL_COMPAT = 3011


    const val DIALOG_ID_POSTCARD_ADDRESS_LIMITS_INFO = 170
    const val DIALOG_ID_POSTCARD_CONFIRM_EMPTY_MESSAGE = 175

    // Fragments and Loaders
    const val LOADER_ID_PHOTO_CROP_LOAD_IMAGE = 101
    const val LOADER_ID_PHOTO_CROP_SAVE_IMAGE = 103

    const val LOADER_ID_AUTHORIZE = 300
    const val LOADER_ID_LOGOUT = 3050
    const val LOADER_ID_AUTHORIZE_COMPLETE = 320
    const val LOADER_ID_AUTHORIZE_UPDATE_PROFILE = 315
    const val LOADER_ID_AUTHORIZE_FACEBOOK_LOGIN = 325
    const val LOADER_ID_AUTHORIZE_GOOGLE_LOGIN = 330
    const val LOADER_ID_AUTHORIZE_HUAWEI_LOGIN = 335

    /**
     * The gallery loaders for external sources are numbered in steps of 5, from 700 to 715, but
     * they are not declared in numeric order.
     */
    const val LOADER_ID_GALLERY_INSTAGRAM_IMAGES = 700
    const val LOADER_ID_GALLERY_FACEBOOK_LOAD_ALBUM_IMAGES = 710
    const val LOADER_ID_GALLERY_FACEBOOK_LOAD_ALBUMS = 705
    const val LOADER_ID_GALLERY_DROPBOX_LOAD_ALBUMS = 715

    const val LOADER_ID_GET_DROPBOX_FOLDER = 1500
    const val LOADER_ID_GET_GOOGLE_PHOTOS_LOAD_IMAGES = 1520
    const val LOADER_ID_GET_GOOGLE_PHOTOS_LOAD_ALBUMS = 1521

    const val LOADER_ID_CART_INIT_ORDER = 450

    const val LOADER_ID_CHECKOUT_INIT = 503
    const val LOADER_ID_CHECKOUT_REFRESH_CART = 504
    const val LOADER_ID_CHECKOUT_LOAD_CART = 507
    const val LOADER_ID_CHECKOUT_CONFIRM_CART = 508
    const val LOADER_ID_CHECKOUT_USE_COUPON = 505
    const val LOADER_ID_CHECKOUT_APPLY_COUPON = 514
    const val LOADER_ID_CHECKOUT_APPLY_POT = 512
    const val LOADER_ID_CHECKOUT_REMOVE_COUPON = 515
    const val LOADER_ID_CHECKOUT_REMOVE_POT = 513
    const val LOADER_ID_CHECKOUT_UPLOAD_UPDATE = 519
    const val LOADER_ID_CHECKOUT_UPDATE_ORDER = 509
    const val LOADER_ID_CHECKOUT_UPDATE_GIFT_CART_EMAIL = 516
    const val LOADER_ID_CHECKOUT_UPDATE_SHIPPING_METHOD = 510
    const val LOADER_ID_CHECKOUT_PAYMENT_INVALID_ORDER = 511
    const val LOADER_ID_CHECKOUT_LOAD_USER_PROFILE = 589
    const val LOADER_ID_CHECKOUT_UPLOAD_INVALID = 500

    const val LOADER_ID_CHECKOUT_UPDATE_ORDER_ADDRESS = 517
    const val LOADER_ID_CHECKOUT_UPDATE_ORDER_ADDRESS_PHONE = 518

    const val LOADER_ID_PAYMENT_LOAD_SAVED_CARDS = 520
    const val LOADER_ID_PAYMENT_DELETE_SAVED_CARD = 525

    const val LOADER_ID_CHECKOUT_PAYMENT_PREPARE = 585
    const val LOADER_ID_CHECKOUT_PAYMENT_COMPLETE = 586
    const val LOADER_ID_CHECKOUT_PAYMENT_PROCESS = 587
    const val LOADER_ID_CHECKOUT_PAYMENT_IDEAL_ISSUERS = 588


    /**
     * Font IDs are neither contiguous nor in declaration order, since the values jump from 6 to
     * 25. They cannot be treated as a range.
     */
    const val FONT_ARIAL = 4
    const val FONT_AVENIR_BLACK = 2
    const val FONT_RIGHT_HAND = 3
    const val FONT_COURIER_NEW = 5
    const val FONT_SIGN_PAINTER = 6
    const val FONT_LIBRE_BASKERVILLE_REGULAR = 25
    const val FONT_BEBASNEUE_REGULAR = 26
    const val FONT_NICKAINLEY_REGULAR = 27


    /**
     * Layout identifiers are plain strings, matched by exact text. FULLPAGE is the only uppercase
     * one.
     */
    const val LAYOUT_PAGE_LANDSCAPE2 = "page_2_landscape"
    const val LAYOUT_PAGE_SQUARE2 = "page_2_square"
    const val LAYOUT_PAGE_PORTRAIT2 = "page_2_portrait"
    const val LAYOUT_PAGE_BIG_LANDSCAPE3 = "page_3_landscape_big"
    const val LAYOUT_PAGE_LANDSCAPE3 = "page_3_landscape"
    const val LAYOUT_PAGE_ORIGINAL3 = "page_3_original"
    const val LAYOUT_PAGE_SQUARE = "page_1_square"
    const val LAYOUT_PAGE_LANDSCAPE = "page_1_landscape"
    const val LAYOUT_PAGE_PORTRAIT = "page_1_portrait"
    const val LAYOUT_PAGE_BIG = "page_1_big"
    const val LAYOUT_SMALL_POSTER1 = "layout1"
    /**
     * This is an alias, so it always equals LAYOUT_SMALL_POSTER1.
     */
    const val LAYOUT_SMALL_POSTER1_DEFAULT = LAYOUT_SMALL_POSTER1
    const val LAYOUT_PAGE_MONTH_BOTTOM = "page_month_1_bottom"
    const val LAYOUT_FULL_PAGE = "FULLPAGE"
    /**
     * This holds the same string as LAYOUT_SMALL_POSTER1, so a string comparison cannot tell the
     * two layouts apart.
     */
    const val LAYOUT_POSTER_1 = "layout1"
    const val LAYOUT_POSTER_12 = "layout12"
    const val LAYOUT_POSTER_24 = "layout24"
    const val LAYOUT_POSTER_35 = "layout35"

    const val LAYOUT_COVER_SQUARE6 = "cover_6"
    const val LAYOUT_COVER_SQUARE4 = "cover_4_square"
    const val LAYOUT_COVER_CENTERED_SQUARE4 = "cover_4_square_centered"
    const val LAYOUT_COVER_OUTER_SQUARE4 = "cover_4_square_out"
    const val LAYOUT_COVER_BIG_SQUARE = "cover_1_big"
    const val LAYOUT_COVER_SQUARE = "cover_1_square"
    const val LAYOUT_FLYER_MINIVINTAGE = "lovely_message_minivintage"
    const val LAYOUT_FLYER_VINTAGE = "lovely_message_vintage"

    const val LAYOUT_INSPIRATIONAL_POSTER_BEBASNEUE = "layout_bebasneue"
    const val LAYOUT_INSPIRATIONAL_POSTER_BASKERVILLE = "layout_librebaskerville"
    const val LAYOUT_INSPIRATIONAL_POSTER_AVENIR = "layout_avenir"
    const val LAYOUT_INSPIRATIONAL_POSTER_NICKAINLEY = "layout_nickainley"
    /**
     * This alias follows the Baskerville layout string, so renaming that value changes the default
     * too.
     */
    const val LAYOUT_INSPIRATIONAL_POSTER_DEFAULT = LAYOUT_INSPIRATIONAL_POSTER_BASKERVILLE

    /**
     * Each value has four colon-separated decimal fields. The left and right variants differ only
     * in the third field (0.0 versus 0.5), and the bottom and top variants differ only in the
     * fourth field.
     */
    const val LAYOUT_LEFT_FILL_PAGE = "0.5:1.0:0.0:0.0"
    const val LAYOUT_RIGHT_FILL_PAGE = "0.5:1.0:0.5:0.0"
    const val LAYOUT_BOTTOM_FILL_PAGE = "1.0:0.5:0.0:0.5"
    const val LAYOUT_TOP_FILL_PAGE = "1.0:0.5:0.0:0.0"

    const val DEFAULT_BG_COLOR_CODE = "#ffffff"
    @JvmField
    val DEFAULT_BG_COLOR = Color.parseColor(DEFAULT_BG_COLOR_CODE)

    const val FRAME_COLOR_WOOD_BLACK = "wood-black"
    const val FRAME_COLOR_WOOD_NATURE = "wood-nature"
    /**
     * The default points to the wood-black key, whose hex code is #000000. Frame keys and color
     * codes are separate constants, so adding a frame color needs both.
     */
    const val FRAME_COLOR_DEFAULT = FRAME_COLOR_WOOD_BLACK
    const val WOOD_BLACK_FRAME_COLOR_CODE = "#000000"
    const val WOOD_NATURE_FRAME_COLOR_CODE = "#F0DEBF"

    /**
     * Both cover defaults alias layout constants declared above, so editing those layout strings
     * moves the defaults with them.
     */
    const val DEFAULT_PORTRAIT_COVER_LAYOUT = LAYOUT_COVER_BIG_SQUARE
    const val DEFAULT_BABY_COVER_LAYOUT = LAYOUT_FULL_PAGE

    const val DEFAULT_CLIENT_TYPE = "visitor"

    /**
     * This is a single hard-coded year. It does not follow the device clock.
     */
    const val PRODUCT_CALENDAR_YEAR = 2021

    const val MONDIAL_RELAY_CODE = "MRPRL"

    const val BOOK_FULL_COVER_TITLE_COLOR_CODE = "#ffffff"
    /**
     * This uses the #AARRGGBB form: alpha 0x50 (80 of 255, about 31%) over black. The title color
     * above it is fully opaque white.
     */
    const val BOOK_FULL_COVER_TITLE_BG_COLOR_CODE = "#50000000"

    const val ADDRESS_MAP_PREVIEW_ZOOM = 15f
    /**
     * Opacities use the 0.0–1.0 scale: 0.6 while dragging, 0.3 when unfocused, and fully opaque by
     * default.
     */
    const val PRODUCT_VIEW_OPACITY_DRAGGING = 0.6f
    const val PRODUCT_VIEW_OPACITY_UNFOCUSED = 0.3f
    const val PRODUCT_VIEW_OPACITY_DEFAULT = 1.0f

    /**
     * On the 0–255 alpha scale, 153 is 60% (153 / 255 = 0.6), the same fraction as the dragging
     * opacity above.
     */
    const val TEXT_HINT_COLOR_ALPHA = 153

    /**
     * Orientation codes start at 1, with portrait as 1 and landscape as 2, so 0 matches neither.
     */
    const val PRODUCT_ORIENTATION_LANDSCAPE = 2
    const val PRODUCT_ORIENTATION_PORTRAIT = 1

    const val HERE_GEOCODE_WRONG_QUERY_LOG_EVENT = "here_geocode_wrong_query"

    /**
     * Rotations are in degrees, in quarter turns from 0 to 270. No value at or beyond 360 is
     * defined.
     */
    const val IMAGE_ROTATION_NONE = 0
    const val IMAGE_ROTATION_90_DEGREES = 90
    const val IMAGE_ROTATION_180_DEGREES = 180
    const val IMAGE_ROTATION_270_DEGREES = 270

    const val TUTORIAL_VERSION_BOOK_DELETED_PHOTO = 1

    /**
     * Each tutorial key is a distinct string. Book, wall-deco and calendar keys put the product
     * name before "tutorial", while the image picker key puts "tutorial" first.
     */
    const val TUTORIAL_KEY_BOOK_GLOBAL_LAYOUT = "book_tutorial_global_layout"
    const val TUTORIAL_KEY_BOOK_DELETED_PHOTO = "book_tutorial_deleted_photo"
    const val TUTORIAL_KEY_BOOK_GALLERY_LAYOUT = "book_tutorial_gallery_layout"
    const val TUTORIAL_KEY_BOOK_CREATOR_LAYOUT = "book_tutorial_creator_layout"
    const val TUTORIAL_KEY_BOOK_EMPTY_BOOK = "book_tutorial_empty_book"
    const val TUTORIAL_KEY_BOOK_MANUAL_FILL = "book_tutorial_manual_fill"
    const val TUTORIAL_KEY_BOOK_GLOBAL_TAB = "book_tutorial_global_tab"

    const val TUTORIAL_KEY_WALLDECO_CREATOR_LAYOUT = "walldeco_tutorial_creator_layout"
    const val TUTORIAL_KEY_WALLDECO_GALLERY_LAYOUT = "walldeco_tutorial_gallery_layout"

    const val TUTORIAL_KEY_CALENDAR_MANUAL_FILL = "calendar_tutorial_manual_fill"

    const val TUTORIAL_KEY_IMAGE_PICKER = "tutorial_image_picker"


    /**
     * Extensions are lowercase and have no leading dot, so a case-sensitive match against "JPG" or
     * ".jpg" fails.
     */
    const val JPG = "jpg"
    const val JPEG = "jpeg"
    const val PNG = "png"


    /**
     * An Int quality value of 90, inside the 0–100 range that Android's Bitmap.compress accepts.
     */
    const val SAVE_IMAGE_QUALITY = 90
}
