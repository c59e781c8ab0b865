/*
 * Collects the page component classes a page may use, keyed by small integer slots, and records
 * whether the compact layout was chosen. The Builder fills the slots from that single flag, and
 * the registry adopts its array.
 */
package app.rentarel.recommend;

import androidx.collection.SparseArrayCompat;

import component.EmptyComponent;
import component.FooterComponent;
import component.HeaderComponent;
import component.LoadingComponent;
import component.CompactListComponent;
import component.PageFragmentComponent;

public class ComponentRegistry {
    public final SparseArrayCompat<Class<? extends PageFragmentComponent>> components;
    public final boolean compact;
    public static final String keyName = "d";


    public boolean isCompact() {
        return compact;
    }

    public ComponentRegistry(Builder builder) {
        // Holds the builder's array object itself, so later puts on the builder show up here.
        this.components = builder.components;
        this.compact = builder.compact;
    }

    public static class Builder {
        public final SparseArrayCompat<Class<? extends PageFragmentComponent>> components = new SparseArrayCompat<>(10);
        public final boolean compact;

        public Builder(boolean compact) {
            this.compact = compact;
            // Compact mode fills slots 11 and 15; otherwise slots 11 to 14 are filled.
            // PymkPresenter checks slot 12 when deciding whether more pages exist.
            if (compact) {
                this.components.put(11, HeaderComponent.class);
                this.components.put(15, CompactListComponent.class);
            } else {
                this.components.put(11, HeaderComponent.class);
                this.components.put(12, FooterComponent.class);
                this.components.put(14, EmptyComponent.class);
                this.components.put(13, LoadingComponent.class);
            }
        }
    }
}
