/*
 * Supplies the default factory behind ApplierHolder; each call to create constructs a new applier
 * object, so no two calls ever return the same instance.
 */
package app.applier;

import io.github.lizhangqu.corepatch.applier.Applier;
import io.github.lizhangqu.corepatch.applier.core.CoreApplierType;
import io.github.lizhangqu.corepatch.applier.core.ArchiveCoreApplier;
import io.github.lizhangqu.corepatch.applier.core.BsCoreApplier;
import io.github.lizhangqu.corepatch.applier.core.DefaultCoreApplier;
import io.github.lizhangqu.corepatch.applier.core.TotalCoreApplier;
import applierapi.EnumApplierFactory;

/**
 * Maps each applier type to a concrete applier, falling back to DefaultCoreApplier for null or any unlisted type.
 */
public final class ApplierFactory implements EnumApplierFactory<CoreApplierType> {
    @Override
    public Applier create(CoreApplierType type) {
        // The null check must come before the switch, because switching on a null enum reference
        // throws NullPointerException.
        if (type == null) {
            return new DefaultCoreApplier();
        } else {
            switch(type) {
                case TOTAL:
                    return new TotalCoreApplier();
                case BS:
                    return new BsCoreApplier();
                case ARCHIVE:
                    return new ArchiveCoreApplier();
                // Any constant other than TOTAL, BS and ARCHIVE lands here, so a newly added type
                // without its own case quietly gets a DefaultCoreApplier.
                default:
                    return new DefaultCoreApplier();
            }
        }
    }
}
