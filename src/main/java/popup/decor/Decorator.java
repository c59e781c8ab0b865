package popup.decor;

import androidx.annotation.NonNull;

/**
 * The interface which decorate an object in particular form and populates with widgets and data.
 */
public interface Decorator<T> {

  /**
   * Apply the decoration for the obj.
   *
   * @param obj the obj need to be decorated.
   */
  void apply(@NonNull T obj);
}
