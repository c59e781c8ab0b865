/*
 * Lets callers ask for body signing: when it returns true for a JSON-body request, SignerFactory
 * picks BodySigner.
 */
package signing;

import okhttp3.Request;

public interface JsonBodyFilter {
    boolean validate(Request request);
}
