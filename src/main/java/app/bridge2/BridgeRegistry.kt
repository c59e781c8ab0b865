package app.bridge2

import app.bridge3.BridgeMethod

/** Bridge methods registered one by one, by namespace and method name. */
interface BridgeRegistry {
    fun registerBridge(namespace: String, method: String, bridge: BridgeMethod<*>)

    fun getBridge(namespace: String, method: String): BridgeMethod<*>?

    fun listBridges(): MutableMap<String, MutableList<String>>

    fun clear()
}
