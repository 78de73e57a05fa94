/*
 * Keeps the app's persisted settings and session state in the default SharedPreferences file, and
 * gives typed getters and setters over a fixed set of string keys. init must run first. It binds
 * the preferences and loads the two counters that generatePreviewIndex and generateStorageId
 * advance and write back. Most setters open one editor and commit with apply(), so related values
 * such as the token pair, relay address fields and flyer settings are written together. Sign-in
 * data goes through two stages: setPreCredentials stores pre_ values, and applyPreCredentials
 * later copies them into the live profile keys. clearCredentials and removeToken undo the live
 * state.
 */
package com.dalsadex.service

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import java.util.Date
import java.util.UUID

object PropertiesService {

    /**
     * A compile-time constant, so reading it never touches props and needs no prior init call.
     */
    const val LOG_TAG = "Properties"

    /**
     * Each PROP_ value is the literal key under which a value lives in the preferences file.
     * Renaming a value leaves data stored under the old key unreachable, so existing installs
     * would read defaults. The PRE_ keys mirror the profile keys as a staging area for
     * applyPreCredentials.
     */
    private val PROP_USER_ID = "user_id"
    private val PROP_EMAIL = "shipment_email"
    private val PROP_AUTHORIZED_FACEBOOK_ID = "facebook_id"
    private val PROP_AUTHORIZED_GOOGLE_PLUS_ID = "google_plus_id"
    private val PROP_AUTHORIZED_HUAWEI_ID = "huawei_id"
    private val PROP_FIRST_NAME = "first_name"
    private val PROP_LAST_NAME = "last_name"
    private val PROP_GENDER = "gender"
    private val PROP_BIRTHDAY = "birthday"
    private val PROP_REGISTER_TIME = "registration_time"
    private val PROP_PRE_USER_ID = "pre_user_id"
    private val PROP_PRE_EMAIL = "pre_shipment_email"
    private val PROP_PRE_FACEBOOK_ID = "pre_facebook_id"
    private val PROP_PRE_GOOGLE_PLUS_ID = "pre_google_plus_id"
    private val PROP_PRE_HUAWEI_ID = "pre_huawei_id"
    private val PROP_PRE_FIRST_NAME = "pre_first_name"
    private val PROP_PRE_LAST_NAME = "pre_last_name"
    private val PROP_PRE_GENDER = "pre_gender"
    private val PROP_PRE_BIRTHDAY = "pre_birthday"
    private val PROP_PRE_NAVIGATE_PAGE = "pre_navigate_page"
    private val PROP_PRE_SIGNIN = "pre_sign_in"
    private val PROP_FIRST_LOGIN = "first_login"
    private val PROP_LAST_STATUS_NAME = "last_status_name"
    private val PROP_LAST_ORDER_ID = "last_order_id"
    private val PROP_DEVICE_UID = "device_uid"
    private val PROP_ACCESS_TOKEN = "access_token"
    private val PROP_REFRESH_TOKEN = "refresh_token"
    private val PROP_ACCESS_TOKEN_EXPIRATION = "access_token_expiration"
    private val PROP_REFRESH_TOKEN_EXPIRATION = "refresh_token_expiration"
    private val PROP_TOKEN_UPDATE_TIME = "token_update_time"
    private val PROP_DROPBOX_TOKEN = "dropbox_auth_token_v2"
    private val PROP_WALKTHROUGH_COMPLETED = "walkthrough_completed"
    /**
     * Used as a prefix together with PROP_TUTORIAL_VERSION: the sku is appended, so each product
     * gets its own keys. For example, sku ABC gives product_tutorialABC and
     * product_tutorial_versionABC.
     */
    private val PROP_TUTORIAL = "product_tutorial"
    private val PROP_TUTORIAL_VERSION = "product_tutorial_version"
    private val PROP_UID = "unique_id"
    private val PROP_PREVIEW_INDEX = "preview_index"
    private val PROP_CART_ID = "cart_id"
    private val PROP_NEW_CART = "prop_new_cart"
    private val PROP_CURRENCY = "currency"
    private val PROP_CURRENCY_USERSET = "currency_userset"
    private val PROP_GOOGLE_ACCOUNT_NAME = "google_account_name"
    private val PROP_EMAIL_VALIDATE = "email_validate"
    private val PROP_EMAIL_VALIDATE_REQUEST_TIME = "email_validate_request_time"
    private val PROP_GDPR_TERMS = "gdpr_terms"
    private val PROP_GDPR_ANALYTICS = "gdpr_analytics"
    private val PROP_GDPR_CRM = "gdpr_crm"
    private val PROP_SHOW_CRM_OFFER = "show_crm_offer"
    private val PROP_CURRENT_ORDER_ID = "current_order_id"
    private val PROP_CURRENT_ORDER_TIME = "current_order_time"
    private val PROP_CURRENT_ORDER_USE_POT = "current_order_use_pot"
    private val PROP_FIRST_ORDER_DATE = "first_order_date"
    private val PROP_CLIENT_TYPE = "client_type"
    private val PROP_INSTAGRAM_TOKEN = "instagram_token"
    private val PROP_SHOW_LOVE_DIALOG = "show_love_dialog"
    private val PROP_APP_UPDATE_REQUIRED = "app_update_required"
    private val PROP_APP_UPDATE_VERSION = "app_update_version"
    private val PROP_APP_UPDATE_CHECK_TIME = "app_update_check_time"
    private val PROP_NAVIGATION_DEEPLINK = "navigation_deeplink"
    private val PROP_NAVIGATION_PAGE = "navigation_page"
    private val PROP_NAVIGATION_HOME_TAB = "navigation_home_tab"
    private val PROP_PUSH_TOKEN = "push_token"
    private val PROP_RELAY_ORDER_ID = "relay_order_id"
    private val PROP_RELAY_NAME = "relay_name"
    private val PROP_RELAY_ADDRESS = "relay_address"
    private val PROP_RELAY_POSTAL_CODE = "relay_postal_code"
    private val PROP_RELAY_CITY = "relay_city"
    private val PROP_RELAY_LATITUDE = "relay_latitude"
    private val PROP_RELAY_LONGITUDE = "relay_longitude"
    private val PROP_RELAY_DELIVERY_POINT_NUMBER = "relay_delivery_point_number"
    private val PROP_RELAY_FIRST_NAME = "relay_first_name"
    private val PROP_RELAY_LAST_NAME = "relay_last_name"
    private val PROP_RELAY_PHONE_NUMBER = "relay_phone_number"
    private val PROP_RELAY_SHIPPING_METHOD_ID = "shipping_method_id"
    private val PROP_IMAGES_DELETED = "images_deleted"
    private val PROP_PWB_ACCOUNT_EXIST = "pwb_account_exist"
    private val PROP_UPLOAD_FLYER_ORDER_ID = "upload_flyer_order_id"
    private val PROP_UPLOAD_FLYER_PRODUCT_SKU = "upload_flyer_product_sku"
    private val PROP_UPLOAD_FLYER_SKU = "upload_flyer_sku"
    private val PROP_UPLOAD_FLYER_LAYOUT = "upload_flyer_layout"
    private val PROP_UPLOAD_FLYER_FONT = "upload_flyer_font"
    private val PROP_UPLOAD_FLYER_TITLE = "upload_flyer_title"
    private val PROP_UPLOAD_FLYER_MESSAGE = "upload_flyer_message"
    private val PROP_SHOW_THUMB_ZOOM_MESSAGE = "show_thumb_zoom_message"
    private val PROP_LAST_PAYMENT_METHOD = "last_payment_method"
    private val PROP_LAST_CARD_ID = "card_id"
    private val PROP_LAST_CARD_4_DIGITS = "card_last_4_digits"
    private val PROP_LAST_CARD_TYPE = "card_type"

