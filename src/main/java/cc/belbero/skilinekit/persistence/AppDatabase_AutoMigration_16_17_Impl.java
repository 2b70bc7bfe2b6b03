package cc.belbero.skilinekit.persistence;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Room's auto migration from version 16 to 17. The tree keeps no record of what this step changed,
 * so it runs no SQL: Room's schema check after the last step decides, and AppDatabase.init falls
 * back to rebuilding the tables when that check fails.
 */
final class AppDatabase_AutoMigration_16_17_Impl extends Migration {
  public AppDatabase_AutoMigration_16_17_Impl() {
    super(16, 17);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
  }
}
