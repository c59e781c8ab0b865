package app.lifecycle2;

import component.LifecycleComponent;

/**
 * 生命周期管理回调
 */
public interface ManagedCallback extends LifecycleComponent {

    /**
     * 生命周期开始
     */
    void start();

    /**
     * 生命周期停止
     */
    void stop();

    /**
     * 生命周期销毁，释放资源
     */
    void release();

}
