/*
 * Assigning id through its setter clears isTransient, while setTransientId assigns id and then
 * marks it transient.
 */
package com.dalsadex.data.model

abstract class Identifiable {
    var id: Long = 0
        set(value) {
            field = value
            isTransient = false
        }

    var isTransient = false
        private set

    fun setTransientId(id: Long) {
        this.id = id
        isTransient = true
    }

    companion object {
        const val FIELD_ID = "id"
    }
}
