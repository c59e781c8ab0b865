package pluginfiles;

import java.io.File;

import appenv.AppEnv;

/** Where installed plugins live: one directory per plugin name and version under the app's "dva" directory. */
public final class PluginFiles {

    private PluginFiles() {
    }

    public static File getDir(String name, int version) {
        return new File(new File(AppEnv.APP.getDir("dva", 0), name), String.valueOf(version));
    }
}
