/*
 * Holds an immutable bundle of bridge configuration: collaborators such as a JSON helper, logger,
 * exception handler and name filters, plus several boolean switches. The outer class's constructor
 * copies every argument into a public final field, and its getters return a subset of those fields
 * unchanged. The nested Builder carries the same fifteen settings as public mutable fields with
 * false or null defaults. It defines value equality, hashing and a readable dump over all of them.
 * Each Builder method first offers the call to PatchProxy and returns that result whenever it is
 * not the PatchProxyResult.class sentinel.
 */
package app.settings4;

import app.bridge5.BridgeHandler;
import bridge.context.BridgeContext;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import exceptions.ExceptionHandler;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import bridge.BridgeLogger;
import profiler.ProfilerListener;
import scanner.SerializableFieldScanner;

/**
 * Instances are fixed once constructed: every field is final and there are no setters, so changing
 * an option means creating a new object.
 */
public final class PlayerOptions {
    public final boolean debug;
    public final JsonHelper jsonHelper;
    public final BridgeContext globalContext;
    public final ExceptionHandler exceptionHandler;
    public final BridgeLogger logger;
    public final ProfilerListener profilerListener;
    public final boolean openProfiler;
    public final boolean lazyRegister;
    public final boolean checkDuplicationRegister;
    public final BridgeHandler callbackListener;
    public final SerializableFieldScanner serializableFieldScanner;
    public final String globalNamespaceAlias;
    public final NamespaceFilter globalNamespaceAliasFilter;
    public final WhiteListChecker forceMainThreadWhiteListChecker;
    public final boolean globalContextFallback;

    /**
     * Getters cover only ten of the fifteen fields; debug, exceptionHandler,
     * serializableFieldScanner, forceMainThreadWhiteListChecker and globalContextFallback are read
     * through their public fields.
     */
    public final boolean getCheckDuplicationRegister() {
        return this.checkDuplicationRegister;
    }

    public final BridgeContext getGlobalContext() {
        return this.globalContext;
    }

    public final JsonHelper getJsonHelper() {
        return this.jsonHelper;
    }

    public final boolean getLazyRegister() {
        return this.lazyRegister;
    }

    public final BridgeLogger getLogger() {
        return this.logger;
    }

    public final boolean getOpenProfiler() {
        return this.openProfiler;
    }

    public final ProfilerListener getProfilerListener() {
        return this.profilerListener;
    }

    public final BridgeHandler getCallbackListener() {
        return this.callbackListener;
    }

    public final String getGlobalNamespaceAlias() {
        return this.globalNamespaceAlias;
    }

    public final NamespaceFilter getGlobalNamespaceAliasFilter() {
        return this.globalNamespaceAliasFilter;
    }

    /**
     * Arguments are stored as given, with no null checks or defaults, so null collaborators pass
     * straight through; the trailing DefaultConstructorMarker is ignored and only gives this
     * constructor a distinct signature.
     */
    public PlayerOptions(boolean debug, JsonHelper jsonHelper, BridgeContext globalContext, ExceptionHandler exceptionHandler, BridgeLogger logger, ProfilerListener profilerListener, boolean openProfiler, boolean lazyRegister, boolean checkDuplicationRegister, BridgeHandler callbackListener, SerializableFieldScanner serializableFieldScanner, String globalNamespaceAlias, NamespaceFilter globalNamespaceAliasFilter, WhiteListChecker forceMainThreadWhiteListChecker, boolean globalContextFallback, DefaultConstructorMarker marker) {
        this.debug = debug;
        this.jsonHelper = jsonHelper;
        this.globalContext = globalContext;
        this.exceptionHandler = exceptionHandler;
        this.logger = logger;
        this.profilerListener = profilerListener;
        this.openProfiler = openProfiler;
        this.lazyRegister = lazyRegister;
        this.checkDuplicationRegister = checkDuplicationRegister;
        this.callbackListener = callbackListener;
        this.serializableFieldScanner = serializableFieldScanner;
        this.globalNamespaceAlias = globalNamespaceAlias;
        this.globalNamespaceAliasFilter = globalNamespaceAliasFilter;
        this.forceMainThreadWhiteListChecker = forceMainThreadWhiteListChecker;
        this.globalContextFallback = globalContextFallback;
    }

    /**
     * Mutable counterpart of the options: callers assign the public fields directly, and any field
     * left unset keeps false or null.
     */
    public static final class Builder {
        public boolean debug = false;
        public JsonHelper jsonHelper = null;
        public BridgeContext globalContext = null;
        public ExceptionHandler exceptionHandler = null;
        public BridgeLogger logger = null;
        public ProfilerListener profilerListener = null;
        public boolean openProfiler = false;
        public boolean lazyRegister = false;
        public boolean checkDuplicationRegister = false;
        public BridgeHandler callbackListener = null;
        public SerializableFieldScanner serializableFieldScanner = null;
        public String globalNamespaceAlias = null;
        public NamespaceFilter globalNamespaceAliasFilter = null;
        public WhiteListChecker forceMainThreadWhiteListChecker = null;
        public boolean globalContextFallback = false;

