/*
 * Serializable record pairing a photo id with a server tag; Gson reads and writes the fields under
 * the JSON keys photoId and serverExpTag.
 */
package app.feedmodel;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class PhotoExpInfo implements Serializable {
  public static final long serialVersionUID = 3839423431547401709L;
  
  @SerializedName("photoId")
  public String mPhotoId;
  @SerializedName("serverExpTag")
  public String mServerExpTag;

  public PhotoExpInfo(String photoId, String expTag) {
    this.mPhotoId = photoId;
    this.mServerExpTag = expTag;
  }
}
