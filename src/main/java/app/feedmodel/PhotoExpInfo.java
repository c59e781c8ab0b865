package app.feedmodel;

import java.io.Serializable;

import xe.c_2;

public final class PhotoExpInfo implements Serializable {
  public static final long serialVersionUID = 3839423431547401709L;
  
  /**
   * The annotation gives the serialized field names photoId and serverExpTag.
   */
  @c_2("photoId")
  public String mPhotoId;
  @c_2("serverExpTag")
  public String mServerExpTag;

  public PhotoExpInfo(String photoId, String expTag) {
    this.mPhotoId = photoId;
    this.mServerExpTag = expTag;
  }
}
