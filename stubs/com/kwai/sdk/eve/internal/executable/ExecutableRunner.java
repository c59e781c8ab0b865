package com.kwai.sdk.eve.internal.executable;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import com.kuaishou.eve.packageinfo.ExecutableCode;

/**
 * Stand-in for the Eve inference SDK's script and native runners (its Lua VM and the loader of a task
 * package's .so entries; neither is in the build). Executables are registered by code kind, path and
 * entry; running one hands it the event's attributes and answers the pipelines it asks for. An unknown
 * executable fails.
 */
public final class ExecutableRunner {
    /** One executable entry: the pipelines to run for an event's attributes. */
    public interface Executable {
        Set<String> run(Map<String, String> input);
    }

    private static final Map<String, Executable> EXECUTABLES = new ConcurrentHashMap<>();

    private ExecutableRunner() {
    }

    public static void register(ExecutableCode code, String path, String entry, Executable executable) {
        EXECUTABLES.put(key(code, path, entry), executable);
    }

    public static void unregister(ExecutableCode code, String path, String entry) {
        EXECUTABLES.remove(key(code, path, entry));
    }

    public static Set<String> run(ExecutableCode code, String path, String entry, Map<String, String> input) {
        Executable executable = EXECUTABLES.get(key(code, path, entry));
        if (executable == null) {
            throw new IllegalStateException("no " + code + " executable " + path + "#" + entry);
        }
        return executable.run(input);
    }

    private static String key(ExecutableCode code, String path, String entry) {
        return code + ":" + path + "#" + entry;
    }
}
