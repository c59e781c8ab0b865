package adapter;

import adapterbase.ItemAdapterBase;

/** The item adapter of the app's lists (the base holds the items). */
public abstract class ItemAdapter<T> extends ItemAdapterBase<T> {
}
