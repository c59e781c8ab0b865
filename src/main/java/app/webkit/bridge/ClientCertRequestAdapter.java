/*
 * Wraps a platform client-certificate request behind the app's web-view request type, and passes
 * each query and answer unchanged to the wrapped request.
 */
package app.webkit.bridge;

import com.kuaishou.webkit.ClientCertRequest;

import java.security.Principal;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;

/**
 * Exposes a platform client-certificate request as the Kuaishou type.
 */
public class ClientCertRequestAdapter extends ClientCertRequest {
    /**
     * This field is public and can be reassigned. Every call reads it anew, so swapping it sends
     * later calls to the new request.
     */
    public android.webkit.ClientCertRequest delegate;

    public ClientCertRequestAdapter(android.webkit.ClientCertRequest delegate) {
        this.delegate = delegate;
    }

    @Override
    public String[] getKeyTypes() {
        return delegate.getKeyTypes();
    }

    @Override
    public Principal[] getPrincipals() {
        return delegate.getPrincipals();
    }

    @Override
    public String getHost() {
        return delegate.getHost();
    }

    @Override
    public int getPort() {
        return delegate.getPort();
    }

    /**
     * Proceed, ignore and cancel each settle the platform request directly; the adapter keeps no
     * record of the answer.
     */
    @Override
    public void proceed(PrivateKey privateKey, X509Certificate[] chain) {
        delegate.proceed(privateKey, chain);
    }

    @Override
    public void ignore() {
        delegate.ignore();
    }

    @Override
    public void cancel() {
        delegate.cancel();
    }
}
