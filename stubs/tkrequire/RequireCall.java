package tkrequire;

import tkcallback.DownloadDispatcher2;

/** Stand-in for the script engine's require hook (engine not in this build): loads a module a script requires. */
public interface RequireCall {
    Object require(String script, String scriptName, DownloadDispatcher2 customRequireCall);

    Object requireWithRoot(String script, String scriptName, String rootDir, DownloadDispatcher2 customRequireCall);
}
