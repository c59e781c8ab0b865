package app.playerconfig;

/** Hot-patch point of the vision engine injection (its class names the patch in LivePlayerFactory). */
public final class VisionEngineInjector {
    private VisionEngineInjector() {
    }
}
