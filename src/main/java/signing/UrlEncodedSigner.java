/*
 * Builds the sig header for a URL-encoded request: the base signer's query pairs plus each body
 * key=value pair whose key is not skipped, merged, sorted, joined and signed by the data
 * encryptor.
 */
package signing;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import collections.CollectionUtils;
import okhttp3.Request;
import requests.RequestUtils;

/**
 * Signs a URL-encoded body that is no FormBody: kept query and body pairs, merged, sorted and joined.
 */
public final class UrlEncodedSigner extends BaseSigner {

    public UrlEncodedSigner(DataEncryptor dataEncrypt, SkippingSigningFilter skippingSigningFilter) {
        super(dataEncrypt, skippingSigningFilter);
    }

    @Override
    public SignHeader computeSig(Request request) {
        // Since this is a Set, a body pair identical to a query pair is kept only once.
        Set<String> params = getQueryParams(request);
        List<String> bodyParams = new ArrayList<>();
        for (Map.Entry<String, String> entry : RequestUtils.getUrlEncodedMap(request).entrySet()) {
            if (!isSkipped(entry.getKey())) {
                bodyParams.add(entry.getKey() + "=" + entry.getValue());
            }
        }
        params.addAll(bodyParams);
        // Sorting makes the signature independent of parameter order; for example, b=2 and a=1 are
        // always joined as a=1 then b=2.
        return new SignHeader("sig", this.dataEncrypt.sign(join(CollectionUtils.sorted(params))));
    }
}
