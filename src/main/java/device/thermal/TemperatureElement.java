/*
 * Turns a device thermal level into a scored ElementItem. The constructor builds a fixed table
 * from level numbers to names and indexes the supplied TemperatureLevel list by each entry's
 * value. createDataAdapter supplies the TemperatureDataAdapter that carries the raw level.
 * createElement then maps that level to a name and looks up the configured score for that name.
 */
package device.thermal;

import android.util.SparseArray;

import com.kwai.library.wolverine.entity.ElementType;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;

import element.BaseElement;
import element.DataAdapter;

import model.ElementInfo;
import model.ElementItem;

import kotlin.ranges.RangesKt;

public final class TemperatureElement extends BaseElement {

    public static final Companion Companion = new Companion();

    public final Map<String, TemperatureLevel> scoreMap;
    public final SparseArray<String> levelNames;

    public TemperatureElement(List<TemperatureLevel> _config) {
        super(ElementType.TEMPERATURE);
        // 温度等级到名称的映射
        SparseArray<String> map = new SparseArray<>();
        // Levels 4, 5 and 6 all map to "Critical". Any level not in this table falls back to
        // "Normal" in createElement.
        map.put(0, "Normal");
        map.put(1, "Fair");
        map.put(2, "Moderate");
        map.put(3, "Serious");
        map.put(4, "Critical");
        map.put(5, "Critical");
        map.put(6, "Critical");

        this.levelNames = map;

        // Sizes the map from the config list's size, with a floor of 16, so a short list still
        // gets a 16-slot map.
        int n = RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(_config, 10)), 16);
        Map scores = new LinkedHashMap<>(n);
        for (TemperatureLevel level : _config) {
            // The key is getValue(), which must equal one of the names above for createElement to
            // find a score. A later entry with the same value replaces the earlier one.
            scores.put(level.getValue(), level);
        }
        this.scoreMap = scores;
    }

    @Override
    public DataAdapter createDataAdapter() {
        return new TemperatureDataAdapter();
    }

    @Override
    public ElementItem createElement(DataAdapter dataAdapter) {
        // The adapter must come from createDataAdapter, or the cast throws ClassCastException.
        TemperatureDataAdapter adapter = (TemperatureDataAdapter)dataAdapter;
        String key = this.levelNames.get(adapter.thermalLevel, "Normal");
        ElementInfo info = new ElementInfo("device_temperature", key);
        TemperatureLevel level = this.scoreMap.get(key);
        // A name with no configured level gets Integer.MAX_VALUE. For example, level 9 falls back
        // to "Normal", and if no config entry has value "Normal" the score is Integer.MAX_VALUE.
        int score = level != null ? level.getScore() : Integer.MAX_VALUE;

        ElementType type = getElementType();
        return new ElementItem(type, info, score);
    }

    public static final class Companion {
        public Companion() {
        }
    }
}