    /**
     * Bound by init. Because the property is lateinit, any accessor called earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var props: SharedPreferences
    /**
     * In-memory copy of the last storage id handed out. It is written back on every
     * generateStorageId call, so ids keep advancing across restarts.
     */
    private var lastStorageId: Long = 0L
    /**
     * Same pattern for preview indexes.
     */
    private var lastPreviewIndex: Long = 0L

    /**
     * When the keys are absent, the storage counter starts at Long.MIN_VALUE and the preview
     * counter at 0. Calling init again rebinds props and reloads both counters, which already hold
     * every generated value because each one was put before being returned.
     */
    fun init(context: Context) {
        props = PreferenceManager.getDefaultSharedPreferences(context)
        lastStorageId = props.getLong(PROP_UID, Long.MIN_VALUE)
        lastPreviewIndex = props.getLong(PROP_PREVIEW_INDEX, 0L)
    }

    @Synchronized
    fun generatePreviewIndex(): Long {
        var previewIndex = lastPreviewIndex + 1
        // Guards wrap-around. At Long.MAX_VALUE the addition overflows to Long.MIN_VALUE, which
        // fails this test and restarts the sequence at 1; a negative stored value is handled the
        // same way.
        if (previewIndex <= 0) {
            previewIndex = 1
        }

        lastPreviewIndex = previewIndex
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a later getLong sees the new value even before the write finishes.
        props.edit().putLong(PROP_PREVIEW_INDEX, lastPreviewIndex).apply()
        return lastPreviewIndex
    }

    // Storage ids stay negative; once they reach zero they restart from Long.MIN_VALUE
    @Synchronized
    fun generateStorageId(): Long {
        // On a fresh install lastStorageId is Long.MIN_VALUE, so the first id is Long.MIN_VALUE +
        // 1, then + 2, counting up toward zero.
        var storageId = lastStorageId + 1
        if (storageId <= lastStorageId) {
            storageId = lastStorageId + 1
        }

        // At lastStorageId = -1 the sum is 0, so the id returned is Long.MIN_VALUE. Long.MIN_VALUE
        // itself is therefore handed out only after a wrap, never as the first id.
        if (storageId >= 0) {
            storageId = Long.MIN_VALUE
        }

        // Persisted before returning, under the same object lock as generatePreviewIndex and
        // deviceId, so concurrent callers get strictly increasing ids until the wrap.
        lastStorageId = storageId
        props.edit().putLong(PROP_UID, lastStorageId).apply()
        return lastStorageId
    }

