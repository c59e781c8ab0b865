/*
 * Immutable value object holding a preload flag, a height ratio, a dim amount and a log-appender
 * field. Both public constructors route through the masked constructor. The equals, hashCode and
 * toString methods first call PatchProxy and return its result whenever that result is not
 * PatchProxyResult.class.
 */
package ad.commercial.ui;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import adinfo.DialogInfo;
import kotlin.jvm.internal.Intrinsics;

public final class AdHalfH5Config {
    public final float heightRatio;
    public final boolean preload;

    public final DialogInfo.LogParamAppender mLogParamAppender;
    /**
     * Defaults to -1.0f rather than 0 when mask bit 8 is set, so a defaulted dim amount differs
     * from an explicit zero.
     */
    public final float mDimAmount;

    @kotlin.jvm.JvmOverloads
    public AdHalfH5Config() {
        // Mask 15 sets bits 1, 2, 4 and 8, giving preload false, heightRatio 0.0f and mDimAmount
        // -1.0f.
        this(false, 0.0f, null, 0.0f, 15, null);
    }

    @kotlin.jvm.JvmOverloads
    public AdHalfH5Config(boolean preload) {
        // Mask 14 leaves bit 1 clear, so the given preload is kept while heightRatio becomes 0.0f
        // and mDimAmount -1.0f.
        this(preload, 0.0f, null, 0.0f, 14, null);
    }

    // Set bits in mask select the defaults: 1 for preload, 2 for heightRatio, 8 for dimAmount.
    // The appender argument is not kept; mLogParamAppender is always null.
    public AdHalfH5Config(boolean preload, float heightRatio, DialogInfo.LogParamAppender logParamAppender, float dimAmount, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this.preload = (mask & 1) != 0 ? false : preload;
        this.heightRatio = (mask & 2) != 0 ? 0.0f : heightRatio;
        this.mLogParamAppender = null;
        this.mDimAmount = (mask & 8) != 0 ? -1.0f : dimAmount;
    }

    @Override
    public boolean equals(Object obj) {
        Object result = PatchProxy.applyOneRefs(obj, this, AdHalfH5Config.class, "4");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        if (this != obj) {
            // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, matching
            // the floatToIntBits values that hashCode uses, so equal objects hash alike.
            return (obj instanceof AdHalfH5Config) && this.preload == ((AdHalfH5Config)obj).preload && Float.compare(this.heightRatio, ((AdHalfH5Config)obj).heightRatio) == 0 && Intrinsics.areEqual(this.mLogParamAppender, ((AdHalfH5Config)obj).mLogParamAppender) && Float.compare(this.mDimAmount, ((AdHalfH5Config)obj).mDimAmount) == 0;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Object result = PatchProxy.apply(null, this, AdHalfH5Config.class, "3");
        if (result != PatchProxyResult.class) {
            return ((Number) result).intValue();
        }
        boolean preload = this.preload;
        int hash = preload ? 1 : 0;
        if (preload) {
            hash = 1;
        }
        int floatToIntBits = (hash * 31) + Float.floatToIntBits(this.heightRatio);
        DialogInfo.LogParamAppender logParamAppender = this.mLogParamAppender;
        // Example: preload false, heightRatio 0.0f and a null appender give ((0*31+0)*31+0)*31 +
        // floatToIntBits(mDimAmount), so only the dim amount shapes the hash.
        return ((floatToIntBits * 31) + (logParamAppender != null ? logParamAppender.hashCode() : 0)) * 31 + Float.floatToIntBits(this.mDimAmount);
    }

    @Override
    public String toString() {
        Object result = PatchProxy.apply(null, this, AdHalfH5Config.class, "2");
        if (result != PatchProxyResult.class) {
            return (String) result;
        }
        // Prints preload, heightRatio, mLogParamAppender and mDimAmount as name=value pairs in
        // that order.
        StringBuilder sb = new StringBuilder();
        sb.append("AdHalfH5Config(preload=");
        sb.append(this.preload);
        sb.append(", heightRatio=");
        sb.append(this.heightRatio);
        sb.append(", mLogParamAppender=");
        sb.append(this.mLogParamAppender);
        sb.append(", mDimAmount=");
        sb.append(this.mDimAmount);
        sb.append(')');
        return sb.toString();
    }
}
