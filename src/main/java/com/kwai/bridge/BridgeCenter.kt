/*
 * Routes calls from a bridge context to registered bridge methods after a one-time lazy setup.
 * Modules and single methods go into two registries that a BridgeResolver reads. callBridge runs
 * the init and register runnables, builds a BridgeCallContext, walks the permission rules,
 * resolves the method, picks a handler and passes it the params and callback. The registries,
 * bridgeConfig and the volatile flags are shared object-wide and guarded by initLock and
 * registerLock. Each entry point first calls PatchProxy and, when the result is anything other
 * than the PatchProxyResult class, returns that result instead of running its body.
 */
package com.kwai.bridge

import app.bridge3.BridgeCallback
import app.bridge3.BridgeMethod
import app.bridge3.BridgeMethodInvoker
import app.bridge3.BridgeModule
import app.bridge3.BridgeModuleRegistry
import app.bridge3.BridgeModuleSpec as EventData
import app.bridge3.LazyBridgeModule
import app.bridge2.BridgeRegistryImpl
import app.settings4.PlayerOptions as BridgeConfig
import bridge.context.BridgeCallContext
import bridge.context.BridgeContext
import bridge.core.BridgeResolver
import logging.Logger2 as Logger
import c10.PermissionResult
import tracing.CallTracer as CallTracker
import app.bridge5.BridgeCallback as CallbackWrapper
import com.kwai.robust.PatchProxy
import com.kwai.robust.PatchProxyResult
import report.ErrorReporter
import z00.BridgeHandler
import z00.DefaultHandler
import z00.PermissionHandler

object BridgeCenter {

    /**
     * Holds module specs keyed by class; getModule reads it directly, and the router only sees a
     * spec once registerBridgeModule is called for it.
     */
    private val moduleRegistry: BridgeModuleRegistry = BridgeModuleRegistry()

    private val bridgeRegistry: BridgeRegistryImpl = BridgeRegistryImpl()

    /**
     * Resolves namespace and method names against both registries, so lookups reflect whatever was
     * registered into either one.
     */
    private val bridgeRouter: BridgeResolver = BridgeResolver(bridgeRegistry, moduleRegistry)

    private val permissionChecker: BridgeHandler = PermissionHandler()

    private val defaultResult: BridgeHandler = DefaultHandler()

    /**
     * Must be assigned before getBridgeMap, registerModule, registerModuleProvider or callBridge
     * runs, since those dereference it with !!.
     */
    var bridgeConfig: BridgeConfig? = null

    /**
     * The volatile flags are read outside any lock on the fast paths, so writes made under a lock
     * become visible to other threads without synchronizing.
     */
    @Volatile
    private var initialized = false

    @Volatile
    private var initializing = false

    @Volatile
    private var initFailed = false

    @Volatile
    private var registerFinished = false

    /**
     * A java.lang.Object rather than Any, because runInitRunnable calls wait() on it, which
     * Kotlin's Any does not expose.
     */
    private val initLock = Object()

    private val registerLock = Any()

    /**
     * Created lazily through reflection when first needed; both runnables and the listener are
     * read from it.
     */
    private var lazyInitConfig: LazyInitConfig? = null

    @Volatile
    private var initThread: Thread? = null

    @JvmStatic
    fun ensureInit(): Boolean {
        val patchProxyResult = PatchProxy.apply(null, null, BridgeCenter::class.java, "11")
        if (patchProxyResult != PatchProxyResult::class.java) {
            return patchProxyResult as Boolean
        }
        // Checks initialized before initFailed, so a completed init answers true without taking
        // the lock.
        if (initialized) return true
        if (initFailed) {
            Logger.info("BridgeCenter", "ensureInit: with delayInit failed", null)
            return false
        }
        // The whole init runs while initLock is held, which also satisfies the monitor requirement
        // of the wait() inside runInitRunnable.
        synchronized(initLock) { return runInitRunnable() }
    }

