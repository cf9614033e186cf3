/*
 * Resolves a Uri to a file path: file Uris give their path directly, and all others are queried
 * for the MediaStore DATA column.
 */
package com.velleren.drivetoday.pojo

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.MediaStore

object RealPathUtil {
    fun getRealPath(context: Context, uri: Uri?): String? {
        if (uri == null) return null
        if (uri.scheme == ContentResolver.SCHEME_FILE) return uri.path
        // use closes the cursor on each exit; a null or empty cursor returns null.
        context.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA))
            }
        }
        return null
    }
}
