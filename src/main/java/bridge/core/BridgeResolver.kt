/*
 * Maps a namespace and method name to an invokable BridgeMethod and caches what it finds in a
 * two-level map. resolveBridge looks in the call context first, then the cache, then the
 * BridgeRegistry, and last scans module specs reflectively for methods annotated with
 * BackgroundTask. Registry and module hits go through cacheBridge, which may also copy them under
 * the configured global alias namespace. registerBridgeModule fills the same cache eagerly, and
 * collectMethodNames lists names from the context, registry and cache. BridgeCenter.bridgeConfig
 * must be set before anything is cached, because it is dereferenced with !!.
 */
package bridge.core

import annotations.BackgroundTask
import annotations.Tag
import com.kwai.bridge.BridgeCenter
import com.kwai.bridge.finder.BridgeSource
import bridge.context.BridgeCallContext
import bridge.context.BridgeContext
import bridge.context.DelegatingContext
import app.bridge3.BridgeMethod
import app.bridge3.BridgeMethodInvoker
import app.bridge3.BridgeMethodInvoker.ParamInfo
import app.bridge3.BridgeModuleRegistry
import app.bridge3.BridgeModuleSpec
import app.bridge2.BridgeRegistry
import report.ErrorReporter
import tracing.CallTracer
import java.lang.reflect.Method
import java.util.concurrent.ConcurrentHashMap