    /**
     * Returns the stored request time only when the stored email equals the one asked about,
     * otherwise 0. Example: after setEmailValidateRequestTime("a@x", 1000), asking for "a@x" gives
     * 1000 and "b@x" gives 0. Passing null matches when no email has been stored.
     */
    fun getEmailValidateRequestTime(email: String?): Long {
        return if (props.getString(PROP_EMAIL_VALIDATE, null) == email) props.getLong(PROP_EMAIL_VALIDATE_REQUEST_TIME, 0) else 0
    }

    /**
     * Email and time are written in one editor, so the pair read by getEmailValidateRequestTime
     * always belongs together. A null email removes that key.
     */
    fun setEmailValidateRequestTime(email: String?, requestTime: Long) {
        props.edit().putString(PROP_EMAIL_VALIDATE, email).putLong(PROP_EMAIL_VALIDATE_REQUEST_TIME, requestTime).apply()
    }

    val accessToken: String?
        get() = props.getString(PROP_ACCESS_TOKEN, null)

    val refreshToken: String?
        get() = props.getString(PROP_REFRESH_TOKEN, null)

    /**
     * With no stored expiration, the default 0 yields Date(0), the epoch, which lies before any
     * current time.
     */
    val accessTokenExpiration: Date
        get() {
            val expirationTime = props.getLong(PROP_ACCESS_TOKEN_EXPIRATION, 0L)
            return Date(expirationTime)
        }

    val refreshTokenExpiration: Date
        get() {
            val expirationTime = props.getLong(PROP_REFRESH_TOKEN_EXPIRATION, 0L)
            return Date(expirationTime)
        }

    /**
     * Removes both tokens, both expirations and the update time in one edit, so tokenUpdateTime
     * reads 0 afterwards.
     */
    fun removeToken() {
        props.edit()
                .remove(PROP_ACCESS_TOKEN)
                .remove(PROP_REFRESH_TOKEN)
                .remove(PROP_ACCESS_TOKEN_EXPIRATION)
                .remove(PROP_REFRESH_TOKEN_EXPIRATION)
                .remove(PROP_TOKEN_UPDATE_TIME)
                .apply()
    }

    /**
     * Stores both tokens, their expirations as epoch milliseconds, and the current clock time as
     * the update time, all in one apply(). A null token removes its key, after which the matching
     * getter returns null.
     */
    fun setToken(access: String?, refresh: String?, accessExpiration: Date, refreshExpiration: Date) {
        props.edit()
                .putString(PROP_ACCESS_TOKEN, access)
                .putString(PROP_REFRESH_TOKEN, refresh)
                .putLong(PROP_ACCESS_TOKEN_EXPIRATION, accessExpiration.time)
                .putLong(PROP_REFRESH_TOKEN_EXPIRATION, refreshExpiration.time)
                .putLong(PROP_TOKEN_UPDATE_TIME, System.currentTimeMillis())
                .apply()
    }

    /**
     * 0 until setToken has run, and 0 again after removeToken.
     */
    val tokenUpdateTime: Long
        get() = props.getLong(PROP_TOKEN_UPDATE_TIME, 0L)

    /**
     * Creates a random UUID the first time it is read, or when an empty string was stored, and
     * returns that same value afterwards. Synchronized so two first reads cannot create two
     * different ids.
     */
    val deviceId: String
        @Synchronized get() {
            var deviceUid = props.getString(PROP_DEVICE_UID, null)
            if (deviceUid == null || deviceUid.isEmpty()) {
                deviceUid = UUID.randomUUID().toString()
                props.edit().putString(PROP_DEVICE_UID, deviceUid).apply()
            }
            return deviceUid
        }

    val dropboxAccessToken: String?
        get() = props.getString(PROP_DROPBOX_TOKEN, null)

    fun setDropboxAccessToken(token: String?) {
        props.edit().putString(PROP_DROPBOX_TOKEN, token).apply()
    }

    val googleAccountName: String?
        get() = props.getString(PROP_GOOGLE_ACCOUNT_NAME, null)

    fun setGoogleAccountName(name: String?) {
        props.edit().putString(PROP_GOOGLE_ACCOUNT_NAME, name).apply()
    }

    val isWalkthroughCompleted: Boolean
        get() = props.getBoolean(PROP_WALKTHROUGH_COMPLETED, false)

    fun setWalkthroughCompleted() {
        props.edit().putBoolean(PROP_WALKTHROUGH_COMPLETED, true).apply()
    }

    @JvmOverloads
    fun toggleShowProductTutorial(sku: String, version: Int = 1): Boolean {
        var result = isShowProductTutorial(sku, version)
        if (result) {
            disableProductTutorial(sku, version)
        }
        return result
    }

