package dvaresource;

/** Told when the plugin framework fails to load a plugin's resources. */
public interface LoadErrorListener {
    void onError(Exception exception);
}
