package applierapi;

import io.github.lizhangqu.corepatch.applier.Applier;

/**
 * Creates the patch applier for a kind of patch.
 */
public interface EnumApplierFactory<T extends Enum<T>> {
    Applier create(T type);
}
