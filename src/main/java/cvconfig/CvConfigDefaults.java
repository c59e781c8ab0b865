package cvconfig;

/**
 * The CvConfig used when the runtime config gives none.
 */
public final class CvConfigDefaults {
    public static final CvConfigDefaults INSTANCE = new CvConfigDefaults();

    public CvConfig getDefault() {
        return new CvConfig();
    }
}
