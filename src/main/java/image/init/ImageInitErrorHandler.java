/*
 * Single-method callback that receives an ImageInitException.
 */
package image.init;

/**
 * Description: 图片库初始化异常处理回调接口
 */
public interface ImageInitErrorHandler {
    void onError(ImageInitException e);
}
