/*
 * One migration step: a suspending run that returns a Result, plus its version number.
 */
package cc.belbero.skilinekit.migration

import com.meltero.ada.destinationfoundationkit.Result

interface AppMigration {

    suspend fun migrate(): Result<Unit>

    fun migrationVersion(): Int
}
