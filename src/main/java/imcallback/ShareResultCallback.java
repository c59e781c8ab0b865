package imcallback;

/** Told the outcome of a share to IM (MessagePlugin.shareToIM, shareWithOperation). */
public interface ShareResultCallback {
}