    /**
     * A sku that was never disabled shows its tutorial. Once disabled, it shows again only if the
     * caller's version differs from the stored one. Example: after disableProductTutorial(sku, 1),
     * version 1 gives false and version 2 gives true.
     */
    fun isShowProductTutorial(sku: String, version: Int): Boolean {
        var result = props.getBoolean(PROP_TUTORIAL + sku, true)
        if (!result) {
            val v = props.getInt(PROP_TUTORIAL_VERSION + sku, 1)
            if (v != version) {
                result = true
            }
        }
        return result
    }

    /**
     * Writes the flag and version together; isShowProductTutorial compares them on its next call.
     */
    fun disableProductTutorial(sku: String, version: Int) {
        props.edit().putBoolean(PROP_TUTORIAL + sku, false).putInt(PROP_TUTORIAL_VERSION + sku, version).apply()
    }

    /**
     * Removing both keys returns the sku to its default of showing the tutorial.
     */
    fun resetProductTutorial(sku: String) {
        props.edit().remove(PROP_TUTORIAL + sku).remove(PROP_TUTORIAL_VERSION + sku).apply()
    }

    val isCurrencySetByUser: Boolean
        get() = props.getBoolean(PROP_CURRENCY_USERSET, false)

    /**
     * Falls back to EUR when no currency was stored. A setCurrency call with null removes the key
     * and brings this default back.
     */
    val currency: String?
        get() = props.getString(PROP_CURRENCY, "EUR")

    /**
     * The user-set flag is written with the currency. An automatic setting (setByUser false)
     * therefore also clears an earlier user choice recorded for isCurrencySetByUser.
     */
    fun setCurrency(currency: String?, setByUser: Boolean) {
        props.edit().putString(PROP_CURRENCY, currency).putBoolean(PROP_CURRENCY_USERSET, setByUser).apply()
    }

    val email: String?
        get() = props.getString(PROP_EMAIL, null)

    val authorizedWithFacebookId: String?
        get() = props.getString(PROP_AUTHORIZED_FACEBOOK_ID, null)

    val authorizedWithGooglePlusId: String?
        get() = props.getString(PROP_AUTHORIZED_GOOGLE_PLUS_ID, null)

    val authorizedWithHuaweiId: String?
        get() = props.getString(PROP_AUTHORIZED_HUAWEI_ID, null)

    val gender: String?
        get() = props.getString(PROP_GENDER, null)

    val birthday: String?
        get() = props.getString(PROP_BIRTHDAY, null)

    val userId: String?
        get() = props.getString(PROP_USER_ID, null)

    fun setEmail(email: String?) {
        props.edit().putString(PROP_EMAIL, email).apply()
    }

    fun setUserId(id: String?) {
        props.edit().putString(PROP_USER_ID, id).apply()
    }

    /**
     * Removes the live profile keys listed here, then the current order id and time through a
     * second edit. Gender, birthday, the authorized provider ids, tokens and the pre_ staging
     * values stay in place.
     */
    fun clearCredentials() {
        props.edit().remove(PROP_USER_ID).remove(PROP_EMAIL).remove(PROP_FIRST_NAME).remove(PROP_LAST_NAME).remove(PROP_REGISTER_TIME).remove(PROP_LAST_STATUS_NAME).remove(PROP_LAST_ORDER_ID).apply()
        clearCurrentOrderId()
    }

    val preUserId: String?
        get() = props.getString(PROP_PRE_USER_ID, null)

    fun setPreUserId(id: String?) {
        props.edit().putString(PROP_PRE_USER_ID, id).apply()
    }

    val preEmail: String?
        get() = props.getString(PROP_PRE_EMAIL, null)

    fun setPreEmail(email: String?) {
        props.edit().putString(PROP_PRE_EMAIL, email).apply()
    }

    val preFacebookId: String?
        get() = props.getString(PROP_PRE_FACEBOOK_ID, null)

    val preGooglePlusId: String?
        get() = props.getString(PROP_PRE_GOOGLE_PLUS_ID, null)

    val preHuaweiId: String?
        get() = props.getString(PROP_PRE_HUAWEI_ID, null)

    /**
     * Unlike the other pre_ getters, the first and last name default to an empty string.
     * applyPreCredentials therefore writes an empty name, rather than removing it, when nothing
     * was staged.
     */
    val preFirstName: String?
        get() = props.getString(PROP_PRE_FIRST_NAME, "")

    fun setPreFirstName(firstName: String?) {
        props.edit().putString(PROP_PRE_FIRST_NAME, firstName).apply()
    }

    val preLastName: String?
        get() = props.getString(PROP_PRE_LAST_NAME, "")

    fun setPreLastName(lastName: String?) {
        props.edit().putString(PROP_PRE_LAST_NAME, lastName).apply()
    }

    val preGender: String?
        get() = props.getString(PROP_PRE_GENDER, null)

    val preBirthday: String?
        get() = props.getString(PROP_PRE_BIRTHDAY, null)

    val preNavigatePage: String?
        get() = props.getString(PROP_PRE_NAVIGATE_PAGE, null)

