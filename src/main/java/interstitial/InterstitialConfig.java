/*
 * Immutable set of interstitial settings copied field by field from a mutable Builder. The
 * builder's business type defaults to GENERAL_BUSINESS, and every other field keeps its Java
 * default.
 */
package interstitial;

import com.velbeno.gifshow.commercial.api.AdBusinessType;

import java.util.HashMap;

public final class InterstitialConfig {

    public final long llsid;
    public final long creativeId;
    public final int interstitialType;
    public final AdBusinessType businessType;
    public final String primaryTag;
    public final String secondaryTag;
    public final HashMap<String, Object> extras;

    public InterstitialConfig(Builder builder) {
        this.llsid = builder.llsid;
        this.creativeId = builder.creativeId;
        this.interstitialType = builder.interstitialType;
        this.businessType = builder.businessType;
        this.primaryTag = builder.primaryTag;
        this.secondaryTag = builder.secondaryTag;
        // The extras map is shared by reference with the builder, so later changes made through
        // the builder's map are visible here.
        this.extras = builder.extras;
    }

    public final static class Builder {

        public long llsid;
        public long creativeId;
        public int interstitialType;
        public AdBusinessType businessType = AdBusinessType.GENERAL_BUSINESS;
        public String primaryTag;
        public String secondaryTag;
        public HashMap<String, Object> extras;
    }
}
