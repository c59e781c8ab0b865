/*
 * Writer that appends everything to a single StringBuilder, supplied by the caller or created
 * here. The text is read back through toString or getBuilder.
 */
package io.buffer;

import java.io.Serializable;
import java.io.Writer;

public class StringBuilderWriter extends Writer implements Serializable {

    public final StringBuilder builder;

    public StringBuilderWriter() {
        this.builder = new StringBuilder();
    }

    public StringBuilderWriter(final int capacity) {
        this.builder = new StringBuilder(capacity);
    }

    public StringBuilderWriter(final StringBuilder builder) {
        // A null argument falls back to a fresh builder, so builder is never null.
        this.builder = builder != null ? builder : new StringBuilder();
    }

    @Override
    public Writer append(final char value) {
        builder.append(value);
        return this;
    }

    @Override
    public Writer append(final CharSequence value) {
        // Unlike write(String), a null value is not skipped here; StringBuilder appends the text
        // "null".
        builder.append(value);
        return this;
    }

    @Override
    public Writer append(final CharSequence value, final int start, final int end) {
        builder.append(value, start, end);
        return this;
    }

    /**
     * close and flush do nothing, so the writer stays usable after close.
     */
    @Override
    public void close() {
    }

    @Override
    public void flush() {
    }

    public StringBuilder getBuilder() {
        // Returns the live builder rather than a copy, so edits made through it show up in later
        // toString calls.
        return builder;
    }

    @Override
    public String toString() {
        return builder.toString();
    }

    @Override
    public void write(final char[] value, final int offset, final int length) {
        if (value != null) {
            builder.append(value, offset, length);
        }
    }

    @Override
    public void write(final String value) {
        if (value != null) {
            builder.append(value);
        }
    }
}