    @JvmStatic
    fun runRegisterRunnable() {
        if (PatchProxy.applyVoid(null, null, BridgeCenter::class.java, "12")) {
            return
        }
        // Unlocked check first; it is repeated under registerLock so two racing callers cannot
        // both run the register runnable.
        if (registerFinished) {
            return
        }
        if (PatchProxy.applyVoid(null, this, BridgeCenter::class.java, "3")) {
            return
        }
        Logger.info("BridgeCenter", "runRegisterRunnable", null)
        if (registerFinished) {
            Logger.info("BridgeCenter", "runRegisterRunnable has finished", null)
        } else {
            synchronized(registerLock) {
                try {
                    Logger.info("BridgeCenter", "runRegisterRunnable in sync", null)
                    if (lazyInitConfig == null) {
                        // Requires DefaultLazyInitConfig to have a public no-argument constructor,
                        // since newInstance() calls it reflectively.
                        lazyInitConfig =
                            DefaultLazyInitConfig::class.java.newInstance() as LazyInitConfig
                    }
                    if (registerFinished) {
                        Logger.info("BridgeCenter", "runRegisterRunnableSync has finished", null)
                    } else {
                        // The listener sees onRegisterStart, then onRegisterResult(true) if the
                        // runnable returns normally, or onRegisterResult(false, e) if it throws.
                        lazyInitConfig!!.mInitListener?.onRegisterStart()
                        lazyInitConfig!!.mRegisterRunnable.run()
                        lazyInitConfig!!.mInitListener?.onRegisterResult(true, null)
                    }
                } catch (e: Throwable) {
                    lazyInitConfig!!.mInitListener?.onRegisterResult(false, e)
                } finally {
                    // Set even when the runnable throws, so registration is attempted at most once
                    // and a failure is not retried.
                    registerFinished = true
                }
            }
        }
    }

    /**
     * Must be called while holding initLock, as ensureInit does; otherwise the wait() call throws
     * IllegalMonitorStateException, which the catch below turns into onInitResult(false).
     */
    fun runInitRunnable(): Boolean {
        val patchProxyResult = PatchProxy.apply(null, this, BridgeCenter::class.java, "4")
        if (patchProxyResult != PatchProxyResult::class.java) {
            return patchProxyResult as Boolean
        }
        Logger.info("BridgeCenter", "runInitRunnable", null)
        if (lazyInitConfig == null) {
            lazyInitConfig = DefaultLazyInitConfig::class.java.newInstance() as LazyInitConfig
        }
        var startedInit = false
        try {
            if (initialized) return true
            if (initializing) {
                // A nested ensureInit from inside mRunnable on the same thread re-enters the
                // monitor and lands here, getting false instead of deadlocking or starting again.
                if (initThread === Thread.currentThread()) return initialized
                initLock.wait(1000L)
                return initialized
            }
            // Set before the runnable runs so a re-entrant call returns and a concurrent call waits
            // instead of starting a second init.
            initializing = true
            initThread = Thread.currentThread()
            // Marks this call as the owner, so only the call that started init clears the
            // in-progress state in finally.
            startedInit = true
            lazyInitConfig!!.mInitListener?.onInitStart()
            lazyInitConfig!!.mRunnable.run()
            initialized = true
            lazyInitConfig!!.mInitListener?.onInitResult(true, null)
        } catch (e: Throwable) {
            lazyInitConfig?.mInitListener?.onInitResult(false, e)
        } finally {
            if (startedInit) {
                initializing = false
                initThread = null
                initFailed = true
            }
        }
        return initialized
    }

    @JvmStatic
    fun <T : BridgeModule?> getModule(clazz: Class<T>): T {
        val patchProxyResult = PatchProxy.applyOneRefs(clazz, null, BridgeCenter::class.java, "8")
        if (patchProxyResult != PatchProxyResult::class.java) {
            return patchProxyResult as T
        }
        // Reads the registry directly without calling ensureInit, so it only finds modules that
        // were already registered.
        return moduleRegistry.findModule(clazz)
    }

    fun getBridgeMap(bCtx: BridgeContext?): Map<String, List<String>> {
        val patchProxyResult = PatchProxy.applyOneRefs(bCtx, this, BridgeCenter::class.java, "13")
        if (patchProxyResult != PatchProxyResult::class.java) {
            return patchProxyResult as Map<String, List<String>>
        }
        ensureInit()
        runRegisterRunnable()
        // Uses empty namespace, method and params, because it lists method names rather than
        // making a call.
        return bridgeRouter.collectMethodNames(BridgeCallContext(bCtx, bridgeConfig!!.globalContext, "", "", "", null))
    }

