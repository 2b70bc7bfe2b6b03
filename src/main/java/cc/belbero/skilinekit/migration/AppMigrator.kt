/*
 * Contract for running a list of migrations; the companion's SingletonHolder creates
 * AppMigratorImpl from a Context.
 */
package cc.belbero.skilinekit.migration

import android.content.Context
import com.meltero.ada.destinationfoundationkit.util.SingletonHolder

interface AppMigrator {

    suspend fun migrate(migrations: List<AppMigration>)

    companion object : SingletonHolder<Context, AppMigrator>({ context -> AppMigratorImpl(context) })
}
