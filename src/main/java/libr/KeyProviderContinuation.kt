package libr

import com.landetix.service.LoadingActivity

/**
 * Returns normally for any Exception from getKey, whatever key result comes back.
 */
internal suspend fun runKeyProvider(activity: LoadingActivity) {
    try {
        // The retrieved key result is only inspected, no action is taken on it
        when (activity.keyProviderService.getKey(activity.baseContext)) {
            is KeyWarning -> {}
            is KeyError -> {}
            else -> {}
        }
    } catch (e: Exception) {
        // Failures while retrieving the key are ignored
    }
}
