package config;

/** The host's task scheduler handed to the script-bundle framework through KxbConfig. */
public interface TaskScheduler {
}
