package libr

import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.Uri
import android.provider.OpenableColumns
import android.provider.Settings
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.core.app.ActivityCompat
import androidx.fragment.app.FragmentManager
import com.google.android.material.textfield.TextInputLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.cancellation.CancellationException

/**
 * The app's helper file (coroutine launch, request queue, connectivity, camera permission, file
 * name and size, form validators), merged with androidx's FragmentContainer: as an instance it is
 * the abstract base of FragmentHostAdapter.
 */
abstract class CoroutineLauncher {

    abstract fun hasView(): Boolean

    abstract fun findViewById(id: Int): View?

    companion object {

        // ---- coroutines

        /**
         * kotlinx launch. context is a CoroutineContext or a CoroutineStart (anything else, or
         * null, means the default); mask is the default-argument mask of the original call.
         */
        @JvmStatic
        fun launch(scope: CoroutineScope, context: Any?, block: suspend CoroutineScope.() -> Unit, mask: Int): Job =
            scope.launch(
                context as? CoroutineContext ?: EmptyCoroutineContext,
                context as? CoroutineStart ?: CoroutineStart.DEFAULT,
                block
            )

        @JvmStatic
        fun launch(scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit): Job = scope.launch(block = block)

        /**
         * Runs onStart, then work; its result goes to onSuccess, a failure to onError.
         */
        @JvmStatic
        fun <T> launch(
            scope: CoroutineScope,
            onStart: (() -> Any?)?,
            work: suspend CoroutineScope.() -> T,
            onSuccess: (T) -> Unit,
            onError: (Throwable) -> Unit
        ): Job = scope.launch {
            onStart?.invoke()
            val result = try {
                work()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                onError(e)
                return@launch
            }
            onSuccess(result)
        }

        // ---- request queue: one shared HttpQueue per application context

        private var sharedQueue: HttpQueue? = null
        private var sharedContext: Context? = null

        @JvmStatic
        @Synchronized
        fun requestQueueFor(context: Context?): HttpQueue {
            val app = requireNotNull(context) { "No context for the request queue" }
                .let { it.applicationContext ?: it }
            val current = sharedQueue
            if (current != null && sharedContext === app) {
                return current
            }
            current?.stop()
            return HttpQueue.newQueue(app).also {
                sharedQueue = it
                sharedContext = app
            }
        }

        @JvmStatic
        fun createRequestQueue(context: Context?): HttpQueue = requestQueueFor(context)

        @JvmStatic
        fun getRequestQueue(context: Context?): HttpQueue = requestQueueFor(context)

        @JvmStatic
        fun provideQueue(context: Context?): HttpQueue = requestQueueFor(context)

        @JvmStatic
        fun requestExecutor(context: Context?): HttpQueue = requestQueueFor(context)

        @JvmStatic
        fun getLauncher(context: Context?): HttpQueue = requestQueueFor(context)

        @JvmStatic
        fun attach(context: Context?): HttpQueue = requestQueueFor(context)

        // One-time setup calls made where screens start: they make sure the queue exists.

        @JvmStatic
        fun prepare(context: Context?): HttpQueue = requestQueueFor(context)

        @JvmStatic
        fun initLaunchers(context: Context?): HttpQueue = requestQueueFor(context)

        @JvmStatic
        fun showDialog(context: Context?): HttpQueue = requestQueueFor(context)

        @JvmStatic
        fun requireNetwork(context: Context?): HttpQueue = requestQueueFor(context)

        // ---- connectivity

        @JvmStatic
        @Suppress("DEPRECATION")
        fun getNetworkState(context: Context): NetworkState {
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
            val info = cm?.activeNetworkInfo
            return when {
                info == null || !info.isConnected -> NetworkState.NO_INTERNET
                info.type == ConnectivityManager.TYPE_WIFI -> NetworkState.WIFI
                info.type == ConnectivityManager.TYPE_ETHERNET -> NetworkState.ETHERNET
                else -> NetworkState.MOBILE
            }
        }

        @JvmStatic
        fun checkConnectivity(context: Context): NetworkState = getNetworkState(context)

        // ---- camera permission

        /** Opens this app's system settings page through the launcher (StartActivityForResult). */
        @JvmStatic
        fun openSettings(context: Context, launcher: ActivityResultLauncher<Intent>) {
            launcher.launch(
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
            )
        }

        @JvmStatic
        fun requestCameraPermission(activity: Activity) {
            ActivityCompat.requestPermissions(activity, arrayOf(android.Manifest.permission.CAMERA), PermissionUtils.REQUEST_CODE)
        }

        /** Called right after the permission launcher asked for the camera; nothing more to do. */
        @JvmStatic
        fun requestCamera(context: Context) {
        }

        /** Nothing to prepare before the camera checks. */
        @JvmStatic
        fun ensureCameraReady(activity: Activity) {
        }

        /** Whether the device has a camera. */
        @JvmStatic
        fun isCameraAvailable(activity: Activity): Boolean =
            activity.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)

