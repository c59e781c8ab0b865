/*
 * Supplies two string maps, one of headers and one of parameters.
 */
package comment.editor;

import java.util.Map;

public interface HeaderParamsProvider {
    Map<String, String> getHeaders();
    Map<String, String> getParams();
}
