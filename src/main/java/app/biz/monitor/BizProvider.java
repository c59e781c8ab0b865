/*
 * Supplies a biz string through its single getBiz method.
 */
package app.biz.monitor;

public interface BizProvider {
    String getBiz();
}
