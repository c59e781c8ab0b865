package app.applier;

import io.github.lizhangqu.corepatch.applier.a_2;
import io.github.lizhangqu.corepatch.applier.core.CoreApplierType;
import io.github.lizhangqu.corepatch.applier.core.c_2;
import io.github.lizhangqu.corepatch.applier.core.d_2;
import io.github.lizhangqu.corepatch.applier.core.e_2;
import io.github.lizhangqu.corepatch.applier.core.f_2;
import applierapi.EnumApplierFactory;

/**
 * Maps each applier type to a concrete applier, falling back to e_2 for null or any unlisted type.
 */
public final class ApplierFactory implements EnumApplierFactory<CoreApplierType> {
    @Override
    public a_2 create(CoreApplierType type) {
        // A null type would throw in the switch, so it is routed to the same fallback as default.
        if (type == null) {
            return new e_2();
        } else {
            switch(type) {
                case TOTAL:
                    return new f_2();
                case BS:
                    return new d_2();
                case ARCHIVE:
                    return new c_2();
                default:
                    return new e_2();
            }
        }
    }
}
