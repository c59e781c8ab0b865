package citypicker;

import android.app.Activity;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import app.ui.text.TextViewsUpdater;
import pickerview.ProcessorResult;

/**
 * The state of one city pick: the options it is shown with, the provinces and their cities
 * (names "prefix#shown name", codes of 2 and 6 digits), the selection and the page's listener.
 */
public class CityPickerHelper {
    /** Provinces that are one city each (Beijing, Tianjin, Shanghai, Chongqing, Hong Kong, Macau). */
    public static final String[] SINGLE_LEVEL_CODES = {"11", "12", "31", "50", "81", "82"};

    public final Activity activity;
    public String defaultCityCode;
    public String title;
    public boolean useDialogStyle;
    public ViewGroup dialogTopContainer;
    public TextViewsUpdater submitStyler;
    public CityPickListener listener;
    public ProcessorResult picker;
    public boolean ignoreLocale;
    public boolean showPlaceholderItems;
    public boolean expandSingleLevel;
    public boolean cyclic;
    public boolean backgroundClickable = true;
    public boolean outsideCancelable = true;
    public int themeId;
    public int styleId;
    public int provinceIndex;
    public int cityIndex;
    /** Set once the page got its answer (a city or a cancel), so a later dismiss adds none. */
    public boolean answered;
    public final List<CityItem> provinces = new ArrayList<>();
    public final List<List<CityItem>> cities = new ArrayList<>();
    public final Comparator<CityItem> comparator = (a, b) -> a.code.compareTo(b.code);

    public CityPickerHelper(Activity activity) {
        this.activity = activity;
        this.title = activity.getString(com.kuaishou.llcrm.R.string.bridge_city_picker_title);
    }

    /** The shown part of a name: what follows its "#". */
    public String getDisplayName(String name) {
        return CityItem.displayName(name);
    }

    /** A province or city; two items are the same place when their codes are. */
    public static class CityItem {
        public final String name;
        public final String code;

        public CityItem(String name, String code) {
            this.name = name;
            this.code = code;
        }

        static String displayName(String name) {
            int mark = name == null ? -1 : name.indexOf('#');
            return mark >= 0 ? name.substring(mark + 1) : name;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof CityItem && code != null && code.equals(((CityItem) other).code);
        }

        @Override
        public int hashCode() {
            return code != null ? code.hashCode() : 0;
        }

        @Override
        public String toString() {
            return displayName(name);
        }
    }

    /** Told the picked city (its code, shown province and city names), or that the pick was cancelled. */
    public interface CityPickListener {
        void onCitySelected(String cityCode, String provinceName, String cityName);

        void onCancel();
    }
}
