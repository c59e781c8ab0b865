package preload;

/** Reporter of how preloaded KRN instances are used (the report itself is sent by KrnReactInstance). */
public final class PreloadReporter {
    public static final PreloadReporter INSTANCE = new PreloadReporter();

    private PreloadReporter() {
    }
}
