/*
 * Single-method interface for objects that supply a log business identifier.
 */
package logging;

public interface LogBizProvider {
    /**
     * 获取日志业务标识
     */
    public String getLogBiz();
}
