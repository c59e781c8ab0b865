/*
 * Holds a single ProxyFactory, created on first access to Holder.INSTANCE.
 */
package app.clipboard.proxy;

public class ProxyFactory {

    public static final class Holder {

        public static final ProxyFactory INSTANCE = new ProxyFactory();
    }
}
