/*
 * Result contract for ID lookups: onSuccess takes the ID, onFailure a reason.
 */
package oaid2;

public interface OaidCallback {
    void onSuccess(String s);

    void onFailure(String s);
}
