/*
 * Keeps in-memory ProductEditInfo objects by numeric id and removes them, together with their edit
 * files, after a delay unless they are fetched again. createEditInfo issues the ids and
 * scheduleDeleteEditInfo posts a delayed message on a main-thread Handler. getEditInfo cancels
 * that message before returning the info, and the message handler calls deleteEditInfo. The maps
 * and the id counter are guarded by lock, while Handler calls and file deletion run outside it.
 */
package com.dalsadex.service

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.format.DateUtils
import com.dalsadex.data.domain.ProductEditInfo
import com.dalsadex.util.FileUtils

object ProductEditService {
    private const val LOG_TAG = "ProductEditService"

    private const val MESSAGE_ID_DELETE_EDIT_INFO = 1001
    private const val DELETE_EDIT_INFO_DELAY_MILLISECONDS = (10 * DateUtils.SECOND_IN_MILLIS)

    /**
     * Incremented under lock, so ids start at 1 and are not reused while the process lives.
     */
    private var lastProductEditServiceId: Long = 0

    private val lock = Any()

    private val editInfo = HashMap<Long, ProductEditInfo>()

    /**
     * One boxed id per scheduled edit info, so pending messages can be found by identity.
     */
    private val deleteTokens = HashMap<Long, Any>()

    private val handler = Handler(Looper.getMainLooper(), this::onHandleMessage)

    fun createEditInfo(): ProductEditInfo {
        synchronized(lock) {
            lastProductEditServiceId++
            val info = ProductEditInfo(lastProductEditServiceId)
            editInfo.put(lastProductEditServiceId, info)
            return info
        }
    }

    fun scheduleDeleteEditInfo(id: Long) {
        // Reuses the same boxed Long for an id because Handler.removeMessages compares the message
        // object by reference, and a fresh box would not match.
        val token: Any = synchronized(lock) { deleteTokens.getOrPut(id) { id } }
        val msg = handler.obtainMessage(MESSAGE_ID_DELETE_EDIT_INFO, token)
        // The info is deleted 10 seconds later unless getEditInfo cancels this message first.
        handler.sendMessageDelayed(msg, DELETE_EDIT_INFO_DELAY_MILLISECONDS)
    }

    /**
     * An id that is already removed returns early. Files are deleted after the lock is released,
     * covering the edit paths of both current and deleted items.
     */
    fun deleteEditInfo(id: Long) {
        val info = synchronized(lock) {
            deleteTokens.remove(id)
            editInfo.remove(id)
        } ?: return
        info.items.forEach { FileUtils.deleteQuietly(it.editPath) }
        info.deletedItems.forEach { FileUtils.deleteQuietly(it.editPath) }
    }

    /**
     * Only the info map is cleared; pending delete messages later find nothing and return early.
     */
    fun deleteAllEditInfo() {
        synchronized(lock) {
            editInfo.clear()
        }
    }

    /**
     * Cancels any pending delete for id even when the info is already gone; the token stays, so a
     * later schedule reuses it.
     */
    fun getEditInfo(id: Long): ProductEditInfo? {
        // remove the scheduled for the edit info action
        val token: Any? = synchronized(lock) { deleteTokens[id] }
        if (token != null) {
            handler.removeMessages(MESSAGE_ID_DELETE_EDIT_INFO, token)
        }

        // return it back if present
        return synchronized(lock) { editInfo[id] }
    }

    private fun onHandleMessage(msg: Message): Boolean {
        when (msg.what) {
            MESSAGE_ID_DELETE_EDIT_INFO -> {
                // obj is the boxed token from scheduleDeleteEditInfo.
                val editId = msg.obj as Long
                deleteEditInfo(editId)
            }
        }
        return true
    }
}
