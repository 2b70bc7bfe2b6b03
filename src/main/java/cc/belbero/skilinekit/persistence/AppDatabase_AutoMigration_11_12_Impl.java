package cc.belbero.skilinekit.persistence;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Room's auto migration from version 11 to 12. The tree keeps no record of what this step changed,
 * so it runs no SQL: Room's schema check after the last step decides, and AppDatabase.init falls
 * back to rebuilding the tables when that check fails.
 */
final class AppDatabase_AutoMigration_11_12_Impl extends Migration {
  public AppDatabase_AutoMigration_11_12_Impl() {
    super(11, 12);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
  }
}
