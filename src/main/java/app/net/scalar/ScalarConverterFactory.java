/*
 * A Retrofit converter factory for String, the eight primitive types and their boxed forms.
 * responseBodyConverter returns a singleton converter for each type, and requestBodyConverter
 * returns one shared converter for the same set. Returning null for any other type lets Retrofit
 * try the next registered factory.
 */
package app.net.scalar;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;
import app.net.scalar.ScalarRequestBodyConverter;
import app.net.scalar.ScalarResponseBodyConverters$BooleanResponseBodyConverter;
import app.net.scalar.ScalarResponseBodyConverters$ByteResponseBodyConverter;
import app.net.scalar.ScalarResponseBodyConverters$CharacterResponseBodyConverter;
import app.net.scalar.ScalarResponseBodyConverters$DoubleResponseBodyConverter;
import app.net.scalar.ScalarResponseBodyConverters$FloatResponseBodyConverter;
import app.net.scalar.ScalarResponseBodyConverters$IntegerResponseBodyConverter;
import app.net.scalar.ScalarResponseBodyConverters$LongResponseBodyConverter;
import app.net.scalar.ScalarResponseBodyConverters$ShortResponseBodyConverter;
import app.net.scalar.ScalarResponseBodyConverters$StringResponseBodyConverter;

public final class ScalarConverterFactory extends Converter.Factory {

  /**
   * Each call creates a new factory, which holds no state.
   */
  public static ScalarConverterFactory create() {
    return new ScalarConverterFactory();
  }

  // 按接口返回值的类型选择响应体转换器
  @Override
  public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
    // The checks compare Class objects exactly, so a subclass or a parameterized type matches
    // nothing here. For example, Call<Integer> arrives as Integer.class and gets the integer
    // converter, while List<String> falls through to null.
    if (type == String.class) {
      return ScalarResponseBodyConverters$StringResponseBodyConverter.INSTANCE;
    }
    // The boxed and primitive forms share one converter, so boolean and Boolean get the same
    // instance.
    if (type == Boolean.class || type == boolean.class) {
      return ScalarResponseBodyConverters$BooleanResponseBodyConverter.INSTANCE;
    }
    if (type == Byte.class || type == byte.class) {
      return ScalarResponseBodyConverters$ByteResponseBodyConverter.INSTANCE;
    }
    if (type == Character.class || type == char.class) {
      return ScalarResponseBodyConverters$CharacterResponseBodyConverter.INSTANCE;
    }
    if (type == Double.class || type == double.class) {
      return ScalarResponseBodyConverters$DoubleResponseBodyConverter.INSTANCE;
    }
    if (type == Float.class || type == float.class) {
      return ScalarResponseBodyConverters$FloatResponseBodyConverter.INSTANCE;
    }
    if (type == Integer.class || type == int.class) {
      return ScalarResponseBodyConverters$IntegerResponseBodyConverter.INSTANCE;
    }
    if (type == Long.class || type == long.class) {
      return ScalarResponseBodyConverters$LongResponseBodyConverter.INSTANCE;
    }
    if (type == Short.class || type == short.class) {
      return ScalarResponseBodyConverters$ShortResponseBodyConverter.INSTANCE;
    }
    return null;
  }

  // 按接口方法参数的类型选择请求体转换器
  @Override
  public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] annotations,
      Annotation[] parameterAnnotations, Retrofit retrofit) {
    // These are the same seventeen types as on the response side, but a single converter handles
    // all of them.
    if (type == String.class
        || type == boolean.class
        || type == Boolean.class
        || type == byte.class
        || type == Byte.class
        || type == char.class
        || type == Character.class
        || type == double.class
        || type == Double.class
        || type == float.class
        || type == Float.class
        || type == int.class
        || type == Integer.class
        || type == long.class
        || type == Long.class
        || type == short.class
        || type == Short.class) {
      return ScalarRequestBodyConverter.INSTANCE;
    }
    return null;
  }
}
