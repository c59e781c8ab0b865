package app.nav;

import com.kwai.kcube.communication.upward.RefreshTrigger;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import app.resolution.EndCallback;
import app.state3.BoolResult;
import app.state3.Resolution;
import app.state3.StateKey;
import app.state3.StateLookup;
import app.state3.StateResolver;
import app.state3.StateStorage;
import app.state3.StateValue;
import app.state3.StateWriter;
import app.state3.Strategy;
import app.state3.ValueConsumer;
import app.tabs.ContainerTab;
import calrario.context.TabContext;
import calrario.tree.ContainerId;
import calrario.tree.Tab;
import calrario.tree.TabNodeKt;

/**
 * The state values of one tab node. A value set on the node itself wins; otherwise a container derives
 * it from its children by the key's strategy (selected child, latest set child, or the selected and
 * the scrolled-to child blended by the scroll progress). A value set anywhere below tells the
 * observers up the tree; a container's selection or scroll position change tells the observers of
 * keys refreshed on tab change. Unset values read as the key's default.
 */
public final class TabStyleHelper implements StateResolver, StateStorage, StateLookup {
    private final TabContext owner;
    private final Map<StateKey<?>, EndCallback<Object>> values = new ConcurrentHashMap<>();
    private final Map<StateKey<?>, String> tags = new ConcurrentHashMap<>();
    private final List<Observation<?>> observations = new CopyOnWriteArrayList<>();
    /** The pager position of a container (the page it is on or scrolling from); -1 until told. */
    private int currentIndex = -1;
    private long clock;

    public TabStyleHelper(TabContext owner) {
        this.owner = owner;
    }

    /** The pager of the container moved to index: keys refreshed on tab change are resolved again. */
    public void updateIndex(int index) {
        currentIndex = index;
        for (Observation<?> observation : observations) {
            if (observation.key.getStrategy().getRefreshTrigger() == RefreshTrigger.SELECT_TAB_CHANGE) {
                observation.refresh();
            }
        }
    }

    // ---- storage ----

    @Override
    public <T> void put(StateKey<T> cursor, T newValue) {
        putWithTag(cursor, newValue, null);
    }

    @Override
    public <T> void putWithTag(StateKey<T> cursor, T newValue, String tag) {
        values.put(cursor, new EndCallback<>(newValue, ++clock + System.nanoTime()));
        if (tag != null) {
            tags.put(cursor, tag);
        } else {
            tags.remove(cursor);
        }
        notifyChanged(cursor);
    }

    /** Replaces the value only when it was put with the same tag (or nothing is set). */
    @Override
    public <T> void replaceWithTag(StateKey<T> cursor, T newValue, String tag) {
        if (values.containsKey(cursor) && !Objects.equals(tags.get(cursor), tag)) {
            return;
        }
        putWithTag(cursor, newValue, tag);
    }

    @Override
    public <T> T get(StateKey<T> cursor) {
        EndCallback<Object> value = values.get(cursor);
        return value != null ? (T) value.value() : null;
    }

    @Override
    public <T> void remove(StateKey<T> cursor) {
        tags.remove(cursor);
        if (values.remove(cursor) != null) {
            notifyChanged(cursor);
        }
    }

    // ---- resolution ----

    Resolution<Object> resolveHere(StateKey<?> key, Object callerInfo) {
        EndCallback<Object> own = values.get(key);
        if (own != null) {
            return own;
        }
        if (!owner.isContainer()) {
            return null;
        }
        ContainerTab container = owner.asContainer();
        List<Tab> children = new ArrayList<>();
        for (TabContext child : container.getChildrenSnapshot()) {
            children.add(child.getContext());
        }
        if (children.isEmpty()) {
            return null;
        }
        int selected = Math.max(container.getSelectedIndex(), 0);
        int current = currentIndex < 0 ? selected : currentIndex;
        int target = current == selected && container.tabInteractor.scrollRatio() > 0 ? current + 1 : current;
        return key.getStrategy().resolveChildren((StateKey<Object>) key, children, selected,
                Math.min(target, children.size() - 1), container.tabInteractor.scrollRatio(), callerInfo,
                new Strategy.Callback2() {
                    @Override
                    public Resolution<Object> resolveChild(Tab tab, StateKey<Object> stateKey, Object info) {
                        StateResolver resolver = helperOf(TabNodeKt.toTabNode(tab));
                        return resolver instanceof TabStyleHelper
                                ? ((TabStyleHelper) resolver).resolveHere(stateKey, info) : null;
                    }

                    @Override
                    public Resolution<Object> resolveValue(Object value) {
                        return new EndCallback<>(value, System.nanoTime());
                    }
                });
    }

