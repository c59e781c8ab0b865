/*
 * Registers the sync-render list's two view managers with React Native and adds no native modules,
 * so JS can render the list and its cells from this package.
 */
package kds.synclist.adapter;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;
import com.kwai.kds.synclist.KdsListCellViewManager;
import com.kwai.kds.synclist.KdsSyncRenderListDataViewManager;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The sync-render list package: the list view "KdsSyncRenderListView" and its cell "KDSListCellView". */
public class AdapterPackage implements ReactPackage {

    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        // Empty on purpose of the package's role here: it contributes views only, nothing callable
        // from JS.
        return Collections.emptyList();
    }

    @Override
    public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
        // Each call builds new manager instances; none are shared between calls.
        return Arrays.asList(new KdsSyncRenderListDataViewManager(), new KdsListCellViewManager());
    }
}
