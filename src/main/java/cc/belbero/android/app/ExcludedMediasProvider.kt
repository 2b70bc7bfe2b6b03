/*
 * Reads the shop's excludedMedias list from the current environment configuration on each call.
 */
package cc.belbero.android.app

internal object ExcludedMediasProvider : () -> List<String> {
    override fun invoke(): List<String> = Environment.current.configuration.shop.excludedMedias
}
