/*
 * Marker type that ActionLiveData uses as the key for registering actions.
 */
package action;

public interface TypedAction<T> {
}
