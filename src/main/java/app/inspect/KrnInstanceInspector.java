/*
 * Walks each JsFramework value and, for each, every instance the runtime's engine registry holds,
 * adding one ReactBundleInfo per instance in that order to a fresh list on each call.
 */
package app.inspect;

import com.kuaishou.krn.instance.JsFramework;

import eo.RuntimeConfig;

import java.util.ArrayList;
import java.util.List;

import krn.KrnReactInstance;
import krn.ReactBundleInfo;
import media.MediaInfo;

/** What the KRN instances run: one entry per pooled instance with its bundle, version and state. */
public final class KrnInstanceInspector {
    public static final KrnInstanceInspector INSTANCE = new KrnInstanceInspector();

    private KrnInstanceInspector() {
    }

    public List<ReactBundleInfo> getBundleInfos() {
        List<ReactBundleInfo> infos = new ArrayList<>();
        for (JsFramework framework : JsFramework.values()) {
            for (KrnReactInstance instance : RuntimeConfig.instance.getEngineRegistry().getInstances(framework)) {
                MediaInfo bundle = instance.getBundleInfo();
                // The version is the bundle's versionCode, or -1 when the instance has no bundle
                // info; the second field is passed as null.
                infos.add(new ReactBundleInfo(instance.getBundleId(), null, bundle != null ? bundle.versionCode : -1, instance.getState()));
            }
        }
        return infos;
    }
}