        /** No further condition is known for offering the settings page; always true. */
        @JvmStatic
        fun canUseCamera(context: Context): Boolean = true

        /** No condition is known for this rationale; always false, so the launcher asks. */
        @JvmStatic
        fun shouldShowRationale(fragmentManager: FragmentManager): Boolean = false

        // ---- files

        /** The size column (OpenableColumns.SIZE) of the uri, or null. */
        @JvmStatic
        fun getFileSize(resolver: ContentResolver, uri: Uri?): Long? {
            if (uri == null) return null
            return resolver.query(uri, null, null, null, null)?.use { cursor ->
                val index = cursor.getColumnIndex(OpenableColumns.SIZE)
                if (index >= 0 && cursor.moveToFirst() && !cursor.isNull(index)) cursor.getLong(index) else null
            }
        }

        /** The display name column (OpenableColumns.DISPLAY_NAME) of the uri, or null. */
        @JvmStatic
        fun getFileName(resolver: ContentResolver, uri: Uri?): String? {
            if (uri == null) return null
            return resolver.query(uri, null, null, null, null)?.use { cursor ->
                val index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                if (index >= 0 && cursor.moveToFirst()) cursor.getString(index) else null
            }
        }

        @JvmStatic
        fun queryFileSize(resolver: ContentResolver, uri: Uri?): Long? = getFileSize(resolver, uri)

        @JvmStatic
        fun queryFileName(resolver: ContentResolver, uri: Uri?): String? = getFileName(resolver, uri)

        // ---- form validators
        // Each returns whether the text is valid and sets the layout's error: requiredRes when the
        // trimmed text is empty, formatRes when it has characters outside the script, none when
        // valid. The last argument is a Context for the messages, or a flag: with false the
        // errors are not shown (the result is the same).

        private val ARABIC = Regex("^[\\u0600-\\u06FF\\u0750-\\u077F\\uFB50-\\uFDFF\\uFE70-\\uFEFF\\s'-]+$")
        private val LATIN = Regex("^[A-Za-z\\u00C0-\\u00FF\\u0152\\u0153\\s'.-]+$")

        private fun check(text: String?, layout: TextInputLayout, requiredRes: Int, formatRes: Int, script: Regex?, show: Boolean): Boolean {
            val value = text?.trim().orEmpty()
            val errorRes = when {
                value.isEmpty() -> requiredRes
                script != null && !script.matches(value) -> formatRes
                else -> 0
            }
            if (errorRes == 0) {
                layout.error = null
            } else if (show) {
                layout.error = layout.context.getString(errorRes)
            }
            return errorRes == 0
        }

        @JvmStatic
        fun validateArabicField(text: String?, layout: TextInputLayout, requiredRes: Int, formatRes: Int, context: Context?): Boolean =
            check(text, layout, requiredRes, formatRes, ARABIC, true)

        @JvmStatic
        fun validateArabicField(text: String?, layout: TextInputLayout, requiredRes: Int, formatRes: Int, show: Boolean): Boolean =
            check(text, layout, requiredRes, formatRes, ARABIC, show)

