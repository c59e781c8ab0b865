package preload;

import java.util.Map;

/**
 * Collects the settings of one HTTP request, then sends it with get() or post().
 */
public interface RequestSpec {
    void setBaseUrl(String baseUrl);

    void setPath(String path);

    void setTimeout(int timeout);

    void setHeaders(Map<String, String> headers);

    void setQueryParams(Map<String, String> queryParams);

    void setFormData(Map<String, Object> formData);

    void setContentType(String contentType);

    void setExtraParams(Map<String, String> extraParams);

    void get(PreloadListener callback);

    void post(PreloadListener callback);
}
