package com.kwai.llmerchant.home.init;

import android.net.Uri;

import com.kwai.framework.imagebase.ImageManagerInitModule;
import com.kwai.framework.init.BaseInitModule;
import com.kwai.framework.model.user.QCurrentUser;
import com.kwai.framework.switchs.SwitchConfigInitModule;
import com.kwai.kds.krn.api.init.KrnInitModule;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.sdk.switchconfig.SwitchConfig;

import java.util.List;
import java.util.Objects;

import app.krn2.KrnDelegate2;

import crm.CrmConfig;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import com.kwai.framework.init.InitModule;

import kotlin.collections.CollectionsKt;

public final class LLKrnPreRequestInitModule extends BaseInitModule {
    /**
     * Null means the switch has not been read yet; Boolean.valueOf never yields null, so once this
     * is set the value stays cached.
     */
    public static Boolean enableOptTTI;
    public static final SwitchCache sharedState = new SwitchCache(null);

    @Override
    public List<Class<? extends InitModule>> getDependencies() {
        Object apply = PatchProxy.apply(null, this, LLKrnPreRequestInitModule.class, "2");
        if (apply != PatchProxyResult.class) {
            return (List) apply;
        }
        // Switch config has to be ready before the flag is read, and the KRN plugin before the page is opened through it.
        return CollectionsKt.listOf(SwitchConfigInitModule.class, ImageManagerInitModule.class, KrnInitModule.class);
    }

    @Override
    public void init() {
        if (PatchProxy.applyVoid(null, this, LLKrnPreRequestInitModule.class, "1")) {
            return;
        }
        SwitchCache switchCache = sharedState;
        Objects.requireNonNull(switchCache);
        // A patch hook on SwitchCache can supply the flag directly, bypassing both the login check
        // and the switch read.
        Object apply = PatchProxy.apply(null, switchCache, SwitchCache.class, "1");
        boolean enabled = false;
        if (apply != PatchProxyResult.class) {
            enabled = (Boolean) apply;
        } else {
            QCurrentUser qCurrentUser = QCurrentUser.ME;
            Intrinsics.checkNotNullExpressionValue(qCurrentUser, "QCurrentUser.ME");

            // The switch is only read for logged-in users and cached afterwards.
            if (qCurrentUser.isLogined()) {
                if (switchCache.getEnableOptTTI() == null) {
                    // The switch defaults to false when the key is absent.
                    Boolean valueOf = Boolean.valueOf(SwitchConfig.getInstance().getBoolean("enableOptTTI", false));
                    enableOptTTI = valueOf;
                }
                Boolean enableOptTTI2 = switchCache.getEnableOptTTI();
                if (enableOptTTI2 != null) {
                    // For logged-out users enabled stays false, so nothing is opened and nothing
                    // is cached.
                    enabled = enableOptTTI2.booleanValue();
                }
            }
        }
        if (enabled) {
            KrnDelegate2 krnDelegate2 = KrnDelegate2.INSTANCE;
            CrmConfig crmConfig = CrmConfig.INSTANCE;
            // The config singleton is only null-checked here; the URI below is a literal.
            Objects.requireNonNull(crmConfig);
            krnDelegate2.handleUri(Uri.parse("llcrm://krn?bundleId=SyvoRaCrmHome&componentName=Home&themeStyle=1&isReportTTI=1"));
        }
    }

    @Override
    public boolean isAsync() {
        return true;
    }

    @Override
    public int priority() {
        return 100;
    }

    @Override
    public int getStage() {
        return 20;
    }

    public static final class SwitchCache {
        public SwitchCache() {
        }

        /**
         * Reads the outer class's static field, so every SwitchCache instance sees the same cached
         * value.
         */
        public final Boolean getEnableOptTTI() {
            return LLKrnPreRequestInitModule.enableOptTTI;
        }

        /**
         * Constructor taking Kotlin's DefaultConstructorMarker; the marker is ignored, and it does
         * the same as the no-argument constructor.
         */
        public SwitchCache(DefaultConstructorMarker marker) {
        }
    }
}
