/*
 * Holds only a single shared instance and declares no other members.
 */
package app.share.ops;

public final class ShareUtils {
    public static final ShareUtils INSTANCE = new ShareUtils();
}
