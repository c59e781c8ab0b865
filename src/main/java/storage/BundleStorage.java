package storage;

import android.content.Context;

import java.io.File;

/** Where a platform registered by the app keeps its bundles: files/kxb under the app's files directory. */
public final class BundleStorage {
    public final Context context;

    public BundleStorage(Context context) {
        this.context = context;
    }

    public File getBundleDir() {
        return new File(context.getFilesDir(), "kxb");
    }
}