    fun setPreNavigatePage(navigationPage: String?) {
        props.edit().putString(PROP_PRE_NAVIGATE_PAGE, navigationPage).apply()
    }

    val preSignIn: Boolean
        get() = props.getBoolean(PROP_PRE_SIGNIN, false)

    /**
     * Stages a full set of sign-in values in one edit; nothing live changes until
     * applyPreCredentials runs. Null arguments remove the matching pre_ key.
     */
    fun setPreCredentials(userId: String?, email: String?,
                          facebookId: String?, googlePlusId: String?, huaweiId: String?,
                          firstName: String?, lastName: String?, gender: String?, birthday: String?,
                          navigatePage: String?, signIn: Boolean) {
        props.edit().putString(PROP_PRE_USER_ID, userId).putString(PROP_PRE_EMAIL, email)
                .putString(PROP_PRE_FACEBOOK_ID, facebookId).putString(PROP_PRE_GOOGLE_PLUS_ID, googlePlusId).putString(PROP_PRE_HUAWEI_ID, huaweiId)
                .putString(PROP_PRE_FIRST_NAME, firstName).putString(PROP_PRE_LAST_NAME, lastName)
                .putString(PROP_PRE_GENDER, gender).putString(PROP_PRE_BIRTHDAY, birthday).putString(PROP_PRE_NAVIGATE_PAGE, navigatePage)
                .putBoolean(PROP_PRE_SIGNIN, signIn)
                .apply()
    }

    /**
     * Copies the staged values into the live profile keys, stamps the registration time with the
     * current clock and sets first_login to false, all in one apply(). Any null staged value
     * removes the matching live key. The staged pre_ values, preNavigatePage and preSignIn are
     * left untouched.
     */
    fun applyPreCredentials() {
        val userId = preUserId
        val email = preEmail
        val facebookId = preFacebookId
        val googlePlusId = preGooglePlusId
        val huaweiId = preHuaweiId
        val firstName = preFirstName
        val lastName = preLastName
        val gender = preGender
        val birthday = preBirthday
        props.edit().putString(PROP_USER_ID, userId).putString(PROP_EMAIL, email)
                .putString(PROP_AUTHORIZED_FACEBOOK_ID, facebookId).putString(PROP_AUTHORIZED_GOOGLE_PLUS_ID, googlePlusId).putString(PROP_AUTHORIZED_HUAWEI_ID, huaweiId)
                .putString(PROP_FIRST_NAME, firstName).putString(PROP_LAST_NAME, lastName)
                .putString(PROP_GENDER, gender).putString(PROP_BIRTHDAY, birthday)
                .putLong(PROP_REGISTER_TIME, System.currentTimeMillis()).putBoolean(PROP_FIRST_LOGIN, false)
                .apply()
    }

    /**
     * Only non-null arguments are written, so passing null leaves that stored choice unchanged.
     * All writes go out in a single apply().
     */
    fun setGDPRInfo(termsOfService: Boolean?, analytics: Boolean?, crm: Boolean?) {
        val editor = props.edit()
        if (termsOfService != null)
            editor.putBoolean(PROP_GDPR_TERMS, termsOfService)
        if (analytics != null)
            editor.putBoolean(PROP_GDPR_ANALYTICS, analytics)
        if (crm != null)
            editor.putBoolean(PROP_GDPR_CRM, crm)
        editor.apply()
    }

    /**
     * Until a choice is stored, the answer follows the sign-in state: true when a user id is
     * stored, false otherwise. getGdprAnalytics uses the same default.
     */
    fun getGdprTerms(): Boolean {
        return props.getBoolean(PROP_GDPR_TERMS, userId != null)
    }

    fun setGdprTerms(value: Boolean) {
        props.edit().putBoolean(PROP_GDPR_TERMS, value).apply()
    }

    fun getGdprAnalytics(): Boolean {
        return props.getBoolean(PROP_GDPR_ANALYTICS, userId != null)
    }

    fun setGdprAnalytics(value: Boolean) {
        props.edit().putBoolean(PROP_GDPR_ANALYTICS, value).apply()
    }

    /**
     * Unlike terms and analytics, CRM consent defaults to false even for a signed-in user.
     */
    fun getGdprCrm(): Boolean {
        return props.getBoolean(PROP_GDPR_CRM, false)
    }

    fun setGdprCrm(value: Boolean) {
        props.edit().putBoolean(PROP_GDPR_CRM, value).apply()
    }

    fun isShowCrmOffer(): Boolean {
        return props.getBoolean(PROP_SHOW_CRM_OFFER, false)
    }

    fun setShowCrmOffer(value: Boolean) {
        props.edit().putBoolean(PROP_SHOW_CRM_OFFER, value).apply()
    }

    fun getFirstName(): String? {
        return props.getString(PROP_FIRST_NAME, null)
    }

    fun setFirstName(firstName: String?) {
        props.edit().putString(PROP_FIRST_NAME, firstName).apply()
    }

