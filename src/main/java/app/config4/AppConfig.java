/*
 * Holds a reassignable static metadata file name, defaulting to "meta.json", and an eagerly
 * created, empty Holder instance.
 */
package app.config4;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AppConfig {
  public static final Holder holder = new Holder(null);
  public static String metaFileName = "meta.json";

  public static final class Holder {
    public Holder() {
    }

    public Holder(DefaultConstructorMarker marker) {
    }
  }
}
