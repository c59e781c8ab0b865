/*
 * Read-only map entry over one Gson object member, produced by the MapView2 entry iterator. The
 * key is returned as is, while the value is converted through JsonValues.fromElement on every
 * read.
 */
package app.data3;

import java.util.Map;

import com.google.gson.JsonElement;

public class WrappedEntry implements Map.Entry{
    public Map.Entry<String, JsonElement> entry;
    public final JsonValues.MapView2.EntrySet.EntryIterator source;

    @Override
    public Object setValue(Object o) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object getKey() {
        return entry.getKey();
    }

    @Override
    public Object getValue() {
        return JsonValues.fromElement(entry.getValue());
    }

    public WrappedEntry(JsonValues.MapView2.EntrySet.EntryIterator source){
        this.source = source;
        // Construction advances the iterator's entries cursor, so each new WrappedEntry consumes
        // exactly one entry.
        this.entry = source.entries.next();
    }
}
