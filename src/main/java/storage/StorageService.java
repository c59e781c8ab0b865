package storage;

import java.io.File;

/** Where the app keeps its files. */
public interface StorageService {

    File getRootDir();
}
