/*
 * Declares create, update and delete for any Identifiable type; create returns a Long.
 */
package com.dalsadex.data.dao

import com.dalsadex.data.model.Identifiable

internal interface BaseDao<T : Identifiable> {

    fun create(item: T): Long

    fun update(item: T)

    fun delete(item: T)
}
