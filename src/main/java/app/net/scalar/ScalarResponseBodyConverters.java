/*
 * Each converter is a stateless singleton reached through INSTANCE. Its convert calls
 * body.string(), which loads the whole body into memory as one string, and then hands that text to
 * the boxed type's valueOf. A bad number therefore fails with the parser's NumberFormatException
 * rather than IOException; only the Character converter throws IOException itself.
 */
package app.net.scalar;

import java.io.IOException;

import okhttp3.ResponseBody;
import retrofit2.Converter;

// The response converters ScalarConverterFactory names: each reads the whole body as text and parses it to its type
// (the factory's imports name them ScalarResponseBodyConverters$...).

final class ScalarResponseBodyConverters$StringResponseBodyConverter implements Converter<ResponseBody, String> {
    static final ScalarResponseBodyConverters$StringResponseBodyConverter INSTANCE = new ScalarResponseBodyConverters$StringResponseBodyConverter();

    @Override
    public String convert(ResponseBody body) throws IOException {
        // Returns the text unchanged, keeping any whitespace and allowing an empty string.
        return body.string();
    }
}

final class ScalarResponseBodyConverters$BooleanResponseBodyConverter implements Converter<ResponseBody, Boolean> {
    static final ScalarResponseBodyConverters$BooleanResponseBodyConverter INSTANCE = new ScalarResponseBodyConverters$BooleanResponseBodyConverter();

    @Override
    public Boolean convert(ResponseBody body) throws IOException {
        // Boolean.valueOf never throws: "true" in any letter case gives TRUE, and any other text,
        // such as "1" or " true", gives FALSE.
        return Boolean.valueOf(body.string());
    }
}

final class ScalarResponseBodyConverters$ByteResponseBodyConverter implements Converter<ResponseBody, Byte> {
    static final ScalarResponseBodyConverters$ByteResponseBodyConverter INSTANCE = new ScalarResponseBodyConverters$ByteResponseBodyConverter();

    @Override
    public Byte convert(ResponseBody body) throws IOException {
        // Takes decimal text in -128..127 only; "200" or text with surrounding spaces throws
        // NumberFormatException.
        return Byte.valueOf(body.string());
    }
}

final class ScalarResponseBodyConverters$CharacterResponseBodyConverter implements Converter<ResponseBody, Character> {
    static final ScalarResponseBodyConverters$CharacterResponseBodyConverter INSTANCE = new ScalarResponseBodyConverters$CharacterResponseBodyConverter();

    @Override
    public Character convert(ResponseBody body) throws IOException {
        String text = body.string();
        // Exactly one char is allowed: an empty body reports length 0 and "ab" reports length 2; a
        // character outside the basic plane is two chars and fails too.
        if (text.length() != 1) {
            throw new IOException("Expected body of length 1 for Character conversion but was " + text.length());
        }
        return text.charAt(0);
    }
}

final class ScalarResponseBodyConverters$DoubleResponseBodyConverter implements Converter<ResponseBody, Double> {
    static final ScalarResponseBodyConverters$DoubleResponseBodyConverter INSTANCE = new ScalarResponseBodyConverters$DoubleResponseBodyConverter();

    @Override
    public Double convert(ResponseBody body) throws IOException {
        // Unlike the integer converters, Double.valueOf trims surrounding whitespace and accepts
        // forms such as "1e3" and "NaN".
        return Double.valueOf(body.string());
    }
}

final class ScalarResponseBodyConverters$FloatResponseBodyConverter implements Converter<ResponseBody, Float> {
    static final ScalarResponseBodyConverters$FloatResponseBodyConverter INSTANCE = new ScalarResponseBodyConverters$FloatResponseBodyConverter();

    @Override
    public Float convert(ResponseBody body) throws IOException {
        return Float.valueOf(body.string());
    }
}

final class ScalarResponseBodyConverters$IntegerResponseBodyConverter implements Converter<ResponseBody, Integer> {
    static final ScalarResponseBodyConverters$IntegerResponseBodyConverter INSTANCE = new ScalarResponseBodyConverters$IntegerResponseBodyConverter();

    @Override
    public Integer convert(ResponseBody body) throws IOException {
        // Optional sign and decimal digits only; "2147483648" is past Integer.MAX_VALUE and throws
        // NumberFormatException.
        return Integer.valueOf(body.string());
    }
}

final class ScalarResponseBodyConverters$LongResponseBodyConverter implements Converter<ResponseBody, Long> {
    static final ScalarResponseBodyConverters$LongResponseBodyConverter INSTANCE = new ScalarResponseBodyConverters$LongResponseBodyConverter();

    @Override
    public Long convert(ResponseBody body) throws IOException {
        return Long.valueOf(body.string());
    }
}

final class ScalarResponseBodyConverters$ShortResponseBodyConverter implements Converter<ResponseBody, Short> {
    static final ScalarResponseBodyConverters$ShortResponseBodyConverter INSTANCE = new ScalarResponseBodyConverters$ShortResponseBodyConverter();

    @Override
    public Short convert(ResponseBody body) throws IOException {
        // The range is -32768..32767, so "40000" throws NumberFormatException.
        return Short.valueOf(body.string());
    }
}
