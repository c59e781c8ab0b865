package beldato.api;

/** A fix that applies to matching devices only. */
public interface ManufacturerMatcher {
    boolean isMatched();
}