    @JvmStatic
    fun <T : BridgeModule> registerModule(clazz: Class<T>, bridgeModule: T) {
        if (PatchProxy.applyVoidTwoRefs(clazz, bridgeModule, null, BridgeCenter::class.java, "6")) {
            return
        }
        ensureInit()
        val eventData =
            EventData(clazz, bridgeModule)
        // The spec is always stored; it is pushed to the router right away only when lazyRegister
        // is false.
        moduleRegistry.register(eventData)
        if (!bridgeConfig!!.lazyRegister) {
            bridgeRouter.registerBridgeModule(eventData)
        }
    }

    @JvmStatic
    fun <T : BridgeModule?> registerModuleProvider(clazz: Class<T>, bridgeModule: LazyBridgeModule<T>) {
        if (PatchProxy.applyVoidTwoRefs(clazz, bridgeModule, null, BridgeCenter::class.java, "7")) {
            return
        }
        ensureInit()
        val eventData =
            EventData(clazz, bridgeModule)
        // Same path as registerModule, but the spec wraps a LazyBridgeModule provider instead of a
        // module instance.
        moduleRegistry.register(eventData)
        if (!bridgeConfig!!.lazyRegister) {
            bridgeRouter.registerBridgeModule(eventData)
        }
    }

    @JvmStatic
    fun registerBridge(nameSpace: String, methodName: String, bridge: BridgeMethod<*>) {
        if (PatchProxy.applyVoidThreeRefs(nameSpace, methodName, bridge, null, BridgeCenter::class.java, "10")) {
            return
        }
        ensureInit()
        // Goes straight into bridgeRegistry, so unlike module registration it does not depend on
        // lazyRegister.
        bridgeRegistry.registerBridge(nameSpace, methodName, bridge)
    }

    @JvmStatic
    fun <T> callBridge(bCtx: BridgeContext?, nameSpace: String, methodName: String, params: String, inCallback: BridgeCallback<T>?) {
        var callback = inCallback
        // Two PatchProxy checks with five- and six-element argument arrays; if either returns
        // true, the call is handled there and ends.
        if (PatchProxy.isSupport(BridgeCenter::class.java)
            && PatchProxy.applyVoid(arrayOf<Any?>(bCtx, nameSpace, methodName, params, callback), null,
                BridgeCenter::class.java, "18")) {
            return
        }
        if (PatchProxy.isSupport(BridgeCenter::class.java)
            && PatchProxy.applyVoid(
                arrayOf<Any?>(bCtx, nameSpace, methodName, params, callback, null), null,
                BridgeCenter::class.java, "19")) {
            return
        }
        ensureInit()
        runRegisterRunnable()
        // 初始化context
        val callContext = BridgeCallContext(
            bCtx,
            bridgeConfig!!.globalContext,
            nameSpace,
            methodName,
            params,
            null
        )
        CallTracker.track(callContext)
        val permissionResult = checkPermission(callContext, nameSpace, methodName)
        // A denial ends the call with the rule's own code and message, using "No Permission" when
        // the message is null, and it is not sent to ErrorReporter.
        if (!permissionResult.isAllowed()) {
            val error = IllegalStateException("not_permission $nameSpace.$methodName()")
            callContext.setError(error)
            CallTracker.finish(callContext)
            if (callback != null) {
                callback.onError(permissionResult.code, permissionResult.message ?: "No Permission", null)
            }
            return
        }
        // A resolved object that is not a BridgeMethod also becomes null through the safe cast, so
        // it takes the not-found path.
        val bridge = bridgeRouter.resolveBridge(callContext, nameSpace, methodName) as? BridgeMethod<T>
        if (bridge == null) {
            val error = IllegalStateException("not_find $nameSpace.$methodName()")
            callContext.setError(error)
            CallTracker.finish(callContext)
            if (callback != null) {
                // Not-found uses code 200 and, unlike a denial, is also reported through
                // ErrorReporter.
                callback.onError(200, "bridge not found", null)
            }
            ErrorReporter.reportCall(callContext, 200, error)
            return
        }
        val result = findResult(nameSpace, methodName, bridge)
        // Wrapped after the handler is chosen, so the handler receives the wrapper whenever a
        // callbackListener is configured.
        callback = wrapCallback(callContext, callback)
        result.handle(callContext, bridge, params, callback)
        // Runs as soon as handle returns, whether or not the callback has fired yet.
        CallTracker.finish(callContext)
    }