    fun getLastName(): String? {
        return props.getString(PROP_LAST_NAME, null)
    }

    fun setLastName(lastName: String?) {
        props.edit().putString(PROP_LAST_NAME, lastName).apply()
    }

    fun getCurrentOrderId(): String? {
        return props.getString(PROP_CURRENT_ORDER_ID, null)
    }

    fun getCurrentOrderCreateTime(): Long {
        return props.getLong(PROP_CURRENT_ORDER_TIME, 0L)
    }

    fun getCurrentOrderUsePot(): Boolean {
        return props.getBoolean(PROP_CURRENT_ORDER_USE_POT, false)
    }

    fun setCurrentOrderUsePot(value: Boolean) {
        props.edit().putBoolean(PROP_CURRENT_ORDER_USE_POT, value).apply()
    }

    /**
     * The order id and its creation time are stored as a pair and cleared as a pair by
     * clearCurrentOrderId. The use_pot flag is kept separately and is cleared by neither.
     */
    fun setCurrentOrderId(orderId: String?, createTime: Long) {
        props.edit()
                .putString(PROP_CURRENT_ORDER_ID, orderId)
                .putLong(PROP_CURRENT_ORDER_TIME, createTime)
                .apply()
    }

    fun clearCurrentOrderId() {
        props.edit()
                .remove(PROP_CURRENT_ORDER_ID)
                .remove(PROP_CURRENT_ORDER_TIME)
                .apply()
    }

    /**
     * 0 stands for no date. It returns null both when nothing was stored and after
     * setFirstOrderDate(null), so a Date exactly at the epoch would also read back as null.
     */
    fun getFirstOrderDate(): Date? {
        val orderDateUTF = props.getLong(PROP_FIRST_ORDER_DATE, 0L)
        return if (orderDateUTF != 0L) Date(orderDateUTF) else null
    }

    fun setFirstOrderDate(value: Date?) {
        props.edit().putLong(PROP_FIRST_ORDER_DATE, value?.time ?: 0L).apply()
    }

    /**
     * getString is declared nullable, so the elvis gives a non-null String. With no stored value
     * the result is visitor.
     */
    fun getClientType(): String {
        return props.getString(PROP_CLIENT_TYPE, "visitor") ?: "visitor"
    }

    fun setClientType(value: String) {
        props.edit().putString(PROP_CLIENT_TYPE, value).apply()
    }

    fun getLastOrderId(): String? {
        return props.getString(PROP_LAST_ORDER_ID, null)
    }

    fun setLastOrderId(orderId: String?) {
        props.edit().putString(PROP_LAST_ORDER_ID, orderId).apply()
    }

    fun getInstagramToken(): String? {
        return props.getString(PROP_INSTAGRAM_TOKEN, null)
    }

    fun setInstagramToken(token: String?) {
        props.edit().putString(PROP_INSTAGRAM_TOKEN, token).apply()
    }

    fun isShowLoveDialog(): Boolean {
        return props.getBoolean(PROP_SHOW_LOVE_DIALOG, false)
    }

    fun setShowLoveDialog(value: Boolean) {
        props.edit().putBoolean(PROP_SHOW_LOVE_DIALOG, value).apply()
    }

    /**
     * True only when the flag was stored as true and the version stored with it equals
     * versionName. Example: after setAppUpdateRequired("2.1", true), asking with "2.1" gives true
     * and with "2.2" gives false, so the flag lapses once a different version name is passed.
     */
    fun isAppUpdateRequired(versionName: String): Boolean {
        val storedUpdateRequired = props.getBoolean(PROP_APP_UPDATE_REQUIRED, false)
        return if(storedUpdateRequired) props.getString(PROP_APP_UPDATE_VERSION, null) == versionName else storedUpdateRequired
    }

    /**
     * Flag and version are always written together so isAppUpdateRequired can compare them.
     */
    fun setAppUpdateRequired(versionName: String, value: Boolean) {
        props.edit().putBoolean(PROP_APP_UPDATE_REQUIRED, value).putString(PROP_APP_UPDATE_VERSION, versionName).apply()
    }

    fun getAppUpdateCheckTime(): Long {
        return props.getLong(PROP_APP_UPDATE_CHECK_TIME, 0L)
    }

    fun setAppUpdateCheckTime(value: Long) {
        props.edit().putLong(PROP_APP_UPDATE_CHECK_TIME, value).apply()
    }

    fun getNavigationDeeplink(): String? {
        return props.getString(PROP_NAVIGATION_DEEPLINK, null)
    }

    fun setNavigationDeeplink(value: String?) {
        props.edit().putString(PROP_NAVIGATION_DEEPLINK, value).apply()
    }

    fun getNavigationPage(): String? {
        return props.getString(PROP_NAVIGATION_PAGE, null)
    }

    fun setNavigationPage(value: String?) {
        props.edit().putString(PROP_NAVIGATION_PAGE, value).apply()
    }

    fun getNavigationHomeTab(): String? {
        return props.getString(PROP_NAVIGATION_HOME_TAB, null)
    }

