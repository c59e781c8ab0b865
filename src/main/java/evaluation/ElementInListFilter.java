package evaluation;

import java.util.List;

import core.ElementMonitor;
import kotlin.jvm.functions.Function1;

/** True for the monitors outside the given list (the ones to drop). */
public final class ElementInListFilter implements Function1<ElementMonitor, Boolean> {
    private final List<?> kept;

    public ElementInListFilter(List<?> kept) {
        this.kept = kept;
    }

    @Override
    public Boolean invoke(ElementMonitor monitor) {
        return !kept.contains(monitor);
    }
}
