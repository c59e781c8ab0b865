/*
 * Pairs a public, reassignable factory field, preset to a new ApplierFactory, with a static shared
 * instance slot.
 */
package app.applier;

import io.github.lizhangqu.corepatch.applier.core.CoreApplierType;
import applierapi.EnumApplierFactory;

public class ApplierHolder {
    public EnumApplierFactory<CoreApplierType> applierFactory = new ApplierFactory();
    public static ApplierHolder instance;
}
