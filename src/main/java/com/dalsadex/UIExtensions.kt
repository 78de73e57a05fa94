/*
 * Formats a Date in three fixed patterns using App.locale and the default time zone, building a
 * new SimpleDateFormat on every call so no formatter is shared.
 */
package com.dalsadex

import java.text.SimpleDateFormat
import java.util.Date

fun Date.formatToUserReadableDateAndTimeForProjects(): String {
    return SimpleDateFormat("dd MMMM yyyy, HH:mm", App.locale).format(this)
}

/**
 * Z prints the offset without a colon, such as +0200.
 */
fun Date.formatISO(): String {
    return SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", App.locale).format(this)
}

fun Date.formatToUserReadableDate(): String {
    return SimpleDateFormat("dd/MM/yy", App.locale).format(this)
}
