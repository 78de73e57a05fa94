/*
 * Loader states: LOAD while work runs, then FINISH or ERROR as the outcome.
 */
package com.dalsadex.lifecycle

enum class LiveDataState { LOAD, FINISH, ERROR }
