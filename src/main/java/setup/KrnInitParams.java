package setup;

import com.facebook.react.ReactPackage;

import java.util.ArrayList;
import java.util.List;

/**
 * Start-up parameters of the KRN runtime: the native packages registered with every instance and
 * whether bundles run offline (from the packaged bundles only).
 */
public class KrnInitParams {
    private final List<ReactPackage> reactPackages;
    private final boolean offline;

    public KrnInitParams(List<ReactPackage> reactPackages, boolean offline) {
        this.reactPackages = reactPackages != null ? reactPackages : new ArrayList<>();
        this.offline = offline;
    }

    public List<ReactPackage> getReactPackages() {
        return reactPackages;
    }

    public boolean isOffline() {
        return offline;
    }
}
