package photoshare;

import java.io.Serializable;

/** The photos and options of the photo share page that MessagePlugin.openPhotoShare opens. */
public class PhotoShareParams implements Serializable {
}
