/*
 * Clears the sync throttling for one key. It counts as migrated whenever the throttling already
 * reports that the key needs an update.
 */
package cc.belbero.skilinekit.migration

import cc.belbero.skilinekit.sync.Throttling

public class ResetSyncThrottlingMigrator internal constructor(
    public val key: Throttling.Key,
    private val throttling: Throttling
) : Migrator {

    override val migrated: Boolean
        get() = throttling.needsUpdateFor(key)

    override fun migrate() {
        if (migrated) return
        throttling.reset(key)
    }
}
