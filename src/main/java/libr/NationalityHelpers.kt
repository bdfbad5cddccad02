@file:JvmName("NationalityHelpers")

package libr

import android.content.ContentResolver
import android.content.Context
import android.net.Uri

/* Helpers of the nationality screens as Kotlin callers name them (see CoroutineLauncher). */

/** The app's shared Volley queue. */
fun createRequestQueue(context: Context?): HttpQueue = CoroutineLauncher.requestQueueFor(context)

/** Size in bytes of the picked file, or null when the provider does not tell. */
fun fileSize(resolver: ContentResolver, uri: Uri): Long? = CoroutineLauncher.getFileSize(resolver, uri)

fun getFileSize(resolver: ContentResolver, uri: Uri): Long? = CoroutineLauncher.getFileSize(resolver, uri)

@JvmName("contentFileSize")
fun ContentResolver.fileSize(uri: Uri): Long? = CoroutineLauncher.getFileSize(this, uri)

fun ContentResolver.queryFileSize(uri: Uri): Long? = CoroutineLauncher.getFileSize(this, uri)
