// Stand-in for Stag's (com.vimeo.stag) runtime adapters, which no registry serves: only the
// members that the generated model adapters call.
package com.vimeo.stag;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class KnownTypeAdapters {

    /** Boxed int: JSON null stays null. */
    public static final TypeAdapter<Integer> c = new TypeAdapter<Integer>() {
        @Override
        public void write(JsonWriter out, Integer value) throws IOException {
            out.value(value);
        }

        @Override
        public Integer read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            return in.nextInt();
        }
    };

    /** Boxed float: JSON null stays null. */
    public static final TypeAdapter<Float> e = new TypeAdapter<Float>() {
        @Override
        public void write(JsonWriter out, Float value) throws IOException {
            out.value(value);
        }

        @Override
        public Float read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            return (float) in.nextDouble();
        }
    };

    /** Boxed long: JSON null stays null. */
    public static final TypeAdapter<Long> d = new TypeAdapter<Long>() {
        @Override
        public void write(JsonWriter out, Long value) throws IOException {
            out.value(value);
        }

        @Override
        public Long read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            return in.nextLong();
        }
    };

    /** Primitive int: a null or unreadable value leaves the given fallback. */
    public static final PrimitiveIntegerAdapter k_2 = new PrimitiveIntegerAdapter();

    public static final class PrimitiveIntegerAdapter {
        public int a(JsonReader in, int fallback) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return fallback;
            }
            try {
                return in.nextInt();
            } catch (NumberFormatException e) {
                in.skipValue();
                return fallback;
            }
        }
    }

    /** Primitive long: a null value leaves the given fallback. */
    public static final PrimitiveLongAdapter m_2 = new PrimitiveLongAdapter();

    public static final class PrimitiveLongAdapter {
        public long a(JsonReader in, long fallback) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return fallback;
            }
            return in.nextLong();
        }
    }

    /** Primitive double: a null value leaves the given fallback. */
    public static final PrimitiveDoubleAdapter i_2 = new PrimitiveDoubleAdapter();

    public static final class PrimitiveDoubleAdapter {
        public double a(JsonReader in, double fallback) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return fallback;
            }
            return in.nextDouble();
        }
    }

    /** Primitive float: a null value leaves the given fallback. */
    public static final PrimitiveFloatAdapter j_2 = new PrimitiveFloatAdapter();

    public static final class PrimitiveFloatAdapter {
        public float a(JsonReader in, float fallback) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return fallback;
            }
            return (float) in.nextDouble();
        }
    }

    /** Primitive boolean: a null value leaves the given fallback. */
    public static final PrimitiveBooleanAdapter g_2 = new PrimitiveBooleanAdapter();

    public static final class PrimitiveBooleanAdapter {
        public boolean a(JsonReader in, boolean fallback) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return fallback;
            }
            return in.nextBoolean();
        }
    }

    /** Makes a typed array of the given size. */
    public interface f_2<T> {
        T[] a(int size);
    }

    /** JSON array of T, read into a typed array that the factory makes. */
    public static final class ArrayTypeAdapter<T> extends TypeAdapter<T[]> {
        private final TypeAdapter<T> elementAdapter;
        private final f_2<T> arrayFactory;

        public ArrayTypeAdapter(TypeAdapter<T> elementAdapter, f_2<T> arrayFactory) {
            this.elementAdapter = elementAdapter;
            this.arrayFactory = arrayFactory;
        }

        @Override
        public void write(JsonWriter out, T[] value) throws IOException {
            if (value == null) {
                out.nullValue();
                return;
            }
            out.beginArray();
            for (T item : value) {
                elementAdapter.write(out, item);
            }
            out.endArray();
        }

        @Override
        public T[] read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            java.util.List<T> items = new java.util.ArrayList<>();
            in.beginArray();
            while (in.hasNext()) {
                items.add(elementAdapter.read(in));
            }
            in.endArray();
            return items.toArray(arrayFactory.a(items.size()));
        }
    }

    /** Makes the list a ListTypeAdapter fills (Stag's ListInstantiator): a new ArrayList. */
    public static final class d_2<V> implements com.google.gson.internal.ObjectConstructor<java.util.List<V>> {
        @Override
        public java.util.List<V> construct() {
            return new java.util.ArrayList<>();
        }
    }

    /** A JSON array as a list made by the instantiator; JSON null stays null. */
    public static final class ListTypeAdapter<V, T extends java.util.List<V>> extends TypeAdapter<T> {
        private final TypeAdapter<V> valueAdapter;
        private final com.google.gson.internal.ObjectConstructor<T> instantiator;

        public ListTypeAdapter(TypeAdapter<V> valueAdapter, com.google.gson.internal.ObjectConstructor<T> instantiator) {
            this.valueAdapter = valueAdapter;
            this.instantiator = instantiator;
        }

        @Override
        public void write(JsonWriter out, T value) throws IOException {
            if (value == null) {
                out.nullValue();
                return;
            }
            out.beginArray();
            for (V item : value) {
                valueAdapter.write(out, item);
            }
            out.endArray();
        }

        @Override
        public T read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            T list = instantiator.construct();
            in.beginArray();
            while (in.hasNext()) {
                list.add(valueAdapter.read(in));
            }
            in.endArray();
            return list;
        }
    }

    private KnownTypeAdapters() {
    }
}
