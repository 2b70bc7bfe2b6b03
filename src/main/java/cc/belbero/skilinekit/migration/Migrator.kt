/*
 * Contract for a one-off state change: check migrated, then call migrate.
 */
package cc.belbero.skilinekit.migration

public interface Migrator {

    public val migrated: Boolean

    public fun migrate()
}
