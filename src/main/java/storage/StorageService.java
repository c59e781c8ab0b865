package storage;

import java.io.File;

/** Where the app keeps its files. */
public interface StorageService {

    File getRootDir();

    /** The folder name under the root, made if missing. */
    File getDir(String name);

    /** The app's cache folder. */
    File getCacheDir();
}
