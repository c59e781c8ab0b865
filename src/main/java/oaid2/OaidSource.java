/*
 * An OAID provider that answers through an OaidCallback and reports whether it is ready.
 */
package oaid2;

public interface OaidSource {
    void requestOaid(OaidCallback oaidCallback);

    boolean isReady();
}
