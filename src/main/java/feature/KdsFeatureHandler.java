/*
 * Exposes a KDSFeature object to a script bridge through one named field, lineHeightFactor.
 * convert wraps an EventWrapper in a new KDSFeature. hasField, getField and setField accept only
 * that exact name and report any other name through BridgeLogger. Counting, method lookup, calls
 * and bulk or single puts go to BridgeValueHelper, with this handler as the accessor. convert and
 * the three field methods first let the patch proxy supply a replacement result.
 */
package feature;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.zalnedex.core.feature.KDSFeature;

import event.EventWrapper;

import java.util.Map;

import bridge2.BridgeValueHelper;
import bridge2.JsObjectBridge;

import bridge.BridgeLogger;

public class KdsFeatureHandler implements JsObjectBridge {
    public KdsFeatureHandler() {
    }

    @Override
    public Object convert(EventWrapper eventWrapper) {
        Object applyOneRefs = PatchProxy.applyOneRefs(eventWrapper, this, KdsFeatureHandler.class, "1");
        // Without a patch result, each call builds a fresh KDSFeature from the event.
        return applyOneRefs != PatchProxyResult.class ? (KDSFeature) applyOneRefs : new KDSFeature(eventWrapper);
    }

    @Override
    public Object getField(Object obj, String str) {
        Object applyTwoRefs = PatchProxy.applyTwoRefs(obj, str, this, KdsFeatureHandler.class, "4");
        if (applyTwoRefs != PatchProxyResult.class) {
            return applyTwoRefs;
        }
        // obj must be a KDSFeature; any other type fails with ClassCastException.
        KDSFeature kDSFeature = (KDSFeature) obj;
        // throws on a null name
        str.hashCode();
        // The match is exact and case-sensitive, so "lineheightfactor" is reported as unknown and
        // yields null.
        if (!str.equals("lineHeightFactor")) {
            BridgeLogger.reportUnknownField();
            return null;
        }
        return kDSFeature.lineHeightFactor;
    }

    @Override
    public int getCount(String str) {
        return BridgeValueHelper.getIntValue(this, str);
    }

    @Override
    public String getNamespace() {
        return "lineHeightFactor,";
    }

    @Override
    public String getBridgeName() {
        return "0";
    }

    @Override
    public boolean hasField(String str) {
        Object applyOneRefs = PatchProxy.applyOneRefs(str, this, KdsFeatureHandler.class, "2");
        if (applyOneRefs != PatchProxyResult.class) {
            return ((Boolean) applyOneRefs).booleanValue();
        }
        // throws on a null name
        str.hashCode();
        // Uses the same exact-match rule as getField and setField.
        return str.equals("lineHeightFactor");
    }

    @Override
    public boolean isNamespace(String str) {
        return BridgeValueHelper.hasMethod(this, str);
    }

    @Override
    public Object callMethod(Object obj, String str, Object[] objArr) {
        return BridgeValueHelper.invokeMethod(this, obj, str, objArr);
    }

    @Override
    public void putAll(Object obj, Map map) {
        BridgeValueHelper.putValues(this, obj, map);
    }

    @Override
    public void putField(Object obj, String str, Object obj2) {
        BridgeValueHelper.putValue(this, obj, str, obj2);
    }

    @Override
    public boolean setField(Object obj, String str, Object obj2) {
        Object applyThreeRefs = PatchProxy.applyThreeRefs(obj, str, obj2, this, KdsFeatureHandler.class, "3");
        if (applyThreeRefs != PatchProxyResult.class) {
            return ((Boolean) applyThreeRefs).booleanValue();
        }
        // obj must be a KDSFeature, as in getField.
        KDSFeature kDSFeature = (KDSFeature) obj;
        boolean z = true;
        // throws on a null name
        str.hashCode();
        if (str.equals("lineHeightFactor")) {
            // The value must be a Boolean; a null or non-Boolean value throws instead of returning
            // false.
            kDSFeature.lineHeightFactor = ((Boolean) obj2).booleanValue();
        } else {
            z = false;
            // An unknown name leaves the feature unchanged and makes the method return false.
            BridgeLogger.reportUnknownField();
        }
        return z;
    }
}