        @Override
        public int hashCode() {
            // PatchProxy gets the first chance to answer: any return other than the
            // PatchProxyResult.class sentinel replaces the computed hash and is unboxed through
            // Number.
            Object apply = PatchProxy.apply(null, this, Builder.class, "12");
            if (apply != PatchProxyResult.class) {
                return ((Number) apply).intValue();
            }
            // Standard 31-multiplier hash over all fields in declaration order, with booleans as 1
            // or 0 and null references as 0, so an all-default builder hashes to 0. With only
            // checkDuplicationRegister true, its 1 is multiplied by 31 six more times, giving
            // 887503681; larger values wrap on int overflow.
            int result = this.debug ? 1 : 0;
            result = result * 31 + (this.jsonHelper != null ? this.jsonHelper.hashCode() : 0);
            result = result * 31 + (this.globalContext != null ? this.globalContext.hashCode() : 0);
            result = result * 31 + (this.exceptionHandler != null ? this.exceptionHandler.hashCode() : 0);
            result = result * 31 + (this.logger != null ? this.logger.hashCode() : 0);
            result = result * 31 + (this.profilerListener != null ? this.profilerListener.hashCode() : 0);
            result = result * 31 + (this.openProfiler ? 1 : 0);
            result = result * 31 + (this.lazyRegister ? 1 : 0);
            result = result * 31 + (this.checkDuplicationRegister ? 1 : 0);
            result = result * 31 + (this.callbackListener != null ? this.callbackListener.hashCode() : 0);
            result = result * 31 + (this.serializableFieldScanner != null ? this.serializableFieldScanner.hashCode() : 0);
            result = result * 31 + (this.globalNamespaceAlias != null ? this.globalNamespaceAlias.hashCode() : 0);
            result = result * 31 + (this.globalNamespaceAliasFilter != null ? this.globalNamespaceAliasFilter.hashCode() : 0);
            result = result * 31 + (this.forceMainThreadWhiteListChecker != null ? this.forceMainThreadWhiteListChecker.hashCode() : 0);
            result = result * 31 + (this.globalContextFallback ? 1 : 0);
            return result;
        }

        @Override
        public String toString() {
            // Same PatchProxy gate as hashCode, under key "11", with the result cast to String.
            Object apply = PatchProxy.apply(null, this, Builder.class, "11");
            if (apply != PatchProxyResult.class) {
                return (String) apply;
            }
            // Produces text such as Builder(debug=false, jsonHelper=null, ...,
            // globalContextFallback=false); references print through their own toString, or as
            // null.
            StringBuilder sb = new StringBuilder();
            sb.append("Builder(debug=");
            sb.append(this.debug);
            sb.append(", jsonHelper=");
            sb.append(this.jsonHelper);
            sb.append(", globalContext=");
            sb.append(this.globalContext);
            sb.append(", exceptionHandler=");
            sb.append(this.exceptionHandler);
            sb.append(", logger=");
            sb.append(this.logger);
            sb.append(", profilerListener=");
            sb.append(this.profilerListener);
            sb.append(", openProfiler=");
            sb.append(this.openProfiler);
            sb.append(", lazyRegister=");
            sb.append(this.lazyRegister);
            sb.append(", checkDuplicationRegister=");
            sb.append(this.checkDuplicationRegister);
            sb.append(", callbackListener=");
            sb.append(this.callbackListener);
            sb.append(", serializableFieldScanner=");
            sb.append(this.serializableFieldScanner);
            sb.append(", globalNamespaceAlias=");
            sb.append(this.globalNamespaceAlias);
            sb.append(", globalNamespaceAliasFilter=");
            sb.append(this.globalNamespaceAliasFilter);
            sb.append(", forceMainThreadWhiteListChecker=");
            sb.append(this.forceMainThreadWhiteListChecker);
            sb.append(", globalContextFallback=");
            sb.append(this.globalContextFallback);
            sb.append(')');
            return sb.toString();
        }

        @Override
        public boolean equals(Object obj) {
            // applyOneRefs also hands the compared object to PatchProxy; a non-sentinel result is
            // taken as the Boolean answer.
            Object applyOneRefs = PatchProxy.applyOneRefs(obj, this, Builder.class, "13");
            if (applyOneRefs != PatchProxyResult.class) {
                return ((Boolean) applyOneRefs).booleanValue();
            }
            // The same reference is equal at once; any non-Builder, including null, is unequal.
            if (this != obj) {
                if (obj instanceof Builder) {
                    Builder builder = (Builder) obj;
                    // Compares exactly the fields that hashCode mixes, booleans with == and
                    // references with null-safe Intrinsics.areEqual, so equal builders always hash
                    // alike.
                    return this.debug == builder.debug && Intrinsics.areEqual(this.jsonHelper, builder.jsonHelper) && Intrinsics.areEqual(this.globalContext, builder.globalContext) && Intrinsics.areEqual(this.exceptionHandler, builder.exceptionHandler) && Intrinsics.areEqual(this.logger, builder.logger) && Intrinsics.areEqual(this.profilerListener, builder.profilerListener) && this.openProfiler == builder.openProfiler && this.lazyRegister == builder.lazyRegister && this.checkDuplicationRegister == builder.checkDuplicationRegister && Intrinsics.areEqual(this.callbackListener, builder.callbackListener) && Intrinsics.areEqual(this.serializableFieldScanner, builder.serializableFieldScanner) && Intrinsics.areEqual(this.globalNamespaceAlias, builder.globalNamespaceAlias) && Intrinsics.areEqual(this.globalNamespaceAliasFilter, builder.globalNamespaceAliasFilter) && Intrinsics.areEqual(this.forceMainThreadWhiteListChecker, builder.forceMainThreadWhiteListChecker) && this.globalContextFallback == builder.globalContextFallback;
                }
                return false;
            }
            return true;
        }
    }
}
