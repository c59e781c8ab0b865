/*
 * Message2 implementation that holds a name, a parameter string and a sticky flag, all set once in
 * the constructor.
 */
package message2;

import androidx.annotation.NonNull;

/**
 * 默认的 message 实现类
 *
 */
public class DefaultMessage implements Message2 {

  public final boolean persistent;
  public final String params;
  public final String name;

  public DefaultMessage(@NonNull String name, String params, boolean persistent) {
    this.name = name;
    // A null params is replaced with the empty JSON object string {} so that getParams can keep
    // its NonNull contract.
    if (params == null) {
      params = "{}";
    }
    this.params = params;
    this.persistent = persistent;
  }

  @Override
  public boolean isPersistent() {
    return persistent;
  }

  @NonNull
  @Override
  public String getParams() {
    return params;
  }

  @NonNull
  @Override
  public String getName() {
    return name;
  }
}
