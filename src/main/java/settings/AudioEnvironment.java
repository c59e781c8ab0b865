package settings;

/** The audio settings a director is configured with. */
public class AudioEnvironment {
}
