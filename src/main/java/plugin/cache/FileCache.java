/*
 * Contract for a key-to-file cache with lookup, removal, insertion and clearing, where put and
 * clear may throw IOException. DEFAULT refers to an empty holder singleton.
 */
package plugin.cache;

import java.io.File;
import java.io.IOException;

public interface FileCache {

  public static final FileCacheHolder DEFAULT = FileCacheHolder.INSTANCE;


    public File get2(String key);

    public void remove(String key);

    public void put(String key, File file) throws IOException;

    public void clear() throws IOException;

     static final class FileCacheHolder {
          public static final FileCacheHolder INSTANCE = new FileCacheHolder();
    }
}
