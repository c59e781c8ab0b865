package pluginmodel;

/** Answer of the feature-plugin query (/rest/zt/appsupport/feature/plugins). */
public class FeaturesResponse {
}