    fun setNavigationHomeTab(value: String?) {
        props.edit().putString(PROP_NAVIGATION_HOME_TAB, value).apply()
    }

    fun getPushToken(): String? {
        return props.getString(PROP_PUSH_TOKEN, null)
    }

    fun setPushToken(value: String?) {
        props.edit().putString(PROP_PUSH_TOKEN, value).apply()
    }

    /**
     * Removes exactly the twelve keys written by setLastRelayAddressInfo. Afterwards every relay
     * getter returns its default: null, or 0 for the shipping method id.
     */
    fun clearLastRelayAddressInfo() {
        props.edit()
                .remove(PROP_RELAY_ORDER_ID)
                .remove(PROP_RELAY_NAME)
                .remove(PROP_RELAY_ADDRESS)
                .remove(PROP_RELAY_POSTAL_CODE)
                .remove(PROP_RELAY_CITY)
                .remove(PROP_RELAY_LATITUDE)
                .remove(PROP_RELAY_LONGITUDE)
                .remove(PROP_RELAY_DELIVERY_POINT_NUMBER)
                .remove(PROP_RELAY_FIRST_NAME)
                .remove(PROP_RELAY_LAST_NAME)
                .remove(PROP_RELAY_PHONE_NUMBER)
                .remove(PROP_RELAY_SHIPPING_METHOD_ID)
                .apply()
    }

    /**
     * Writes every relay field in one apply(), replacing the previous set entirely. Null strings
     * remove their keys instead of storing null.
     */
    fun setLastRelayAddressInfo(orderId: String?, name: String?, address: String?, postalCode: String?,
                                city: String?, latitude: String?, longitude: String?, deliveryPointNumber: String?,
                                firstName: String?, lastName: String?, phoneNumber: String?, shippingMethodId: Int) {
        props.edit()
                .putString(PROP_RELAY_ORDER_ID, orderId)
                .putString(PROP_RELAY_NAME, name)
                .putString(PROP_RELAY_ADDRESS, address)
                .putString(PROP_RELAY_POSTAL_CODE, postalCode)
                .putString(PROP_RELAY_CITY, city)
                .putString(PROP_RELAY_LATITUDE, latitude)
                .putString(PROP_RELAY_LONGITUDE, longitude)
                .putString(PROP_RELAY_DELIVERY_POINT_NUMBER, deliveryPointNumber)
                .putString(PROP_RELAY_FIRST_NAME, firstName)
                .putString(PROP_RELAY_LAST_NAME, lastName)
                .putString(PROP_RELAY_PHONE_NUMBER, phoneNumber)
                .putInt(PROP_RELAY_SHIPPING_METHOD_ID, shippingMethodId)
                .apply()
    }

    fun getLastRelayInfoOrderId(): String? {
        return props.getString(PROP_RELAY_ORDER_ID, null)
    }

    fun getLastRelayInfoName(): String? {
        return props.getString(PROP_RELAY_NAME, null)
    }

    fun getLastRelayInfoAddress(): String? {
        return props.getString(PROP_RELAY_ADDRESS, null)
    }

    fun getLastRelayInfoPostalCode(): String? {
        return props.getString(PROP_RELAY_POSTAL_CODE, null)
    }

    fun getLastRelayInfoCity(): String? {
        return props.getString(PROP_RELAY_CITY, null)
    }

    fun getLastRelayInfoLatitude(): String? {
        return props.getString(PROP_RELAY_LATITUDE, null)
    }

    fun getLastRelayInfoLongitude(): String? {
        return props.getString(PROP_RELAY_LONGITUDE, null)
    }

    fun getLastRelayInfoFirstName(): String? {
        return props.getString(PROP_RELAY_FIRST_NAME, null)
    }

    fun getLastRelayInfoLastName(): String? {
        return props.getString(PROP_RELAY_LAST_NAME, null)
    }

    fun getLastRelayInfoPhoneNumber(): String? {
        return props.getString(PROP_RELAY_PHONE_NUMBER, null)
    }

    fun getLastRelayInfoDeliveryPointNumber(): String? {
        return props.getString(PROP_RELAY_DELIVERY_POINT_NUMBER, null)
    }

    /**
     * 0 when no relay info is stored.
     */
    fun getLastRelayInfoShippingMethodId(): Int {
        return props.getInt(PROP_RELAY_SHIPPING_METHOD_ID, 0)
    }

    fun isImagesDeleted(): Boolean {
        return props.getBoolean(PROP_IMAGES_DELETED, false)
    }

    fun setImagesDeleted(value: Boolean) {
        props.edit().putBoolean(PROP_IMAGES_DELETED, value).apply()
    }

    fun isPWBAccountExist(): Boolean {
        return props.getBoolean(PROP_PWB_ACCOUNT_EXIST, false)
    }

    fun setPWBAccountExist(value: Boolean) {
        props.edit().putBoolean(PROP_PWB_ACCOUNT_EXIST, value).apply()
    }

    fun getUploadFlyerOrderId(): String? {
        return props.getString(PROP_UPLOAD_FLYER_ORDER_ID, null)
    }