    private static TabStyleHelper helperOf(TabContext node) {
        return node.isContainer() ? node.asContainer().styleHelper : node.getPlaceholder().styleHelper;
    }

    @Override
    public <T> T resolve(Tab activeCursor, StateKey<T> stateKey) {
        Resolution<Object> resolution = resolveHere(stateKey, activeCursor != null ? activeCursor : owner.getContext());
        return resolution != null && resolution.isValid() ? (T) resolution.value() : stateKey.getDefaultValue();
    }

    @Override
    public <T> T getCurrent(StateKey<T> stateKey) {
        return resolve(owner.getContext(), stateKey);
    }

    @Override
    public <T> T getState(StateKey<T> keyId) {
        return getCurrent(keyId);
    }

    /** The value as the node fromId below (or at) this one sees it. */
    @Override
    public <T> T getStateFor(ContainerId fromId, StateKey<T> keyId) {
        TabContext node = owner.isContainer() ? owner.asContainer().findDescendantById(fromId)
                : (owner.getId().equals(fromId) ? owner : null);
        return node != null ? helperOf(node).getCurrent(keyId) : keyId.getDefaultValue();
    }

    private void notifyChanged(StateKey<?> key) {
        for (Observation<?> observation : observations) {
            if (observation.key.equals(key)) {
                observation.refresh();
            }
        }
        if (owner.parent != null) {
            owner.parent.styleHelper.notifyChanged(key);
        }
    }

    // ---- observation ----

    @Override
    public <T> StateValue<T> observe(Tab activeCursor, StateKey<T> stateKey, ValueConsumer<T> observer) {
        return observeWithStrategy(activeCursor, stateKey, observer, BoolResult.TRUE);
    }

    @Override
    public <T> StateValue<T> observeWith(StateKey<T> stateKey, ValueConsumer<T> observer, BoolResult strategy) {
        return observeWithStrategy(owner.getContext(), stateKey, observer, strategy);
    }

    /** Observes the resolved value; a successful strategy also hands the current value over at once. */
    @Override
    public <T> StateValue<T> observeWithStrategy(Tab activeCursor, StateKey<T> stateKey, ValueConsumer<T> observer,
            BoolResult strategy) {
        Observation<T> observation = new Observation<>(activeCursor, stateKey, observer, false);
        observations.add(observation);
        if (strategy != null && strategy.isSuccess()) {
            observer.accept(observation.last);
        }
        return observation;
    }

    /** Observes only the value set on this node itself. */
    @Override
    public <T> StateValue<T> observeLocal(StateKey<T> stateKey, ValueConsumer<T> observer) {
        Observation<T> observation = new Observation<>(owner.getContext(), stateKey, observer, true);
        observations.add(observation);
        observer.accept(observation.last);
        return observation;
    }

    /** Writes the resolved values of keys now and again whenever one changes; value() gives them all. */
    @Override
    public StateValue<Object> resolveChildren(Tab tab, List<? extends StateKey<?>> keys, StateWriter writer) {
        List<Observation<?>> parts = new ArrayList<>();
        for (StateKey<?> key : keys) {
            StateKey<Object> objectKey = (StateKey<Object>) key;
            Observation<Object> part = new Observation<>(tab, objectKey, value -> writer.write(objectKey, value), false);
            observations.add(part);
            writer.write(objectKey, part.last);
            parts.add(part);
        }
        return new StateValue<Object>() {
            private boolean released;

            @Override
            public Object value() {
                Map<StateKey<?>, Object> all = new LinkedHashMap<>();
                for (Observation<?> part : parts) {
                    all.put(part.key, part.value());
                }
                return all;
            }

            @Override
            public boolean isReleased() {
                return released;
            }

            @Override
            public void release() {
                released = true;
                for (Observation<?> part : parts) {
                    part.release();
                }
            }
        };
    }

    private final class Observation<T> implements StateValue<T> {
        final Tab cursor;
        final StateKey<T> key;
        final ValueConsumer<T> consumer;
        final boolean local;
        T last;
        boolean released;

        Observation(Tab cursor, StateKey<T> key, ValueConsumer<T> consumer, boolean local) {
            this.cursor = cursor;
            this.key = key;
            this.consumer = consumer;
            this.local = local;
            this.last = value();
        }

        /** Hands the value over when it differs from the one handed over last. */
        void refresh() {
            T now = value();
            if (!released && !Objects.equals(now, last)) {
                last = now;
                consumer.accept(now);
            }
        }

        @Override
        public T value() {
            if (local) {
                T own = get(key);
                return own != null ? own : key.getDefaultValue();
            }
            return resolve(cursor, key);
        }

        @Override
        public boolean isReleased() {
            return released;
        }

        @Override
        public void release() {
            released = true;
            observations.remove(this);
        }
    }
}
