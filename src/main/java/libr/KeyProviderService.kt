package libr

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Outcome of [KeyProviderService.getKey]. */
sealed class KeyResult

/** The key pair is in the key store. */
object KeyReady : KeyResult()

class KeyWarning(val message: String) : KeyResult()

/** The key could not be provided; cause says why (for example the absent native library). */
class KeyError(val cause: Throwable) : KeyResult()

/**
 * The splash's key provider: makes sure the app's key pair exists in the key store
 * (KeystoreCipher). The key store names come from the native library "service"; when it is
 * missing, the UnsatisfiedLinkError (or the NoClassDefFoundError of a later try) is an Error, not an
 * Exception, so it is caught here and reported as KeyError, and the splash goes on.
 */
class KeyProviderService(val preferences: Preferences, val apiClient: ApiClient) {
    suspend fun getKey(context: Context): KeyResult = withContext(Dispatchers.IO) {
        try {
            KeystoreCipher.ensureKeyPair()
            KeyReady
        } catch (e: Exception) {
            KeyError(e)
        } catch (e: LinkageError) {
            KeyError(e)
        }
    }
}