class BridgeResolver(
    private val bridgeRegistry: BridgeRegistry,
    private val bridgeModuleManager: BridgeModuleRegistry
) {

    /**
     * Maps namespace to method name to BridgeMethod. Only cacheBridge writes to it, and it is read
     * by resolveBridge, collectMethodNames and the duplicate check in registerBridgeModule.
     */
    private val caches = ConcurrentHashMap<String, ConcurrentHashMap<String, BridgeMethod<*>>>()


    /**
     * Returns null when no source has the method. Otherwise it sets callContext.source to the
     * source that matched. Context and cache hits are returned without being cached again.
     */
    fun resolveBridge(
        callContext: BridgeCallContext?,
        namespace: String,
        method: String
    ): BridgeMethod<*>? {

        // Tracing starts and ends only when a context is given. It covers the whole lookup,
        // including reflective scans.
        callContext?.let {
            CallTracer.traceStart(callContext)
        }
        var result: BridgeMethod<*>? = null

        // Context methods take precedence over cached and global ones. The source is marked
        // UN_KNOW.
        var javaMethod = callContext?.findMethod(namespace, method)
        if (javaMethod != null) {
            callContext?.source = BridgeSource.UN_KNOW
            result = javaMethod
        } else {
            javaMethod = caches[namespace]?.get(method)
            if (javaMethod != null) {
                callContext?.source = BridgeSource.CACHE
                result = javaMethod
            }
        }

        if (result == null) {
            javaMethod = bridgeRegistry.getBridge(namespace, method)

            if (javaMethod != null) {
                cacheBridge(namespace, method, javaMethod)
                callContext?.source = BridgeSource.BRIDGE_REGISTRY
                result = javaMethod
            } else {

                val list = bridgeModuleManager.getSpecsForNamespace(namespace)

                if (list != null) {
                    // There is no break, so if several specs in one namespace declare the name,
                    // the last spec's invoker wins. For example, if specs A and B both declare
                    // "share", B's invoker is cached.
                    for (spec in list) {
                        val found = findBridgeMethod(spec, method)
                        if (found != null) {
                            javaMethod = found
                        }
                    }
                }

                if (javaMethod == null) {
                    // This alias fallback runs only when the requested namespace is the alias
                    // itself and the namespace's own specs found nothing.
                    if (BridgeCenter.bridgeConfig!!.globalNamespaceAlias != null && namespace == BridgeCenter.bridgeConfig!!.globalNamespaceAlias) {
                        val config = BridgeCenter.bridgeConfig!!
                        val enable = config.globalNamespaceAliasFilter == null ||
                                (config.globalNamespaceAliasFilter?.test(namespace, method) == true)


                        if (enable) {
                            // Under the global alias, take the first module that declares a method of this name
                            val allSpecs = bridgeModuleManager.getAllSpecs()
                            if (allSpecs != null) {
                                // Unlike the namespace loop above, this stops at the first spec in
                                // getAllSpecs order that declares the name.
                                for (spec in allSpecs) {
                                    javaMethod = findBridgeMethod(spec, method)
                                    if (javaMethod != null) {
                                        break
                                    }
                                }
                            }
                        }
                    }
                }

                if (javaMethod != null) {
                    // The method is cached under the requested namespace, so an alias hit is
                    // stored under the alias. There, cacheBridge does not copy it again.
                    cacheBridge(namespace, method, javaMethod!!)
                    callContext?.source = BridgeSource.BRIDGE_MODULE
                    result = javaMethod
                }
            }

        }
        callContext?.let {
            CallTracer.traceEnd(callContext)
        }

        return result
    }

    /**
     * Scans only declared methods, so inherited ones are ignored. Java reflection does not order
     * declaredMethods, so if two methods share a BackgroundTask value, either may be picked. A new
     * invoker is built on every call, and the fourth flag is the inverse of forceMainThread.
     */
    fun findBridgeMethod(spec: BridgeModuleSpec<*>, methodValue: String): BridgeMethod<Any>? {

        spec.type.declaredMethods.forEach { method ->
            val annotation: BackgroundTask? = method.getAnnotation(BackgroundTask::class.java)
            if (annotation != null && methodValue == annotation.value
            ) {
                val params = buildParamInfos(method)
                val returnKey = annotation.returnKey
                val forceMainThread = annotation.forceMainThread
                val notifySuccess = annotation.notifySuccess
                return BridgeMethodInvoker(
                    spec.module,
                    method,
                    params,
                    returnKey,
                    !forceMainThread,
                    notifySuccess
                )
            }
        }
        return null
    }

    fun collectMethodNames(callContext: BridgeContext?): Map<String, List<String>> {
        val map = HashMap<String, List<String>>()

        callContext?.let {
            // A non-null context that is not a DelegatingContext throws ClassCastException here.
            map.putAll((callContext as DelegatingContext).allMethods)
        }


        bridgeRegistry.listBridges().forEach { (moduleName, methods) ->
            val existing = map[moduleName]
            // Copies any context names into a new list before adding registry names, so the
            // context's own list is not mutated.
            map[moduleName] = ArrayList()
            existing?.let { moduleMethods ->
                (map[moduleName] as MutableList<String>).addAll(moduleMethods)
            }

            (map[moduleName] as MutableList<String>).addAll(methods)
        }


        // Cache names are appended without de-duplication. A method known to both the registry and
        // the cache shows up twice in its module's list.
        caches.keys.forEach { moduleName ->
            val methods = caches[moduleName]?.keys
            methods?.let { moduleMethods ->
                var newMethods = map[moduleName] as? MutableList<String>
                if (newMethods == null) {
                    // Namespaces that appear only in the cache get a new list.
                    newMethods = ArrayList<String>()
                    map[moduleName] = newMethods
                }
                newMethods.addAll(moduleMethods)
            }
        }
        return map
    }

    /**
     * Overwrites any existing entry for the same namespace and method.
     */
    fun cacheBridge(namespace: String, method: String, bridgeMethod: BridgeMethod<*>) {
        // putIfAbsent keeps the first map created for a new namespace, so threads caching the
        // same new namespace at once share one map.
        if (caches.get(namespace) == null) {
            caches.putIfAbsent(namespace, ConcurrentHashMap<String, BridgeMethod<*>>())
        }
        caches.get(namespace)!!.put(method, bridgeMethod)

        // Also cache the method under the global alias namespace
        if (BridgeCenter.bridgeConfig!!.globalNamespaceAlias != null) {
            val config = BridgeCenter.bridgeConfig!!
            if (config.globalNamespaceAlias != namespace) {
                val enable = config.globalNamespaceAliasFilter == null ||
                        (config.globalNamespaceAliasFilter?.test(namespace, method) == true)

                if (enable) {
                    // The recursive call uses the alias as its namespace, so the check above stops
                    // it after one level. For example, with alias "global", caching ui.toast
                    // stores it under "ui" and, if the filter passes, under "global" too.
                    cacheBridge(config.globalNamespaceAlias!!, method, bridgeMethod)
                }
            }
        }
    }

    /**
     * 构建参数信息列表
     *
     * @param method 目标方法
     * @return 参数信息列表
     */
    fun buildParamInfos(method: Method): List<ParamInfo> {
        // Makes one ParamInfo per parameter, keeping its position index i.
        val params: MutableList<ParamInfo> = ArrayList<ParamInfo>()
        for (i in method.parameterAnnotations.indices) {
            val tag: Tag? =
                if (method.parameterAnnotations[i] == null
                ) null
                else method.parameterAnnotations[i]
                    .filterIsInstance<Tag>()
                    .lastOrNull()
            // Without a Tag, the key is empty and the flag is false. When several Tags are
            // present, the last one gives the key.
            if (tag == null) {
                //手动添加一个默认的key。
                params.add(ParamInfo(i, "", method.parameterTypes[i], false))
            } else {
                params.add(ParamInfo(i, tag.value, method.parameterTypes[i], true))
            }
        }
        return params
    }


    /**
     * The namespace comes from the module instance, not from the spec. Every annotated method in
     * the spec's type is cached under it.
     */
    fun registerBridgeModule(spec: BridgeModuleSpec<*>) {

        val namespace = spec.module.getModuleName()
        val type = spec.type
        val instance = spec.module
        type.declaredMethods.forEach { method ->
            val annotation: BackgroundTask? = method.getAnnotation(BackgroundTask::class.java)
            if (annotation != null) {
                val key = annotation.value

                // The duplicate check only reports. The cacheBridge call below still replaces the
                // old entry with the new one.
                if (BridgeCenter.bridgeConfig!!.checkDuplicationRegister
                ) {
                    // Also catches entries placed earlier by alias copying when this module's
                    // namespace is the alias.
                    val old: BridgeMethod<*>? = caches.get(namespace)?.get(key)
                    if (old != null) {
                        val error = IllegalStateException(
                            "duplication Bridge $namespace.$key: old $old new $instance"
                        )
                        ErrorReporter.report(error)
                    }
                }


                val params = buildParamInfos(method)
                val returnKey = annotation.returnKey
                val forceMainThread = annotation.forceMainThread
                val notifySuccess = annotation.notifySuccess

                // Built the same way as in findBridgeMethod.
                val bridgeMethod = BridgeMethodInvoker<Any>(
                    instance,
                    method,
                    params,
                    returnKey,
                    !forceMainThread,
                    notifySuccess
                )
                cacheBridge(namespace, key, bridgeMethod)
            }

        }

    }

}
