/*
 * Constructs a new CountryRepository, with no arguments, on each invocation.
 */
package cc.belbero.android.app

import cc.belbero.skilinekit.repository.CountryRepository

internal object CountryRepositoryFactory : () -> CountryRepository {
    override fun invoke(): CountryRepository = CountryRepository()
}
