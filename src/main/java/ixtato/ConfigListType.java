package ixtato;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * An anonymous-style subclass keeps the generic List<IxtaToConfig> type for JSON parsing. The
 * manager field is not used in parsing.
 */
public class ConfigListType extends TypeToken<List<IxtaToConfig>> {
  public final IxtaToManager manager;

  public ConfigListType(IxtaToManager manager) {
    super();
    this.manager = manager;
  }
}
