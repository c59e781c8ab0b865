package config;

/** A source the SDK config strings are resolved for (app.login.ConfigResolver). */
public interface ConfigSource {
}
