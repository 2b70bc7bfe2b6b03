/*
 * The lazy initializer of Environment.onForegroundVersionCheckerDependencies; each invoke builds a
 * new dependencies object.
 */
package cc.belbero.android.app

internal object ForegroundVersionCheckerDependenciesFactory : () -> ForegroundVersionCheckerDependencies {
    override fun invoke(): ForegroundVersionCheckerDependencies {
        return ForegroundVersionCheckerDependencies()
    }
}
