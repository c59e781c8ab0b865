package environment;

/** The audio environment (devices, routes) a session factory is made for. */
public class AudioEnvironment {
}
