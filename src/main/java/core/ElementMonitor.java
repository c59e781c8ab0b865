package core;

import com.kwai.library.wolverine.entity.ElementType;

import element.BaseElement;
import model.ElementItem;

/**
 * Watches one performance element: scores it on demand, and once attached asks its handler to evaluate again
 * whenever the element reports a change.
 */
public class ElementMonitor {
    public final BaseElement element;
    private volatile FansGroupEmitHandler handler;

    public ElementMonitor(BaseElement element) {
        this.element = element;
    }

    public ElementType getType() {
        return element.getElementType();
    }

    /** The element scored from the data it reads now. */
    public ElementItem evaluate() {
        return element.createElement(element.createDataAdapter());
    }

    public void attach(FansGroupEmitHandler handler) {
        this.handler = handler;
    }

    /** The element's data changed: the attached handler evaluates again. */
    public void onElementChanged() {
        FansGroupEmitHandler current = handler;
        if (current != null) {
            current.requestRefresh(getType());
        }
    }

    public void close() {
        handler = null;
    }
}
