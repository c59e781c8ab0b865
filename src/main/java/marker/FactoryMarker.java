package marker;

/** Marker class whose package names the model package of com.kuaishou.android.shared.Stag$Factory. */
public class FactoryMarker {
}
