/*
 * Runs eventHandler on the caller's context, then resultMap with queryRunner on the IO dispatcher,
 * then hands the result to api back on the caller's context.
 */
package libr

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

class ResultLoadLambda(
    val eventHandler: () -> Unit,
    val api: (Any?) -> Unit,
    val resultMap: suspend ((Any?) -> Unit) -> Any?,
    val queryRunner: (Any?) -> Unit
) {
    suspend operator fun invoke(initInstance: CoroutineScope) {
        eventHandler()
        val result = withContext(Dispatchers.IO) { resultMap(queryRunner) }
        api(result)
    }
}
