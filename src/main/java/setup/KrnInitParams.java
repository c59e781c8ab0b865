package setup;

import com.facebook.react.ReactPackage;

import app.krnhost.KrnHost;

import java.util.ArrayList;
import java.util.List;

/**
 * Start-up parameters of the KRN runtime: the app's host, the native packages registered with every
 * instance and whether bundles run offline (from the packaged bundles only).
 */
public class KrnInitParams {
    private final KrnHost krnHost;
    private final List<ReactPackage> reactPackages;
    private final boolean offline;

    public KrnInitParams(KrnHost krnHost, List<ReactPackage> reactPackages, boolean offline) {
        this.krnHost = krnHost;
        this.reactPackages = reactPackages != null ? reactPackages : new ArrayList<>();
        this.offline = offline;
    }

    public KrnHost getKrnHost() {
        return krnHost;
    }

    public List<ReactPackage> getReactPackages() {
        return reactPackages;
    }

    public boolean isOffline() {
        return offline;
    }
}
