/*
 * Holds state for album image scanning: a preference file of image names written as a ring of 100
 * slots, a permission check that passes on devices below API 23, and helpers that close cursors
 * and order image entries by the date they were added.
 */
package app.clipboard;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Build;

import androidx.annotation.NonNull;
import app.bridge4.ActivityHost;
import prefs.EditorUtils;
import prefs.PreferenceHelper;

import java.util.Comparator;

public class ImageCacheManager {
    @NonNull
    public final Context context;
    @NonNull
    public final ActivityHost permissionHelper;
    @NonNull
    public final ShareSettings settings;
    public SharedPreferences prefs;
    public static String[] imageColumns = {"_id", "_data", "date_added", "date_modified"};

    public ImageCacheManager(@NonNull Context context, @NonNull ActivityHost permissionHelper, @NonNull ShareSettings shareSettings) {
        this.context = context;
        this.permissionHelper = permissionHelper;
        this.settings = shareSettings;
        // Unlike the other preference holders here, this file is opened synchronously in the
        // constructor.
        if (this.prefs == null) {
            this.prefs = PreferenceHelper.getSharedPreferences(context, "album_images_scanned", 0);
        }
    }

    public final void closeCursor(Cursor cursor) {
        if (cursor == null) {
            return;
        }
        if (!cursor.isClosed()) {
            cursor.close();
        }
    }

    /**
     * The slot index persists in key_image_index. For example, index 37 writes image_name_38 and
     * stores 38; index 100 writes image_name_1, stores 1 and sets key_is_in_catch_limit to false.
     * The three edits are applied separately.
     */
    public void saveImageName(String str) {
        int index = prefs.getInt("key_image_index", 0);
        int iValue = 1;
        // 超过 100 条后从头覆盖
        if (index < 100) {
            iValue = 1 + index;
        } else {
            EditorUtils.apply(prefs.edit().putBoolean("key_is_in_catch_limit", false));
        }
        EditorUtils.apply(prefs.edit().putString("image_name_" + iValue, str));
        EditorUtils.apply(prefs.edit().putInt("key_image_index", iValue));
    }

    public final boolean hasPermission(Context context, String str) {
        int i = Build.VERSION.SDK_INT;
        // Below API 23 permissions are granted at install, so the check passes. On later versions
        // a null context fails, and 0 means PERMISSION_GRANTED.
        return i < 23 || context != null && context.checkSelfPermission(str) == 0;
    }

    public class ImageEntry {
        public String path;
        public long dateAdded;

        public long getDateAdded() {
            return this.dateAdded;
        }

        public ImageEntry(String str, long j) {
            this.path = str;
            this.dateAdded = j;
        }
    }

    /**
     * Orders entries oldest first by dateAdded; Long.compare avoids the overflow a subtraction
     * could hit.
     */
    public class AlbumTimeComparator implements Comparator {
        @Override
        public int compare(Object obj, Object obj2) {
            ImageEntry imageEntry = (ImageEntry) obj;
            ImageEntry imageEntry2 = (ImageEntry) obj2;
            return Long.compare(imageEntry.getDateAdded(), imageEntry2.getDateAdded());
        }
    }
}
