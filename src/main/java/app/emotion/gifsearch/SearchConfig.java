package app.emotion.gifsearch;

/**
 * Search settings with defaults enabled true and counter 0; the nested snapshot copies both fields
 * into a new SearchConfig on each toSearchConfig call.
 */
public class SearchConfig {

  public static class SearchConfigSnapshot{
    public boolean enabled = true;
    public int counter = 0;

    public SearchConfig toSearchConfig() {
      SearchConfig config = new SearchConfig();
      config.enabled = enabled;
      config.counter = counter;
      return config;
    }
  }

  public boolean enabled = true;
  public int counter = 0;

  public boolean getEnabled() {
    return enabled;
  }
}
