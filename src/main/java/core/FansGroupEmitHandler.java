package core;

import com.kwai.library.wolverine.entity.ElementType;

/** Asked by an element monitor to evaluate again because the element of type changed. */
public interface FansGroupEmitHandler {
    void requestRefresh(ElementType type);
}
