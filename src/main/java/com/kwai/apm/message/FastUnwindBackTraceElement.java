/*
 * Holds one unwound stack frame as public fields, with a field-by-field copy factory and value
 * equality, so frames can be copied, compared or used as map keys.
 */
package com.kwai.apm.message;

import java.util.Objects;

/** One frame of a fast (native) unwind; Java frames carry class, method and line, native frames isNative. */
public class FastUnwindBackTraceElement {
    public String declaringClass;
    public String methodName;
    public String fileName;
    public int lineNumber;
    public boolean isNative;

    /**
     * Always builds a new object; from must be non-null or the first field read throws
     * NullPointerException.
     */
    public static FastUnwindBackTraceElement obtainFastUnwindBackTraceElement(FastUnwindBackTraceElement from) {
        FastUnwindBackTraceElement copy = new FastUnwindBackTraceElement();
        copy.declaringClass = from.declaringClass;
        copy.methodName = from.methodName;
        copy.fileName = from.fileName;
        copy.lineNumber = from.lineNumber;
        copy.isNative = from.isNative;
        return copy;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FastUnwindBackTraceElement)) {
            return false;
        }
        FastUnwindBackTraceElement other = (FastUnwindBackTraceElement) o;
        // Compares every field, null-safe for the strings, matching hashCode so equal frames hash
        // alike in sets and maps.
        return lineNumber == other.lineNumber && isNative == other.isNative
                && Objects.equals(declaringClass, other.declaringClass) && Objects.equals(methodName, other.methodName)
                && Objects.equals(fileName, other.fileName);
    }

    @Override
    public int hashCode() {
        return Objects.hash(declaringClass, methodName, fileName, lineNumber, isNative);
    }
}
