/*
 * Bundles the objects a list card is bound with. ComponentHolder carries the event bus, data
 * center, current item, component data and paged list, and answers the plugin loader's tag lookups
 * by handing out a new AccessorRegistrar for the "provider" tag. buildFetchExtra makes such a
 * holder for one position, filling only the bus, the item and the component data. Holder fields
 * are public and mutable, and the accessors registered by AccessorRegistrar write straight into
 * them.
 */
package app.loadmore.provider;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.HashMap;
import java.util.Map;

import com.velbeno.gifshow.listcomponent.event.ComponentEventBus;

import component.ComponentData;
import component.ItemModel;
import datacenter.DataCenter;
import inject.PluginLoaderContext;
import list.paging.PagedList;

public class LoadMoreBindings {
    public static class ComponentHolder implements PluginLoaderContext {
        public ComponentEventBus bus;
        public DataCenter dataCenter;
        public ItemModel currentModuleContext;
        public ComponentData componentModule;
        public PagedList pageList;

        public ComponentHolder(
                ComponentEventBus bus, DataCenter dataCenter, ItemModel currentModuleContext,
                ComponentData componentModule, PagedList pageList
        ) {
            this.bus = bus;
            this.dataCenter = dataCenter;
            this.currentModuleContext = currentModuleContext;
            this.componentModule = componentModule;
            this.pageList = pageList;
        }

        @Override
        public Object getObjectByTag(String tag) {
            // A patch result wins. PatchProxyResult.class is the marker meaning no patch handled
            // the call, and only then does the default lookup below run.
            Object result = PatchProxy.applyOneRefs(tag, this, ComponentHolder.class, "1");
            if (result != PatchProxyResult.class) return result;
            // On the default path, a null tag throws NullPointerException here. Any tag other than
            // "provider" yields null, and each call to this method builds a new registrar.
            if (tag.equals("provider")) {
                return new AccessorRegistrar();
            }
            return null;
        }

        @Override
        public Map<Class, Object> getObjectsByTag(String tag) {
            // Same patch check as above; a patched result is cast to the map type without
            // checking.
            Object result = PatchProxy.applyOneRefs(tag, this, ComponentHolder.class, "2");
            if (result != PatchProxyResult.class) return (Map<Class, Object>)result;
            HashMap<Class, Object> map = new HashMap<>();
            // The map always holds the ComponentHolder key. It maps to a new binder for "provider"
            // and to null for any other tag, so callers must check the value rather than the key.
            if (tag.equals("provider")) {
                map.put(ComponentHolder.class, new AccessorRegistrar());
            } else {
                map.put(ComponentHolder.class, null);
            }
            return map;
        }
    }

    /** What a card is bound with besides its model: the list's bus and the card's shared objects. */
    public static class FetchExtra {
        public final ComponentEventBus eventBus;
        public final ComponentHolder context;

        public FetchExtra(ComponentEventBus eventBus, ComponentHolder context) {
            this.eventBus = eventBus;
            this.context = context;
        }
    }

    /**
     * The section's event bus goes into both the FetchExtra and the holder, and the item at
     * position is read from the section. The data center and page list stay null unless set later,
     * for example through the KS_DATA_CENTER and MODULE_PAGE_LSIT accessors.
     */
    public static FetchExtra buildFetchExtra(ComponentData data, int position) {
        ComponentEventBus bus = data.getSection().getEventBus();
        return new FetchExtra(bus, new ComponentHolder(bus, null, data.getSection().getItem(position), data, null));
    }
};
