/*
 * Reports whether external storage is mounted. Putting the constant first in equals turns a null
 * state into false.
 */
package storage;

import android.os.Environment;

/**
 * State of the external storage.
 */
public final class StorageState {
    private StorageState() {
    }

    public static boolean isMounted() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
