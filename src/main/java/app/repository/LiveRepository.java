package app.repository;

import app.channel.LogCallback;

/** The host's side of the log engine: where the engine's own log lines and errors go. */
public interface LiveRepository {
    LogCallback getLogger();
}
