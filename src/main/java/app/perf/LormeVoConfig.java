package app.perf;

/** The device phone-level config, read by PhoneLevelConfigAdapter. */
public class LormeVoConfig {
}
