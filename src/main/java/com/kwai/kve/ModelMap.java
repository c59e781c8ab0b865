package com.kwai.kve;

import java.util.HashMap;
import java.util.Map;

/** Where the engine finds each algorithm's model files, by algorithm name. */
public final class ModelMap {
    private static final Map<String, String> sDirs = new HashMap<>();

    private ModelMap() {
    }

    public static synchronized void setAlgorithmModelDir(String dirPath, int platform, int version, String name) {
        sDirs.put(name, dirPath);
    }
}
