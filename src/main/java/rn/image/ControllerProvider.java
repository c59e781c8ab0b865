/*
 * Declares one method that supplies an image request listener with any type argument.
 */
package rn.image;

import app.image.events.ImageRequestListener;

public interface ControllerProvider {
  ImageRequestListener<?> getRequestBuilder();
}