    fun getUploadFlyerProductSku(): String? {
        return props.getString(PROP_UPLOAD_FLYER_PRODUCT_SKU, null)
    }

    fun getUploadFlyerSku(): String? {
        return props.getString(PROP_UPLOAD_FLYER_SKU, null)
    }

    fun getUploadFlyerLayout(): String? {
        return props.getString(PROP_UPLOAD_FLYER_LAYOUT, null)
    }

    /**
     * The contains check tells a stored font of 0 apart from no font at all: absent gives null, a
     * stored 0 gives 0.
     */
    fun getUploadFlyerFont(): Int? {
        return if(props.contains(PROP_UPLOAD_FLYER_FONT)) props.getInt(PROP_UPLOAD_FLYER_FONT, 0) else null
    }

    fun getUploadFlyerTitle(): String? {
        return props.getString(PROP_UPLOAD_FLYER_TITLE, null)
    }

    fun getUploadFlyerMessage(): String? {
        return props.getString(PROP_UPLOAD_FLYER_MESSAGE, null)
    }

    /**
     * Stores one flyer upload as a unit. Title and message may be null, which removes those keys;
     * the other fields are required.
     */
    fun setUploadFlyer(orderId: String, productSku: String, sku: String, layout: String, font: Int, title: String?, message: String?) {
        props.edit()
                .putString(PROP_UPLOAD_FLYER_ORDER_ID, orderId)
                .putString(PROP_UPLOAD_FLYER_PRODUCT_SKU, productSku)
                .putString(PROP_UPLOAD_FLYER_SKU, sku)
                .putString(PROP_UPLOAD_FLYER_LAYOUT, layout)
                .putInt(PROP_UPLOAD_FLYER_FONT, font)
                .putString(PROP_UPLOAD_FLYER_TITLE, title)
                .putString(PROP_UPLOAD_FLYER_MESSAGE, message)
                .apply()
    }

    /**
     * Removes the same seven keys that setUploadFlyer writes, after which getUploadFlyerFont
     * returns null.
     */
    fun clearUploadFlyer() {
        props.edit()
                .remove(PROP_UPLOAD_FLYER_ORDER_ID)
                .remove(PROP_UPLOAD_FLYER_PRODUCT_SKU)
                .remove(PROP_UPLOAD_FLYER_SKU)
                .remove(PROP_UPLOAD_FLYER_LAYOUT)
                .remove(PROP_UPLOAD_FLYER_FONT)
                .remove(PROP_UPLOAD_FLYER_TITLE)
                .remove(PROP_UPLOAD_FLYER_MESSAGE)
                .apply()
    }

    /**
     * 0 when no cart id was stored.
     */
    fun getCartId(): Long {
        return props.getLong(PROP_CART_ID, 0L)
    }

    /**
     * Storing a cart id also marks the cart as new. A caller that wants otherwise must call
     * setNewCart(false) afterwards.
     */
    fun setCartId(id: Long) {
        props.edit().putLong(PROP_CART_ID, id).putBoolean(PROP_NEW_CART, true).apply()
    }

    /**
     * Defaults to true, the same value setCartId writes.
     */
    fun isNewCart(): Boolean {
        return props.getBoolean(PROP_NEW_CART, true)
    }

    fun setNewCart(isNewCart: Boolean) {
        props.edit().putBoolean(PROP_NEW_CART, isNewCart).apply()
    }

    /**
     * Defaults to true, so the message shows until setShowThumbZoomMessage(false) is called.
     */
    fun isShowThumbZoomMessage(): Boolean {
        return props.getBoolean(PROP_SHOW_THUMB_ZOOM_MESSAGE, true)
    }

    fun setShowThumbZoomMessage(value: Boolean) {
        props.edit().putBoolean(PROP_SHOW_THUMB_ZOOM_MESSAGE, value).apply()
    }

    fun getLastPaymentMethodSelectedUid(): String? {
        return props.getString(PROP_LAST_PAYMENT_METHOD, null)
    }

    fun setLastPaymentMethodSelectedUid(value: String?) {
        props.edit().putString(PROP_LAST_PAYMENT_METHOD, value).apply()
    }

    /**
     * -1 means no card id has been stored.
     */
    fun getLastCardId(): Int {
        return props.getInt(PROP_LAST_CARD_ID, -1)
    }

    fun setLastCardId(value: Int) {
        props.edit().putInt(PROP_LAST_CARD_ID, value).apply()
    }

    fun getLastCard4Digits(): String? {
        return props.getString(PROP_LAST_CARD_4_DIGITS, null)
    }

    fun setLastCard4Digits(value: String?) {
        props.edit().putString(PROP_LAST_CARD_4_DIGITS, value).apply()
    }

    fun getLastCardType(): String? {
        return props.getString(PROP_LAST_CARD_TYPE, null)
    }

    fun setLastCardType(value: String?) {
        props.edit().putString(PROP_LAST_CARD_TYPE, value).apply()
    }

}
