package com.dalsadex.util

import android.Manifest
import android.os.Build

/**
 * From Android 13, reading images needs READ_MEDIA_IMAGES instead.
 */
val storagePermission: String get() = if(Build.VERSION.SDK_INT< Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_EXTERNAL_STORAGE else Manifest.permission.READ_MEDIA_IMAGES

/**
 * The permissions to ask for or check together for reading the user's photos. The JVM name keeps
 * it apart from the getter of storagePermission.
 */
@JvmName("getStoragePermissions")
fun getStoragePermission(): Array<String> = arrayOf(storagePermission)
