package app.album.config;

import media.Media;
import preview.PreviewPage;

/**
 * 日志记录器工厂接口
 */
public interface LoggerFactory {

    /**
     * 创建日志记录器
     */
    PreviewPage createLogger(int type, Media media);
}
