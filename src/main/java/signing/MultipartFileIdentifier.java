package signing;

import okhttp3.RequestBody;

/**
 * Tells a file part of a multipart body from a field part.
 */
public interface MultipartFileIdentifier {
    boolean isFile(RequestBody body);
}
