package app.filter3;

import request.RequestContext;

/**
 * @ClassName: Filter
 * @Description: 过滤器
 */
public interface Filter {

    /**
     * 匹配规则
     *
     * @param context 过滤参数
     * @return true match
     */
    boolean matches(RequestContext context);
}
