package leakfixapi;

/** A leak fix that applies to one device maker only. */
public interface ManufacturerMatcher {
    boolean isManufacturerMatched();
}
