/*
 * Subclassing TypeToken keeps List<Integer> available at runtime so Gson can deserialize into it.
 * The helper passed in is kept in the helper field.
 */
package plc.listeners;

import java.util.List;

import com.google.gson.reflect.TypeToken;

/**
 * TypeToken 子类，描述 List&lt;Integer&gt; 类型。
 */
public class PlcIdsPageList extends TypeToken<List<Integer>> {
    public final com.velbeno.gifshow.detail.plc.mix.PlcEntryHelper helper;

    public PlcIdsPageList(com.velbeno.gifshow.detail.plc.mix.PlcEntryHelper helper) {
        this.helper = helper;
    }
}
