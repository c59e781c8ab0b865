package marker;

/** Marks the package whose Stag adapter factory com.kuaishou.android.shared.Stag$Factory looks up. */
public final class FactoryMarker {

    private FactoryMarker() {
    }
}
