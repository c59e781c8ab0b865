package dn1

/** Switch values the middleware reads by key. */
interface ConfigProvider {
	fun getBoolean(key: String, defaultValue: Boolean): Boolean
}
