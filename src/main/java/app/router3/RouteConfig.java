package app.router3;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

/** Bridge command rules: for each caller, the patterns of "namespace.command" it may call. */
public class RouteConfig {

    @SerializedName("rules")
    public Map<String, List<String>> rules;
}
