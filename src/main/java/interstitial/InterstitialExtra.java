/*
 * Mutable holder for an interstitial's type, ids and business type, with no behavior.
 */
package interstitial;

import com.velbeno.gifshow.commercial.api.AdBusinessType;

public final class InterstitialExtra {

    public int interstitialType;

    public long creativeId;

    public long llsid;

    public AdBusinessType businessType;
}
