/*
 * Logger drops calls whose severity ranks below the configured level, and NONE ranks above ERROR.
 */
package com.dalsadex.util

enum class LogLevel {
    VERBOSE,
    DEBUG,
    INFO,
    WARN,
    ERROR,
    NONE,
}
