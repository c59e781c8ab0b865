package element;

import com.kwai.library.wolverine.entity.ElementType;

import model.ElementItem;

/** One scored part of the device's performance state: it reads its data, then turns it into a scored item. */
public abstract class BaseElement {
    public final ElementType elementType;

    public BaseElement(ElementType elementType) {
        this.elementType = elementType;
    }

    public ElementType getElementType() {
        return elementType;
    }

    public abstract DataAdapter createDataAdapter();

    public abstract ElementItem createElement(DataAdapter dataAdapter);
}
