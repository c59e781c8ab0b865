package utility;

/** Hands out one reused StringBuilder per thread, emptied on each obtain. */
public class StringBuilderPool {

    private final ThreadLocal<StringBuilder> builders = new ThreadLocal<StringBuilder>() {
        @Override
        protected StringBuilder initialValue() {
            return new StringBuilder(256);
        }
    };

    public StringBuilder obtain() {
        StringBuilder builder = builders.get();
        builder.setLength(0);
        return builder;
    }
}
