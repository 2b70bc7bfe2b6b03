/*
 * An AutoMigrationSpec with no members, so it adds no rename or delete rules.
 */
package cc.belbero.skilinekit.persistence.migration

import androidx.room.migration.AutoMigrationSpec

class Migration9to10 : AutoMigrationSpec
