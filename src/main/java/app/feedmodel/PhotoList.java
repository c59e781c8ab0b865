/*
 * Serializable wrapper around a list of PhotoExpInfo built from either a List or varargs.
 */
package app.feedmodel;

import com.google.common.collect.ImmutableList;

import java.io.Serializable;
import java.util.List;

public final class PhotoList implements Serializable {
  public static final long serialVersionUID = -1693148470225445116L;
  public List<PhotoExpInfo> mList;

  public PhotoList(List<PhotoExpInfo> photos) {
    // The caller's list is kept as given, not copied.
    this.mList = photos;
  }

  public PhotoList(PhotoExpInfo... photos) {
    // copyOf rejects null elements with NullPointerException and yields an unmodifiable list.
    this.mList = ImmutableList.copyOf(photos);
  }
}
