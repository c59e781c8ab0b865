/*
 * Describes one proxied service: its service name, the binder interface's fully qualified class
 * name, and the method names that ClipboardServiceHandler subjects to interception.
 */
package app.clipboard.proxy;

import androidx.annotation.NonNull;

import java.util.List;

public class ProxyDescriptor {

    public final String interfaceName;

    public final String serviceName;

    /**
     * StubHandler matches method names against this list, and an empty list lets every call
     * through.
     */
    public final List<String> allowedMethods;

    public String getInterfaceName() {
        return interfaceName;
    }

    public ProxyDescriptor(
            @NonNull String serviceName,
            @NonNull String interfaceName,
            @NonNull List<String> allowedMethods
    ) {

        this.serviceName = serviceName;
        this.interfaceName = interfaceName;
        this.allowedMethods = allowedMethods;
    }
}
