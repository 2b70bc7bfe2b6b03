/*
 * Runs a plain block from a suspending call site and returns its result.
 */
package ch.datatrans.payment

internal class RunSuspendBlockAction<T>(
    private val block: () -> T
) {
    suspend operator fun invoke() = block()
}
