package app.evmero.config;

/** The host app's agent of the log SDK (config agent). */
public interface AgentInfo {
}
