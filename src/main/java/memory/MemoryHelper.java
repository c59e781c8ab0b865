package memory;

import java.io.File;

import appenv.AppEnv;
import storage.StorageService;

/** The app's storage service: files live in the app's private files folder. */
public class MemoryHelper implements StorageService {

    @Override
    public File getRootDir() {
        return AppEnv.getAppContext().getFilesDir();
    }

    @Override
    public File getCacheDir() {
        return AppEnv.getAppContext().getCacheDir();
    }

    @Override
    public File getDir(String name) {
        File dir = new File(getRootDir(), name);
        dir.mkdirs();
        return dir;
    }
}
