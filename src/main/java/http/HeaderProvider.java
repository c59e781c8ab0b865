package http;

import java.util.Map;

/** The headers a route's client sends with every request. */
public interface HeaderProvider {

    Map<String, String> getHeaders();
}