        @JvmStatic
        fun validateArabicName(text: String?, layout: TextInputLayout, requiredRes: Int, formatRes: Int, context: Context?): Boolean =
            check(text, layout, requiredRes, formatRes, ARABIC, true)

        @JvmStatic
        fun validateArabicName(text: String?, layout: TextInputLayout, requiredRes: Int, formatRes: Int, show: Boolean): Boolean =
            check(text, layout, requiredRes, formatRes, ARABIC, show)

        @JvmStatic
        fun validateFrenchField(text: String?, layout: TextInputLayout, requiredRes: Int, formatRes: Int, context: Context?): Boolean =
            check(text, layout, requiredRes, formatRes, LATIN, true)

        @JvmStatic
        fun validateFrenchField(text: String?, layout: TextInputLayout, requiredRes: Int, formatRes: Int, show: Boolean): Boolean =
            check(text, layout, requiredRes, formatRes, LATIN, show)

        @JvmStatic
        fun validateLatinName(text: String?, layout: TextInputLayout, requiredRes: Int, formatRes: Int, context: Context?): Boolean =
            check(text, layout, requiredRes, formatRes, LATIN, true)

        @JvmStatic
        fun validateLatinName(text: String?, layout: TextInputLayout, requiredRes: Int, formatRes: Int, show: Boolean): Boolean =
            check(text, layout, requiredRes, formatRes, LATIN, show)

        // Addresses: only required.

        @JvmStatic
        fun validateRequired(text: String?, layout: TextInputLayout, requiredRes: Int, context: Context?): Boolean =
            check(text, layout, requiredRes, 0, null, true)

        @JvmStatic
        fun validateRequiredFr(text: String?, layout: TextInputLayout, requiredRes: Int, context: Context?): Boolean =
            check(text, layout, requiredRes, 0, null, true)

        @JvmStatic
        fun validateRequiredField(text: String?, layout: TextInputLayout, requiredRes: Int, show: Boolean): Boolean =
            check(text, layout, requiredRes, 0, null, show)

        @JvmStatic
        fun validateAddressField(text: String?, layout: TextInputLayout, requiredRes: Int, show: Boolean): Boolean =
            check(text, layout, requiredRes, 0, null, show)

        @JvmStatic
        fun validateArabicAddress(text: String?, layout: TextInputLayout, requiredRes: Int, show: Boolean): Boolean =
            check(text, layout, requiredRes, 0, null, show)

        @JvmStatic
        fun validateLatinAddress(text: String?, layout: TextInputLayout, requiredRes: Int, show: Boolean): Boolean =
            check(text, layout, requiredRes, 0, null, show)
    }
}

// ---- the same helpers as top-level functions, as Kotlin callers import them

fun getNetworkState(context: Context): NetworkState = CoroutineLauncher.getNetworkState(context)

fun checkConnectivity(context: Context): NetworkState = CoroutineLauncher.getNetworkState(context)

fun requestQueue(context: Context?): HttpQueue = CoroutineLauncher.requestQueueFor(context)

/** Arabic-script field (see CoroutineLauncher.validateArabicField). */
fun String.validateRequired(layout: TextInputLayout, requiredRes: Int, formatRes: Int, context: Context?): Boolean =
    CoroutineLauncher.validateArabicField(this, layout, requiredRes, formatRes, context)

/** Latin-script field (see CoroutineLauncher.validateFrenchField). */
fun String.validateRequiredFr(layout: TextInputLayout, requiredRes: Int, formatRes: Int, context: Context?): Boolean =
    CoroutineLauncher.validateFrenchField(this, layout, requiredRes, formatRes, context)

/** Address in Arabic: required only. */
fun String.validateAdresse(layout: TextInputLayout, requiredRes: Int, context: Context?): Boolean =
    CoroutineLauncher.validateRequired(this, layout, requiredRes, context)

/** Address in French: required only. */
fun String.validateAdresseFr(layout: TextInputLayout, requiredRes: Int, context: Context?): Boolean =
    CoroutineLauncher.validateRequiredFr(this, layout, requiredRes, context)
