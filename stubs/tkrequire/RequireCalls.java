package tkrequire;

import java.io.File;

import tkcallback.DownloadDispatcher2;

/** Stand-in for the script engine's require helpers: a require under a root names the module by its path there. */
public final class RequireCalls {
    private RequireCalls() {
    }

    public static Object requireWithRoot(RequireCall call, String script, String scriptName, String rootDir,
            DownloadDispatcher2 customRequireCall) {
        String name = rootDir == null || rootDir.isEmpty() ? scriptName : new File(rootDir, scriptName).getPath();
        return call.require(script, name, customRequireCall);
    }
}
