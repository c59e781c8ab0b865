package app.signal2;

/**
 * 信号过滤器
 */
public class SignalFilter {
}
