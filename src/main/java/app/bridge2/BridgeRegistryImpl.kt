/*
 * Keeps a two-level registry of bridge methods, keyed by namespace and then by method name.
 * Lookups for the global alias namespace from BridgeCenter.bridgeConfig can fall back across every
 * namespace. registerBridge fills the per-namespace maps and uses getBridge for its duplicate
 * check, listBridges builds a fresh snapshot of names, and clear empties everything. Each method
 * first offers the call to PatchProxy and skips its own body when that call reports it handled.
 */
package app.bridge2

import app.bridge3.BridgeMethod
import report.ErrorReporter as BridgeErrorReporter
import com.kwai.bridge.BridgeCenter
import com.kwai.robust.PatchProxy
import com.kwai.robust.PatchProxyResult
import java.util.concurrent.ConcurrentHashMap

internal class BridgeRegistryImpl : BridgeRegistry {
    /**
     * Both levels are ConcurrentHashMap instances. Inner maps are created lazily in registerBridge
     * and only dropped by clear.
     */
    private val bridges: ConcurrentHashMap<String, ConcurrentHashMap<String, BridgeMethod<*>>> =
        ConcurrentHashMap()

    override fun registerBridge(namespace: String, method: String, bridge: BridgeMethod<*>) {
        if (PatchProxy.applyVoidThreeRefs(
                namespace,
                method,
                bridge,
                this,
                BridgeRegistryImpl::class.java,
                "1"
            )
        ) {
            return
        }
        // 检查重复注册
        if (!PatchProxy.applyVoidTwoRefs(
                namespace,
                method,
                this,
                BridgeRegistryImpl::class.java,
                "5"
            )
        ) {
            // The check goes through getBridge, so the alias fallback applies: a method registered
            // under the alias namespace counts as a duplicate if any namespace already holds that
            // name. A duplicate is only reported, and the put below still overwrites the earlier
            // bridge.
            if (BridgeCenter.bridgeConfig!!.checkDuplicationRegister && getBridge(
                    namespace,
                    method
                ) != null
            ) {
                BridgeErrorReporter.report(
                    IllegalStateException(
                        "duplication Bridge: $namespace.$method"
                    )
                )
            }
        }
        // Between this check and the put, another thread could install its own map here; the put
        // only adds a map when none is present, so that thread's entries are kept.
        if (bridges[namespace] == null) {
            bridges.putIfAbsent(namespace, ConcurrentHashMap())
        }
        bridges[namespace]!!.put(method, bridge)
    }

    override fun getBridge(namespace: String, method: String): BridgeMethod<*>? {
        val proxy = PatchProxy.applyTwoRefs(
            namespace, method, this, BridgeRegistryImpl::class.java, "2"
        )
        if (proxy != PatchProxyResult::class.java) {
            return proxy as BridgeMethod<*>?
        }
        // An exact namespace and method match always wins, even when the namespace is the alias.
        val bridge = bridges.get(namespace)?.get(method)
        if (bridge != null) {
            return bridge
        }
        if (namespace == BridgeCenter.bridgeConfig!!.globalNamespaceAlias) {
            if (BridgeCenter.bridgeConfig!!.globalNamespaceAliasFilter != null && !BridgeCenter.bridgeConfig!!.globalNamespaceAliasFilter!!.test(
                    namespace,
                    method
                )
            ) {
                return bridge
            }
            // Returns the first namespace holding this method name. Key iteration order of a
            // ConcurrentHashMap is not defined, so when several namespaces share a name, which one
            // is returned is not fixed.
            val namespaceIlt = bridges.keys.iterator()
            while (namespaceIlt.hasNext()) {
                val curNameSpace = namespaceIlt.next()
                val bridge2 = bridges.get(curNameSpace)?.get(method)
                if (bridge2 != null) {
                    return bridge2
                }
            }
        }
        return bridge
    }

    override fun listBridges(): MutableMap<String, MutableList<String>> {
        val proxy = PatchProxy.apply(
            null, this, BridgeRegistryImpl::class.java, "3"
        )
        if (proxy != PatchProxyResult::class.java) {
            return proxy as MutableMap<String, MutableList<String>>
        }
        // Builds a new map on every call. Example with alias g, namespaces a={x} and b={y} and no
        // filter: {g=[x, y], a=[x], b=[y]}. If the alias equals a real namespace, that list holds
        // its own names and again the aliased ones.
        val map = HashMap<String, MutableList<String>>()
        val alias = BridgeCenter.bridgeConfig!!.globalNamespaceAlias
        // The alias appears as a key, even with no methods, whenever it is set; with no alias the
        // names are only listed under their own namespace.
        if (!alias.isNullOrEmpty()) {
            map[alias] = mutableListOf()
        }
        for (nameSpace in bridges.keys) {
            val names = map[nameSpace] ?: mutableListOf<String>().apply {
                map[nameSpace] = this
            }
            val methods = bridges[nameSpace]?.keys ?: continue
            names.addAll(methods)
            for (name in methods) {
                // 有过滤器时，只有通过过滤的方法才加入全局别名
                if (BridgeCenter.bridgeConfig!!.globalNamespaceAliasFilter != null && !BridgeCenter.bridgeConfig!!.globalNamespaceAliasFilter!!.test(
                        nameSpace, name
                    )
                ) {
                    continue
                }
                // When the alias is null, the safe call finds no list and the name is not added.
                map[alias]?.add(name)
            }
        }
        return map
    }

    override fun clear() {
        if (PatchProxy.applyVoid(
                null,
                this,
                BridgeRegistryImpl::class.java,
                "4"
            )
        ) {
            return
        }
        // Maps already returned by listBridges are separate copies and keep their contents.
        bridges.clear()
    }
}
