/*
 * Room migration that adds one nullable TEXT column, extra_info, to the bundle table between the
 * two versions passed to the constructor.
 */
package app.bundle;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.kwai.robust.PatchProxy;

import kotlin.jvm.internal.Intrinsics;

public final class AddExtraInfoMigration extends Migration {
    public AddExtraInfoMigration(int i, int i2) {
        super(i, i2);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        if (PatchProxy.applyVoidOneRefs(database, this, AddExtraInfoMigration.class, "1")) {
            return;
        }
        Intrinsics.checkNotNullParameter(database, "database");
        // ALTER TABLE ADD COLUMN leaves every existing row with NULL in the new column.
        database.execSQL("ALTER TABLE bundle ADD COLUMN `extra_info` TEXT");
    }
}
