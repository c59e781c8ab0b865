package setup;

/** Loads the KRN plugin on the calling thread when a platform needs it and it is not loaded yet. */
public interface KrnPluginLoader {
    void syncLoadPluginIfPluginIsUnLoad(String platform);
}
