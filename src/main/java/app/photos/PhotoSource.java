/*
 * Contract for anything that can supply a list of QPhoto items.
 */
package app.photos;

import com.velbeno.gifshow.entity.QPhoto;

import java.util.List;

public interface PhotoSource {
  List<QPhoto> getPhotos();
}
