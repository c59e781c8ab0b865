/*
 * Room migration that adds the installAppVersion INTEGER column to the bundle table, for the
 * version range chosen by the caller.
 */
package app.bundle;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.kwai.robust.PatchProxy;

import kotlin.jvm.internal.Intrinsics;

public final class AddInstallAppVersionMigration extends Migration {
    public AddInstallAppVersionMigration(int i, int i2) {
        super(i, i2);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        if (PatchProxy.applyVoidOneRefs(database, this, AddInstallAppVersionMigration.class, "1")) {
            return;
        }
        Intrinsics.checkNotNullParameter(database, "database");
        // SQLite rejects adding a NOT NULL column without a non-null default, so DEFAULT 0 is
        // required and every existing row starts at 0.
        database.execSQL("ALTER TABLE bundle ADD COLUMN `installAppVersion` INTEGER NOT NULL DEFAULT 0");
    }
}
