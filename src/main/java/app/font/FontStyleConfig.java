/*
 * Builds a single shared table from a style key to a font spec string that gives a fontSize and
 * fontFamily, then wraps that table in a JSONObject. getInstance lazily creates the one shared
 * instance. The constructor fills styles first and builds stylesJson from it last. Keys cover
 * title and text tiers, a numbered grade scale with medium and regular weights, DIN-family sizes
 * and short aliases, plus a _stable copy of every one of those.
 */
package app.font;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class FontStyleConfig {
    /**
     * Volatile so that a thread reading a non-null instance outside the lock in getInstance also
     * sees the fully filled map and stylesJson written by the constructor.
     */
    public static volatile FontStyleConfig instance;
    /**
     * Initial capacity 1500 is well above the 108 entries the constructor puts, so filling the map
     * never forces a resize; all keys are distinct, so no put overwrites another.
     */
    public final Map<String, String> styles = new HashMap(1500);
    /**
     * Each value in this object is the raw spec string, not a nested object, so readers must parse
     * it; the single quotes inside are accepted by org.json's lenient parser but not by strict
     * JSON.
     */
    public final JSONObject stylesJson;

    /**
     * Double-checked locking: the first null test skips the lock once the instance exists, and the
     * second, inside the lock, stops two threads that both saw null from each building one.
     * Example: threads A and B both pass the outer check, A enters and assigns, then B enters,
     * finds non-null and returns A's instance.
     */
    public static FontStyleConfig getInstance() {
        if (instance == null) {
            synchronized (FontStyleConfig.class) {
                if (instance == null) {
                    instance = new FontStyleConfig();
                }
            }
        }
        return instance;
    }

    /**
     * Every put comes before the final line so that stylesJson is built from the complete table.
     */
    public FontStyleConfig() {
        // The title tier descends 24, 20, 17, 16 and the text tier continues with 15 and 14, all
        // in the medium family.
        this.styles.put("font_title_primary", "{'fontSize': 24.0, 'fontFamily': 'sans-serif-medium'}");
        this.styles.put("font_title_subtitle", "{'fontSize': 20.0, 'fontFamily': 'sans-serif-medium'}");
        this.styles.put("font_title_secondary", "{'fontSize': 17.0, 'fontFamily': 'sans-serif-medium'}");
        this.styles.put("font_title_list", "{'fontSize': 16.0, 'fontFamily': 'sans-serif-medium'}");
        this.styles.put("font_text_plain", "{'fontSize': 15.0, 'fontFamily': 'sans-serif-medium'}");
        this.styles.put("font_text_description", "{'fontSize': 14.0, 'fontFamily': 'sans-serif-medium'}");
        // Below 14 the text tier switches to plain sans-serif: auxiliary at 12 and least at 10.
        this.styles.put("font_text_auxiliary", "{'fontSize': 12.0, 'fontFamily': 'sans-serif'}");
        this.styles.put("font_text_least", "{'fontSize': 10.0, 'fontFamily': 'sans-serif'}");
        // The key spelling nunmber is used as is, and lookups must match it exactly. Its family is
        // the same name that FontIdRegistry maps to an integer id.
        this.styles.put("font_text_nunmber", "{'fontSize': 14.0, 'fontFamily': 'alte_din_1451_mittelschrift'}");
        // Grade scale: each grade N has a medium (sans-serif-medium) entry and a regular
        // (sans-serif) entry of equal size, shrinking from grade 1 at 24 to grade 12 at 7. For
        // example, grade 6 is 15 and grade 9 is 11, and both weights share that size.
        this.styles.put("font_grade_1_medium", "{'fontSize': 24.0, 'fontFamily': 'sans-serif-medium'}");
        this.styles.put("font_grade_1_regular", "{'fontSize': 24.0, 'fontFamily': 'sans-serif'}");
        this.styles.put("font_grade_2_medium", "{'fontSize': 20.0, 'fontFamily': 'sans-serif-medium'}");
        this.styles.put("font_grade_2_regular", "{'fontSize': 20.0, 'fontFamily': 'sans-serif'}");
        this.styles.put("font_grade_3_medium", "{'fontSize': 18.0, 'fontFamily': 'sans-serif-medium'}");
        this.styles.put("font_grade_3_regular", "{'fontSize': 18.0, 'fontFamily': 'sans-serif'}");
        this.styles.put("font_grade_4_medium", "{'fontSize': 17.0, 'fontFamily': 'sans-serif-medium'}");
        this.styles.put("font_grade_4_regular", "{'fontSize': 17.0, 'fontFamily': 'sans-serif'}");
        this.styles.put("font_grade_5_medium", "{'fontSize': 16.0, 'fontFamily': 'sans-serif-medium'}");
        this.styles.put("font_grade_5_regular", "{'fontSize': 16.0, 'fontFamily': 'sans-serif'}");
        this.styles.put("font_grade_6_medium", "{'fontSize': 15.0, 'fontFamily': 'sans-serif-medium'}");
        this.styles.put("font_grade_6_regular", "{'fontSize': 15.0, 'fontFamily': 'sans-serif'}");
        this.styles.put("font_grade_7_medium", "{'fontSize': 14.0, 'fontFamily': 'sans-serif-medium'}");
        this.styles.put("font_grade_7_regular", "{'fontSize': 14.0, 'fontFamily': 'sans-serif'}");
        this.styles.put("font_grade_8_medium", "{'fontSize': 12.0, 'fontFamily': 'sans-serif-medium'}");
        this.styles.put("font_grade_8_regular", "{'fontSize': 12.0, 'fontFamily': 'sans-serif'}");
        this.styles.put("font_grade_9_medium", "{'fontSize': 11.0, 'fontFamily': 'sans-serif-medium'}");
        this.styles.put("font_grade_9_regular", "{'fontSize': 11.0, 'fontFamily': 'sans-serif'}");
        this.styles.put("font_grade_10_medium", "{'fontSize': 10.0, 'fontFamily': 'sans-serif-medium'}");
        this.styles.put("font_grade_10_regular", "{'fontSize': 10.0, 'fontFamily': 'sans-serif'}");
        this.styles.put("font_grade_11_medium", "{'fontSize': 9.0, 'fontFamily': 'sans-serif-medium'}");
        this.styles.put("font_grade_11_regular", "{'fontSize': 9.0, 'fontFamily': 'sans-serif'}");
        this.styles.put("font_grade_12_medium", "{'fontSize': 7.0, 'fontFamily': 'sans-serif-medium'}");
        this.styles.put("font_grade_12_regular", "{'fontSize': 7.0, 'fontFamily': 'sans-serif'}");
        // font_din_N puts size N in the DIN family, for N in 24, 20, 18, 17, 16, 15, 14 and 12;
        // sizes 22, 21, 19 and 13 have no such key.
        this.styles.put("font_din_24", "{'fontSize': 24.0, 'fontFamily': 'alte_din_1451_mittelschrift'}");
        this.styles.put("font_din_20", "{'fontSize': 20.0, 'fontFamily': 'alte_din_1451_mittelschrift'}");
        this.styles.put("font_din_18", "{'fontSize': 18.0, 'fontFamily': 'alte_din_1451_mittelschrift'}");
        this.styles.put("font_din_17", "{'fontSize': 17.0, 'fontFamily': 'alte_din_1451_mittelschrift'}");
        this.styles.put("font_din_16", "{'fontSize': 16.0, 'fontFamily': 'alte_din_1451_mittelschrift'}");
        this.styles.put("font_din_15", "{'fontSize': 15.0, 'fontFamily': 'alte_din_1451_mittelschrift'}");
        this.styles.put("font_din_14", "{'fontSize': 14.0, 'fontFamily': 'alte_din_1451_mittelschrift'}");
        this.styles.put("font_din_12", "{'fontSize': 12.0, 'fontFamily': 'alte_din_1451_mittelschrift'}");
        // dialog_title matches grade 3 medium: 18 in sans-serif-medium.
        this.styles.put("dialog_title", "{'fontSize': 18.0, 'fontFamily': 'sans-serif-medium'}");
        // Grade 7c, at 13, fills the gap between grade 7 at 14 and grade 8 at 12, with both
        // weights.
        this.styles.put("font_grade_7c_medium", "{'fontSize': 13.0, 'fontFamily': 'sans-serif-medium'}");
        this.styles.put("font_grade_7c_regular", "{'fontSize': 13.0, 'fontFamily': 'sans-serif'}");
        // The short aliases repeat the font_title_* and font_text_* tiers exactly. For example,
        // primary_title and font_title_primary are both 24 medium, and least_text and
        // font_text_least are both 10 sans-serif.
        this.styles.put("primary_title", "{'fontSize': 24.0, 'fontFamily': 'sans-serif-medium'}");
        this.styles.put("sub_title", "{'fontSize': 20.0, 'fontFamily': 'sans-serif-medium'}");
        this.styles.put("secondary_title", "{'fontSize': 17.0, 'fontFamily': 'sans-serif-medium'}");
        this.styles.put("list_title", "{'fontSize': 16.0, 'fontFamily': 'sans-serif-medium'}");
        this.styles.put("plain_text", "{'fontSize': 15.0, 'fontFamily': 'sans-serif-medium'}");
        this.styles.put("description_text", "{'fontSize': 14.0, 'fontFamily': 'sans-serif-medium'}");
        this.styles.put("auxiliary_text", "{'fontSize': 12.0, 'fontFamily': 'sans-serif'}");
        this.styles.put("least_text", "{'fontSize': 10.0, 'fontFamily': 'sans-serif'}");
        // These two sizes appear nowhere else except in their _stable copies: 22 for the log-in
        // title and 8 for growth text.
        this.styles.put("font_title_log_in", "{'fontSize': 22.0, 'fontFamily': 'sans-serif-medium'}");
        this.styles.put("font_text_growth", "{'fontSize': 8.0, 'fontFamily': 'sans-serif-medium'}");
        // Every key above reappears with a _stable suffix and an identical spec, so the table
        // holds 54 base keys and 54 copies. A change to a base size must be repeated in its copy
        // to keep the pair equal.
        this.styles.put("font_title_primary_stable", "{'fontSize': 24.0, 'fontFamily': 'sans-serif-medium'}");
        this.styles.put("font_title_subtitle_stable", "{'fontSize': 20.0, 'fontFamily': 'sans-serif-medium'}");
        this.styles.put("font_title_secondary_stable", "{'fontSize': 17.0, 'fontFamily': 'sans-serif-medium'}");
        this.styles.put("font_title_list_stable", "{'fontSize': 16.0, 'fontFamily': 'sans-serif-medium'}");
        this.styles.put("font_text_plain_stable", "{'fontSize': 15.0, 'fontFamily': 'sans-serif-medium'}");
        this.styles.put("font_text_description_stable", "{'fontSize': 14.0, 'fontFamily': 'sans-serif-medium'}");
        this.styles.put("font_text_auxiliary_stable", "{'fontSize': 12.0, 'fontFamily': 'sans-serif'}");
        this.styles.put("font_text_least_stable", "{'fontSize': 10.0, 'fontFamily': 'sans-serif'}");
        this.styles.put("font_text_nunmber_stable", "{'fontSize': 14.0, 'fontFamily': 'alte_din_1451_mittelschrift'}");
        this.styles.put("font_grade_1_medium_stable", "{'fontSize': 24.0, 'fontFamily': 'sans-serif-medium'}");
        this.styles.put("font_grade_1_regular_stable", "{'fontSize': 24.0, 'fontFamily': 'sans-serif'}");
        this.styles.put("font_grade_2_medium_stable", "{'fontSize': 20.0, 'fontFamily': 'sans-serif-medium'}");
        this.styles.put("font_grade_2_regular_stable", "{'fontSize': 20.0, 'fontFamily': 'sans-serif'}");
        this.styles.put("font_grade_3_medium_stable", "{'fontSize': 18.0, 'fontFamily': 'sans-serif-medium'}");
        this.styles.put("font_grade_3_regular_stable", "{'fontSize': 18.0, 'fontFamily': 'sans-serif'}");
        this.styles.put("font_grade_4_medium_stable", "{'fontSize': 17.0, 'fontFamily': 'sans-serif-medium'}");
        this.styles.put("font_grade_4_regular_stable", "{'fontSize': 17.0, 'fontFamily': 'sans-serif'}");
        this.styles.put("font_grade_5_medium_stable", "{'fontSize': 16.0, 'fontFamily': 'sans-serif-medium'}");
        this.styles.put("font_grade_5_regular_stable", "{'fontSize': 16.0, 'fontFamily': 'sans-serif'}");
        this.styles.put("font_grade_6_medium_stable", "{'fontSize': 15.0, 'fontFamily': 'sans-serif-medium'}");
        this.styles.put("font_grade_6_regular_stable", "{'fontSize': 15.0, 'fontFamily': 'sans-serif'}");
        this.styles.put("font_grade_7_medium_stable", "{'fontSize': 14.0, 'fontFamily': 'sans-serif-medium'}");
        this.styles.put("font_grade_7_regular_stable", "{'fontSize': 14.0, 'fontFamily': 'sans-serif'}");
        this.styles.put("font_grade_8_medium_stable", "{'fontSize': 12.0, 'fontFamily': 'sans-serif-medium'}");
        this.styles.put("font_grade_8_regular_stable", "{'fontSize': 12.0, 'fontFamily': 'sans-serif'}");
        this.styles.put("font_grade_9_medium_stable", "{'fontSize': 11.0, 'fontFamily': 'sans-serif-medium'}");
        this.styles.put("font_grade_9_regular_stable", "{'fontSize': 11.0, 'fontFamily': 'sans-serif'}");
        this.styles.put("font_grade_10_medium_stable", "{'fontSize': 10.0, 'fontFamily': 'sans-serif-medium'}");
        this.styles.put("font_grade_10_regular_stable", "{'fontSize': 10.0, 'fontFamily': 'sans-serif'}");
        this.styles.put("font_grade_11_medium_stable", "{'fontSize': 9.0, 'fontFamily': 'sans-serif-medium'}");
        this.styles.put("font_grade_11_regular_stable", "{'fontSize': 9.0, 'fontFamily': 'sans-serif'}");
        this.styles.put("font_grade_12_medium_stable", "{'fontSize': 7.0, 'fontFamily': 'sans-serif-medium'}");
        this.styles.put("font_grade_12_regular_stable", "{'fontSize': 7.0, 'fontFamily': 'sans-serif'}");
        this.styles.put("font_din_24_stable", "{'fontSize': 24.0, 'fontFamily': 'alte_din_1451_mittelschrift'}");
        this.styles.put("font_din_20_stable", "{'fontSize': 20.0, 'fontFamily': 'alte_din_1451_mittelschrift'}");
        this.styles.put("font_din_18_stable", "{'fontSize': 18.0, 'fontFamily': 'alte_din_1451_mittelschrift'}");
        this.styles.put("font_din_17_stable", "{'fontSize': 17.0, 'fontFamily': 'alte_din_1451_mittelschrift'}");
        this.styles.put("font_din_16_stable", "{'fontSize': 16.0, 'fontFamily': 'alte_din_1451_mittelschrift'}");
        this.styles.put("font_din_15_stable", "{'fontSize': 15.0, 'fontFamily': 'alte_din_1451_mittelschrift'}");
        this.styles.put("font_din_14_stable", "{'fontSize': 14.0, 'fontFamily': 'alte_din_1451_mittelschrift'}");
        this.styles.put("font_din_12_stable", "{'fontSize': 12.0, 'fontFamily': 'alte_din_1451_mittelschrift'}");
        this.styles.put("dialog_title_stable", "{'fontSize': 18.0, 'fontFamily': 'sans-serif-medium'}");
        this.styles.put("font_grade_7c_medium_stable", "{'fontSize': 13.0, 'fontFamily': 'sans-serif-medium'}");
        this.styles.put("font_grade_7c_regular_stable", "{'fontSize': 13.0, 'fontFamily': 'sans-serif'}");
        this.styles.put("primary_title_stable", "{'fontSize': 24.0, 'fontFamily': 'sans-serif-medium'}");
        this.styles.put("sub_title_stable", "{'fontSize': 20.0, 'fontFamily': 'sans-serif-medium'}");
        this.styles.put("secondary_title_stable", "{'fontSize': 17.0, 'fontFamily': 'sans-serif-medium'}");
        this.styles.put("list_title_stable", "{'fontSize': 16.0, 'fontFamily': 'sans-serif-medium'}");
        this.styles.put("plain_text_stable", "{'fontSize': 15.0, 'fontFamily': 'sans-serif-medium'}");
        this.styles.put("description_text_stable", "{'fontSize': 14.0, 'fontFamily': 'sans-serif-medium'}");
        this.styles.put("auxiliary_text_stable", "{'fontSize': 12.0, 'fontFamily': 'sans-serif'}");
        this.styles.put("least_text_stable", "{'fontSize': 10.0, 'fontFamily': 'sans-serif'}");
        this.styles.put("font_title_log_in_stable", "{'fontSize': 22.0, 'fontFamily': 'sans-serif-medium'}");
        this.styles.put("font_text_growth_stable", "{'fontSize': 8.0, 'fontFamily': 'sans-serif-medium'}");
        // Built last so the JSON view holds all 108 entries; as a final field it is assigned
        // exactly once, here.
        this.stylesJson = new JSONObject(this.styles);
    }
}
