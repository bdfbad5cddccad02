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

/** The splash's launched block: lifecycleScope.launch { runKeyProvider(activity) }. */
class KeyProviderContinuation(
    private val activity: LoadingActivity,
    @Suppress("UNUSED_PARAMETER") completion: Any?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = runKeyProvider(activity)
}