    private fun checkPermission(callContext: BridgeCallContext, nameSpace: String, methodName: String): PermissionResult {
        val patchProxyResult = PatchProxy.applyThreeRefs(callContext, nameSpace, methodName, this,
            BridgeCenter::class.java, "16")
        if (patchProxyResult != PatchProxyResult::class.java) {
            return patchProxyResult as PermissionResult
        }
        // A context without a primary BridgeContext skips every rule and is allowed.
        val bridgeContext = callContext.primary ?: return PermissionResult(true)
        // 沿parent逐级检查，任一级拒绝即返回该结果
        var current: BridgeContext? = bridgeContext
        while (current != null) {
            // Every level tests the original bridgeContext, not current, so an ancestor's rule
            // decides about the calling context; a level with no rule counts as allowing. For
            // example, if the child has no rule and its parent denies, the parent's result is
            // returned.
            val permissionResult =
                current.permissionRule?.check(bridgeContext, nameSpace, methodName) ?: PermissionResult(true)
            if (!permissionResult.isAllowed()) {
                return permissionResult
            }
            current = current.parent
        }
        return PermissionResult(true)
    }

    private fun <T> wrapCallback(callContext: BridgeCallContext, callback: BridgeCallback<T>?): BridgeCallback<T>? {
        val patchProxyResult = PatchProxy.applyTwoRefs(callContext, callback, this, BridgeCenter::class.java, "21")
        if (patchProxyResult != PatchProxyResult::class.java) {
            return patchProxyResult as BridgeCallback<T>?
        }
        // Wraps only when both a callback and a callbackListener exist; otherwise the caller's
        // callback, possibly null, is passed through unchanged.
        if (callback != null && bridgeConfig?.callbackListener != null) {
            return CallbackWrapper(callContext, callback)
        }
        return callback
    }

    private fun findResult(nameSpace: String, methodName: String, bridge: BridgeMethod<*>?): BridgeHandler {
        val patchProxyResult = PatchProxy.applyFourRefs(nameSpace, methodName, bridge, null, this,
            BridgeCenter::class.java, "24")
        if (patchProxyResult != PatchProxyResult::class.java) {
            return patchProxyResult as BridgeHandler
        }
        val result: BridgeHandler
        if (bridge is BridgeMethodInvoker<*>) {
            // An async BridgeMethodInvoker always gets defaultResult, whatever the whitelist says.
            if ((bridge as? BridgeMethodInvoker<*>)?.isAsync == true) {
                return defaultResult
            }
        }

        // A missing forceMainThreadWhiteListChecker counts as false and selects permissionChecker;
        // bridgeConfig itself must be set.
        result = if (bridgeConfig!!.forceMainThreadWhiteListChecker?.test(nameSpace, methodName) == true) {
            defaultResult
        } else {
            permissionChecker
        }
        return result
    }

    /**
     * mRunnable is run once by runInitRunnable and mRegisterRunnable at most once by
     * runRegisterRunnable; mInitListener, if present, is told when each starts and how it ended.
     */
    open class LazyInitConfig(
        val mRunnable: Runnable,
        val mRegisterRunnable: Runnable,
        val mInitListener: InitListener? = null,
        val mPreInitInSubThread: Boolean = true
    )

    /**
     * Start events come before result events; a result of false carries the Throwable thrown by
     * the runnable.
     */
    interface InitListener {
        fun onInitStart()

        fun onInitResult(success: Boolean, throwable: Throwable?)

        fun onRegisterResult(success: Boolean, throwable: Throwable?)

        fun onRegisterStart()
    }
}
