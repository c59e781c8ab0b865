package config;

/** The time source the script-bundle framework reads, in milliseconds. */
public interface Clock {
    long now();
}
