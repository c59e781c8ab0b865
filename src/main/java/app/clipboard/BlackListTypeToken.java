/*
 * Gson type token for decoding the stored blacklist JSON as List<String>.
 */
package app.clipboard;

import java.util.List;

import com.google.gson.reflect.TypeToken;

public final class BlackListTypeToken extends TypeToken<List<String>>
{
}
