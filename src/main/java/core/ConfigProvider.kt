package core

/** Gives a config value each time it is read, so a provider can follow a changing source. */
interface ConfigProvider<T> {
    val value: T
}
