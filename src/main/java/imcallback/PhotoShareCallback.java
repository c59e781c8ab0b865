package imcallback;

/** Told the outcome of the photo share page (MessagePlugin.openPhotoShare). */
public interface PhotoShareCallback {
}
