/*
 * Throwable that wraps a cause and puts a fixed image-initialization error prefix before the given
 * message.
 */
package image.init;

/**
 * Description: 图片库初始化过程中遇到的 Throwable 包装类
 */
public class ImageInitException extends Throwable {
    public ImageInitException(String msg, Throwable e) {
        super("[Image initialization error occurred and error msg]:" + msg, e);
    }
}
