/*
 * Static key collections for request parameters: common keys, a growable set of ignored keys,
 * important keys, and a replaceable key filter.
 */
package app.params2;

import com.kwai.robust.PatchProxy;

import com.google.common.base.Function;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@Deprecated
public class ParamKeys {

    /**
     * Arrays.asList gives a fixed-size list, so add or remove here throws
     * UnsupportedOperationException.
     */
    public static final List<String> commonKeys = Arrays.asList(
            "kpn", "kpf", "userId", "did", "c", "ver", "appver", "language", "countryCode", "sys", "mod", "deviceName", "lon", "lat", "net"
    );
    /**
     * Copied into a HashSet so that addIgnoredKeys can grow it; duplicates collapse, as with an
     * existing "did".
     */
    public static final Set<String> ignoredKeys = new HashSet<>(Arrays.asList(
            "appver", "sys", "did"
    ));

    /** Keys a page must find in its cookies; the load report lists those missing. */
    public static final List<String> importantKeys = Arrays.asList(
            "kpn", "kpf", "userId", "did", "ver", "appver"
    );

    /**
     * Not final: any code may replace the filter at runtime.
     */
    public static Function<String, Boolean> keyFilter =
            ParamKeyFilter.INSTANCE;

    public static void addIgnoredKeys(final String... keys) {
        // When PatchProxy returns true, no keys are added.
        if (PatchProxy.applyVoidOneRefs(keys, null, ParamKeys.class, "1")) {
            return;
        }
        // With zero arguments the set is unchanged; the set is static, so additions last for the
        // whole process.
        ignoredKeys.addAll(Arrays.asList(keys));
    }

}
