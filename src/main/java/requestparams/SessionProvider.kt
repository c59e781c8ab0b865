package requestparams

/** The user's current app session, as the common request parameters carry it. */
interface SessionProvider {
    val sessionExtra: String?
    val sessionKey: String?
    val sessionState: Int
    val sessionTag: String?
    val sessionTimestamp: Long
    val sessionUid: String?
    val sessionSecret: String?
    val sessionVendor: String?
    val sessionActive: Boolean
    val sessionReady: Boolean
    val debugMode: Boolean
}
