package config;

/** Reads where the file that a config key names has been downloaded to. */
public interface ConfigReader {

    /** The local path of the key's file, or null when it has none. */
    String getPath(String key);
}
