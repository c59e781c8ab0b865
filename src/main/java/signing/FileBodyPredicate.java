/*
 * Function object that MultipartSigner hands to the multipart form reader. invoke defers each part
 * body to the signer's MultipartFileIdentifier. Parts it reports as files are left out of the form
 * map and so out of the signature.
 */
package signing;

import app.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import okhttp3.RequestBody;

/**
 * Tells whether a multipart part body is a file.
 */
public final class FileBodyPredicate extends Lambda implements Function1 {
    public final MultipartSigner multipartSigner;

    public FileBodyPredicate(MultipartSigner multipartSigner2) {
        super(1);
        this.multipartSigner = multipartSigner2;
    }

    @Override
    public Object invoke(Object obj) {
        // Generic entry point: the argument must be a RequestBody or the cast throws, and the
        // result is boxed.
        return invoke((RequestBody) obj);
    }

    public final boolean invoke(RequestBody body) {
        // A null body throws before the identifier is consulted.
        Intrinsics.checkParameterIsNotNull(body, "body");
        MultipartFileIdentifier multipartFileIdentifier = this.multipartSigner.multipartFileIdentifier;
        return multipartFileIdentifier.isFile(body);
    }
}
