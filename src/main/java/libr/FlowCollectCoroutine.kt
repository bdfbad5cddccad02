package libr

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Hands each received value to the action on the main dispatcher
private fun <T> flowCollectCoroutine(action: suspend (T) -> Unit): suspend (T) -> Unit = { value ->
        withContext(Dispatchers.Main) {
            // The caller suspends until the action has finished on Main.
            action(value)
        }
}
