package ui.scroll2;

/**
 * 标记接口
 */
public interface ScrollMarker {

}
