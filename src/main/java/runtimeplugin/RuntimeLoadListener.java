package runtimeplugin;

/** Told how loading the script engine's V8 runtime ended; version 2 is the full runtime. */
public interface RuntimeLoadListener {
    void onLoadSuccess(int version);

    void onLoadFailed(int version, int loadStatus, Throwable throwable);
}
