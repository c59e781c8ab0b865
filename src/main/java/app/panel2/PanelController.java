package app.panel2;

/**
 * 面板关闭管理器
 *
 */
public interface PanelController {

    /**
     * 关闭面板
     */
    void dismiss();
}
