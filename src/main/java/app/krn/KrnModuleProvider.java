/*
 * Supplies a React Native package with its native modules and view managers as lists of
 * ModuleSpec. Native module specs hold lambdas that build each bridge against the given
 * ReactApplicationContext only when the spec's provider is invoked, so no bridge is created while
 * the list is assembled; view manager specs use no-argument constructor references instead. Both
 * methods first consult a patch proxy and return its list in place of their own when it reports a
 * result.
 */
package app.krn;

import com.facebook.react.bridge.ModuleSpec;
import com.facebook.react.bridge.ReactApplicationContext;
import com.kwai.framework.krn.bridges.appearance.KsAppearanceBridge;
import com.kwai.framework.krn.bridges.basic.KsRCTBridge;
import com.kwai.framework.krn.bridges.facemagic.FaceMagicPrepareBridge;
import com.kwai.framework.krn.bridges.gcanvas.GcanvasBridge;
import com.kwai.framework.krn.bridges.kid.KIDBridge;
import com.kwai.framework.krn.bridges.language.KsLanguageBridge;
import com.kwai.framework.krn.bridges.loading.KrnLoadingBridge;
import com.kwai.framework.krn.bridges.network.KrnNetErrorShowBridge;
import com.kwai.framework.krn.bridges.network.KrnNetworkBridge;
import com.kwai.framework.krn.bridges.resourceDownload.ResourceDownLoadBridge;
import com.kwai.framework.krn.bridges.share.KrnShareBridge;
import com.kwai.framework.krn.bridges.userinfo.KrnUserInfoBridge;
import com.kwai.modal.KrnReactModalHostManager;
import com.kwai.framework.krn.bridges.viewmanager.KrnSwitchButtonManager;
import com.kwai.framework.krn.bridges.viewmanager.KwaiEmojiViewManager;
import com.kwai.kds.list.KdsListViewManager;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.reactcommunity.rnlocalize.KrnLocalizeModule;

import java.util.ArrayList;
import java.util.List;

import reactpackage.KrnReactPackage;

/**
 * Provides the KRN (React-Native) native modules and view managers.
 */
public class KrnModuleProvider extends KrnReactPackage {

    @Override
    public List<ModuleSpec> createKrnNativeModules(ReactApplicationContext reactContext) {
        // PatchProxy returns PatchProxyResult.class as a marker when no patch applies; any other
        // value is cast and returned as the module list.
        Object result = PatchProxy.applyOneRefs(reactContext, this, KrnModuleProvider.class, "1");
        if (result != PatchProxyResult.class) {
            return (List) result;
        }
        // A new list is built on every call, holding thirteen specs in a fixed order, each keyed
        // by the bridge's own class and paired with the lambda that constructs it.
        List<ModuleSpec> modules = new ArrayList<>();
        // Each module is constructed against the ReactApplicationContext passed in.
        modules.add(ModuleSpec.nativeModuleSpec(KrnNetworkBridge.class, () -> new KrnNetworkBridge(reactContext)));
        modules.add(ModuleSpec.nativeModuleSpec(KrnLoadingBridge.class, () -> new KrnLoadingBridge(reactContext)));
        modules.add(ModuleSpec.nativeModuleSpec(KrnNetErrorShowBridge.class, () -> new KrnNetErrorShowBridge(reactContext)));
        modules.add(ModuleSpec.nativeModuleSpec(KsRCTBridge.class, () -> new KsRCTBridge(reactContext)));
        modules.add(ModuleSpec.nativeModuleSpec(KrnShareBridge.class, () -> new KrnShareBridge(reactContext)));
        modules.add(ModuleSpec.nativeModuleSpec(KrnUserInfoBridge.class, () -> new KrnUserInfoBridge(reactContext)));
        modules.add(ModuleSpec.nativeModuleSpec(KIDBridge.class, () -> new KIDBridge(reactContext)));
        modules.add(ModuleSpec.nativeModuleSpec(KrnLocalizeModule.class, () -> new KrnLocalizeModule(reactContext)));
        modules.add(ModuleSpec.nativeModuleSpec(KsAppearanceBridge.class, () -> new KsAppearanceBridge(reactContext)));
        modules.add(ModuleSpec.nativeModuleSpec(KsLanguageBridge.class, () -> new KsLanguageBridge(reactContext)));
        modules.add(ModuleSpec.nativeModuleSpec(ResourceDownLoadBridge.class, () -> new ResourceDownLoadBridge(reactContext)));
        modules.add(ModuleSpec.nativeModuleSpec(FaceMagicPrepareBridge.class, () -> new FaceMagicPrepareBridge(reactContext)));
        modules.add(ModuleSpec.nativeModuleSpec(GcanvasBridge.class, () -> new GcanvasBridge(reactContext)));
        // The list is returned as built, with no copying or wrapping, so the caller receives a
        // modifiable list.
        return modules;
    }

    @Override
    public List<ModuleSpec> createKrnViewManagers(ReactApplicationContext reactContext) {
        // Same marker check as for native modules, under a separate key.
        Object result = PatchProxy.applyOneRefs(reactContext, this, KrnModuleProvider.class, "2");
        if (result != PatchProxyResult.class) {
            return (List) result;
        }
        // View managers receive no context here; their four specs take constructor references, and
        // this list is also created anew on every call.
        List<ModuleSpec> viewManagers = new ArrayList<>();
        viewManagers.add(ModuleSpec.viewManagerSpec(KrnSwitchButtonManager::new));
        viewManagers.add(ModuleSpec.viewManagerSpec(KdsListViewManager::new));
        viewManagers.add(ModuleSpec.viewManagerSpec(KwaiEmojiViewManager::new));
        viewManagers.add(ModuleSpec.viewManagerSpec(KrnReactModalHostManager::new));
        return viewManagers;
    }
}
