/*
 * Outcome of an operation that has no loading phase: it either finished or failed.
 */
package com.dalsadex.lifecycle

enum class LiveDataExecuteState { FINISH, ERROR }
