package tkhost;

/** The host app's settings for the script engine. */
public final class TKHostConfig {
}
