/*
 * Supplies Environment's lazy belberoRouter with a new, argument-less AppRouter from this package.
 */
package cc.belbero.android.app

internal object BelberoRouterFactory : () -> AppRouter {
    override fun invoke(): AppRouter {
        return AppRouter()
    }
}
