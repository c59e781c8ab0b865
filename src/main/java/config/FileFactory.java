package config;

/** The host's file factory handed to the script-bundle framework through KxbConfig. */
public interface FileFactory {
}
