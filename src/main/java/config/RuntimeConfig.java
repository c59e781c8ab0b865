package config;

/** Runtime configuration that a report pipeline samples against. */
public class RuntimeConfig {
}
