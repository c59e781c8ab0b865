package loader;

/** A slot whose component is created when the registry is created, and bound with it. */
public class EagerMarker implements MapMarker {
    @Override
    public Object loadSource() {
        return null;
    }
}
