/*
 * Room migration that adds two nullable TEXT columns, diff_url and diff_md5, to the bundle table
 * for whatever version pair the constructor receives.
 */
package app.bundle;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.kwai.robust.PatchProxy;

import kotlin.jvm.internal.Intrinsics;

public final class AddDiffColumnsMigration extends Migration {
    public AddDiffColumnsMigration(int i, int i2) {
        super(i, i2);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        // When the patch hook reports it handled the call, neither column is added by this method.
        if (PatchProxy.applyVoidOneRefs(database, this, AddDiffColumnsMigration.class, "1")) {
            return;
        }
        Intrinsics.checkNotNullParameter(database, "database");
        database.execSQL("ALTER TABLE bundle ADD COLUMN `diff_url` TEXT");
        database.execSQL("ALTER TABLE bundle ADD COLUMN `diff_md5` TEXT");
    }
}
