/*
 * Member-less subtype of MessageNavigatorApi; every consumer casts to it, and
 * DefaultMessageNavigator dispatches by its class.
 */
package share.dispatch;

public interface MessageNavigator extends MessageNavigatorApi {
}
