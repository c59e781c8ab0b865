package app.patcher;

import com.google.gson.reflect.TypeToken;
import delta.FileDelta;

import java.util.List;

/**
 * Gson 反序列化 FileDelta 列表所用的类型标记。
 */
public final class FileDeltaListType extends TypeToken<List<? extends FileDelta>> {
}
