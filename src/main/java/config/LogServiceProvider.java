package config;

import app.config8.KxbLog;

/** Supplies the log the script-bundle framework writes to. */
public interface LogServiceProvider {
    KxbLog get();
}
