package app.evmero.config;

/** Told when the log SDK adds a launch event (config onAddLaunchEventListener). */
public interface LaunchEventListener {
}
