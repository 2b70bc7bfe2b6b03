package cc.belbero.skilinekit.persistence;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Room's auto migration from version 13 to 14. The tree keeps no record of what this step changed,
 * so it runs no SQL: Room's schema check after the last step decides, and AppDatabase.init falls
 * back to rebuilding the tables when that check fails.
 */
final class AppDatabase_AutoMigration_13_14_Impl extends Migration {
  public AppDatabase_AutoMigration_13_14_Impl() {
    super(13, 14);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
  }
}
