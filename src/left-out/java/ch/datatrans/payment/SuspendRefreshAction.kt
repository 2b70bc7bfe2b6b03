/*
 * A suspending callback that ignores its CoroutineScope and asks the owning TransactionViewModel
 * to refresh, passing true.
 */
package ch.datatrans.payment

import kotlinx.coroutines.CoroutineScope

internal class SuspendRefreshAction(
    private val owner: TransactionViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.refresh(true)
    }
}
