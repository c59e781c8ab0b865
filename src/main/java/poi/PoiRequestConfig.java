package poi;

/**
 * Per-request settings filled once from query parameters on the first successful start.
 */
public class PoiRequestConfig {
    /**
     * 请求是否可用，为 false 时请求直接返回参数错误
     */
    public boolean enabled = true;
    /**
     * 请求模式
     */
    public int mode;
    /**
     * 业务自定义tag
     */
    public String tag;
    /**
     * 是否已从请求参数初始化
     */
    public boolean initialized;
}
