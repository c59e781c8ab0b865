package bq;

/** Start-up timing of the KRN engine: the first JS runtime's finish, reported once per process. */
public final class MapHostView {
    public static boolean jsRuntimeFinishReported;
    public static long jsRuntimeFinishCost;

    private MapHostView() {
    }
}
