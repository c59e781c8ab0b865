package app.talnelio;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The decorators of one trace, at most one of each class. */
public final class DecoratorSet {
    public final TraceRegistryBean registry;
    public final List<StageDecorators.StageDecorator> decorators = new CopyOnWriteArrayList<>();

    public DecoratorSet(TraceRegistryBean registry) {
        this.registry = registry;
    }
}
