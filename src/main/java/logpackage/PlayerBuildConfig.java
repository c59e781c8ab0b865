package logpackage;

/** Gives the log package a player is built with. */
public interface PlayerBuildConfig {
    LogPackage build();
}
