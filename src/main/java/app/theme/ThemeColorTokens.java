/*
 * Fills a caller-supplied String-to-String map with colour tokens in a single static call. It
 * writes color_base_ keys, whose values are hex colour strings, and then cs_ keys, whose values
 * are text holding one 'light' and one 'dark' hex value. After an opening PatchProxy check that
 * can end the call early, control runs straight through a fixed sequence of Map.put calls with no
 * other branches. The class keeps no state, so the map is the only shared data; its final contents
 * depend on what the caller put there first and on the order below, because a later put on an
 * existing key replaces the earlier value.
 */
package app.theme;

import com.kwai.robust.PatchProxy;

import java.util.Map;

/**
 * Declares no fields, so each call works only on the map it is given and nothing is cached between
 * calls; calling twice on the same map writes the same keys with the same values again.
 */
public class ThemeColorTokens {

  /**
   * Needs a non-null map that accepts put: a read-only map such as one from
   * Collections.unmodifiableMap or Map.of throws UnsupportedOperationException at the first put,
   * leaving the map unchanged. A null map goes to the PatchProxy check first and, if that returns
   * false, throws NullPointerException at the first put. Keys already in the map under the same
   * names are overwritten, and other keys are left alone. The method returns nothing; its whole
   * effect is the writes into the map.
   */
  public static void addColorTokens(Map<String, String> colorTokenMap) {
        // The map, null, this class and the label "1" are passed to PatchProxy.applyVoidOneRefs.
        // When it returns true, none of the puts below run.
        if (PatchProxy.applyVoidOneRefs(colorTokenMap, null, ThemeColorTokens.class, "1")) {
            // Returning here leaves the map exactly as the caller passed it, so a caller cannot
            // tell from the return value whether any tokens were added.
            return;
        }
    // Base keys follow color_base_<hue>_<index>. Values are '#' plus six hex digits for red, green
    // and blue, or eight digits where the last two give opacity. Within red, indices 1 to 10 run
    // from near-white (#FFF3F0) to a dark shade (#66030B), so a higher index here means a darker
    // colour.
    colorTokenMap.put("color_base_red_1", "#FFF3F0");
    colorTokenMap.put("color_base_red_2", "#FFDCD4");
    colorTokenMap.put("color_base_red_3", "#FFB7AB");
    colorTokenMap.put("color_base_red_4", "#FF9182");
    colorTokenMap.put("color_base_red_5", "#FF6759");
    // red_6's value, #FE3666, is the same text used as the 'light' side of the cs_ main and red
    // pairs further down, for example cs_common_background_red.
    colorTokenMap.put("color_base_red_6", "#FE3666");
    colorTokenMap.put("color_base_red_7", "#D9211E");
    colorTokenMap.put("color_base_red_8", "#B31013");
    colorTokenMap.put("color_base_red_9", "#8C060C");
    colorTokenMap.put("color_base_red_10", "#66030B");
    // red_11 lies outside the 1 to 10 ramp. Its value, #F73B68, is the 'dark' side of the same cs_
    // pairs whose 'light' side is red_6.
    colorTokenMap.put("color_base_red_11", "#F73B68");
    // The orange ramp has the same 1 to 10 layout as red, plus an extra index 11. orange_6
    // (#FF4906) and orange_11 (#FF5814) are the 'light' and 'dark' values that
    // cs_common_background_orange and cs_common_text_orange repeat.
    colorTokenMap.put("color_base_orange_1", "#FFF2E6");
    colorTokenMap.put("color_base_orange_2", "#FFCDA3");
    colorTokenMap.put("color_base_orange_3", "#FFB27A");
    colorTokenMap.put("color_base_orange_4", "#FF9452");
    colorTokenMap.put("color_base_orange_5", "#FF7429");
    colorTokenMap.put("color_base_orange_6", "#FF4906");
    colorTokenMap.put("color_base_orange_7", "#D93D00");
    colorTokenMap.put("color_base_orange_8", "#B32D00");
    colorTokenMap.put("color_base_orange_9", "#8C1E00");
    colorTokenMap.put("color_base_orange_10", "#661300");
    colorTokenMap.put("color_base_orange_11", "#FF5814");
    // gold has ten indices and no eleventh. gold_7 (#D58905) and gold_6 (#FDAF12) are the light
    // and dark sides of cs_search_text_goldhint; gold_1 (#FFFBE6) is the light side of
    // cs_search_background_goldhint; gold_8 and gold_9 reappear in cs_search_text_bangdan.
    colorTokenMap.put("color_base_gold_1", "#FFFBE6");
    colorTokenMap.put("color_base_gold_2", "#FFF0B5");
    colorTokenMap.put("color_base_gold_3", "#FFE48C");
    colorTokenMap.put("color_base_gold_4", "#FFD663");
    colorTokenMap.put("color_base_gold_5", "#FFC438");
    colorTokenMap.put("color_base_gold_6", "#FDAF12");
    colorTokenMap.put("color_base_gold_7", "#D58905");
    colorTokenMap.put("color_base_gold_8", "#B06A00");
    colorTokenMap.put("color_base_gold_9", "#8A4E00");
    colorTokenMap.put("color_base_gold_10", "#633501");
    // yellow is another ten-step ramp from pale (#FEFFE6) to dark (#614700). Its higher indices 11
    // and 12 are added much further down rather than here, and lookups are by key, so where an
    // entry sits in the method does not matter.
    colorTokenMap.put("color_base_yellow_1", "#FEFFE6");
    colorTokenMap.put("color_base_yellow_2", "#FFFFB5");
    colorTokenMap.put("color_base_yellow_3", "#FFFB8C");
    colorTokenMap.put("color_base_yellow_4", "#FFF563");
    colorTokenMap.put("color_base_yellow_5", "#FFEB3B");
    colorTokenMap.put("color_base_yellow_6", "#FADB14");
    colorTokenMap.put("color_base_yellow_7", "#D4B106");
    colorTokenMap.put("color_base_yellow_8", "#AD8B00");
    colorTokenMap.put("color_base_yellow_9", "#876800");
    colorTokenMap.put("color_base_yellow_10", "#614700");
    // verdancy keeps the ten-step layout. Its name is used as it stands in every key, so callers
    // must spell the full key exactly to get a value back.
    colorTokenMap.put("color_base_verdancy_1", "#FCFFE6");
    colorTokenMap.put("color_base_verdancy_2", "#F5FFBA");
    colorTokenMap.put("color_base_verdancy_3", "#EBFF91");
    colorTokenMap.put("color_base_verdancy_4", "#D3F264");
    colorTokenMap.put("color_base_verdancy_5", "#BAE639");
    colorTokenMap.put("color_base_verdancy_6", "#A1DA14");
    colorTokenMap.put("color_base_verdancy_7", "#7CB307");
    colorTokenMap.put("color_base_verdancy_8", "#659317");
    colorTokenMap.put("color_base_verdancy_9", "#3F6600");
    colorTokenMap.put("color_base_verdancy_10", "#324B10");
    // green has twelve entries. Indices 11 (#10CC00) and 12 (#4BD389) follow the dark end of the
    // ramp (#002004) but are brighter than index 10, so the index order here does not track
    // lightness past 10.
    colorTokenMap.put("color_base_green_1", "#E4F9E1");
    colorTokenMap.put("color_base_green_2", "#ADEDA1");
    colorTokenMap.put("color_base_green_3", "#81E075");
    colorTokenMap.put("color_base_green_4", "#57D44C");
    colorTokenMap.put("color_base_green_5", "#2FC727");
    colorTokenMap.put("color_base_green_6", "#09BA08");
    colorTokenMap.put("color_base_green_7", "#009401");
    colorTokenMap.put("color_base_green_8", "#016E04");
    colorTokenMap.put("color_base_green_9", "#004706");
    colorTokenMap.put("color_base_green_10", "#002004");
    colorTokenMap.put("color_base_green_11", "#10CC00");
    colorTokenMap.put("color_base_green_12", "#4BD389");

    // The cyan ramp runs from #EDFFF7 at 1 to #003028 at 10. Extra cyan indices 11, 12 and 13 are
    // written later, and cyan_11 (#17C5A2) becomes the light side of the cs_common_*_green tokens.
    colorTokenMap.put("color_base_cyan_1", "#EDFFF7");
    colorTokenMap.put("color_base_cyan_2", "#C2FCE3");
    colorTokenMap.put("color_base_cyan_3", "#92F0CA");
    colorTokenMap.put("color_base_cyan_4", "#66E3B5");
    colorTokenMap.put("color_base_cyan_5", "#3ED6A4");
    colorTokenMap.put("color_base_cyan_6", "#36CFA2");
    colorTokenMap.put("color_base_cyan_7", "#0EA37B");
    colorTokenMap.put("color_base_cyan_8", "#047D61");
    colorTokenMap.put("color_base_cyan_9", "#005745");
    colorTokenMap.put("color_base_cyan_10", "#003028");
    // blue 1 to 10 go from #E6F7FF to #002766. blue_4 (#69C0FF) is later the base of several
    // opacity variants such as blue_4_a85, and blue_11 (#6EAFCC) is what cs_live_text_link uses in
    // both modes.
    colorTokenMap.put("color_base_blue_1", "#E6F7FF");
    colorTokenMap.put("color_base_blue_2", "#BAE7FF");
    colorTokenMap.put("color_base_blue_3", "#91D5FF");
    colorTokenMap.put("color_base_blue_4", "#69C0FF");
    colorTokenMap.put("color_base_blue_5", "#40A9FF");
    colorTokenMap.put("color_base_blue_6", "#168FFF");
    colorTokenMap.put("color_base_blue_7", "#096DD9");
    colorTokenMap.put("color_base_blue_8", "#0050B3");
    colorTokenMap.put("color_base_blue_9", "#003A8C");
    colorTokenMap.put("color_base_blue_10", "#002766");
    colorTokenMap.put("color_base_blue_11", "#6EAFCC");
    colorTokenMap.put("color_base_blue_12", "#004182");
    // violet_6 (#2E53EB) is reused later as violet_6_a10 with opacity 0x1A added; that variant is
    // the light side of cs_search_background_blue.
    colorTokenMap.put("color_base_violet_1", "#F0F5FF");
    colorTokenMap.put("color_base_violet_2", "#D6E4FF");
    colorTokenMap.put("color_base_violet_3", "#ADC6FF");
    colorTokenMap.put("color_base_violet_4", "#85A5FF");
    colorTokenMap.put("color_base_violet_5", "#597EF7");
    colorTokenMap.put("color_base_violet_6", "#2E53EB");
    colorTokenMap.put("color_base_violet_7", "#1D39C4");
    colorTokenMap.put("color_base_violet_8", "#10239E");
    colorTokenMap.put("color_base_violet_9", "#061178");
    colorTokenMap.put("color_base_violet_10", "#030852");
    // purple keeps the ten-step layout from #F9F0FF to #13023B. None of these ten values shows up
    // inside a cs_ pair in this method.
    colorTokenMap.put("color_base_purple_1", "#F9F0FF");
    colorTokenMap.put("color_base_purple_2", "#EED9FF");
    colorTokenMap.put("color_base_purple_3", "#D4ACFA");
    colorTokenMap.put("color_base_purple_4", "#B47EED");
    colorTokenMap.put("color_base_purple_5", "#9353E0");
    colorTokenMap.put("color_base_purple_6", "#722DD3");
    colorTokenMap.put("color_base_purple_7", "#541CAD");
    colorTokenMap.put("color_base_purple_8", "#380F87");
    colorTokenMap.put("color_base_purple_9", "#230661");
    colorTokenMap.put("color_base_purple_10", "#13023B");
    // magenta follows the same ten-step layout. The magenta entries tagged _live, _merchant, _feed
    // and so on use separate numbering and do not continue this ramp.
    colorTokenMap.put("color_base_magenta_1", "#FFF0F6");
    colorTokenMap.put("color_base_magenta_2", "#FFD4E6");
    colorTokenMap.put("color_base_magenta_3", "#FFABD1");
    colorTokenMap.put("color_base_magenta_4", "#FF82BF");
    colorTokenMap.put("color_base_magenta_5", "#F757AA");
    colorTokenMap.put("color_base_magenta_6", "#EA2D95");
    colorTokenMap.put("color_base_magenta_7", "#C41B7E");
    colorTokenMap.put("color_base_magenta_8", "#9E0D66");
    colorTokenMap.put("color_base_magenta_9", "#780550");
    colorTokenMap.put("color_base_magenta_10", "#52023A");
    // color_base_white has no index. The same colour is written again later as white_2_a100
    // (#FFFFFFFF), which is the eight-digit form with full opacity, so the two keys give the same
    // colour.
    colorTokenMap.put("color_base_white", "#FFFFFF");
    // black_1 to black_8 are light-mode greys, ordered from #F8F8F8 to #222222. They supply the
    // 'light' side of many cs_common pairs: black_8 for titles, black_7 for primary text, black_6
    // for secondary text and black_5 for least text.
    colorTokenMap.put("color_base_black_1", "#F8F8F8");
    colorTokenMap.put("color_base_black_2", "#F0F0F0");
    colorTokenMap.put("color_base_black_3", "#EAEAEA");
    colorTokenMap.put("color_base_black_4", "#E0E0E0");
    colorTokenMap.put("color_base_black_5", "#C6C6C6");
    colorTokenMap.put("color_base_black_6", "#9C9C9C");
    colorTokenMap.put("color_base_black_7", "#666666");
    colorTokenMap.put("color_base_black_8", "#222222");
    // color_base_black has no index and sits between black_8 and black_9. For an insertion-ordered
    // map such as LinkedHashMap it is iterated in that place; for a plain HashMap the order
    // carries no meaning.
    colorTokenMap.put("color_base_black", "#000000");
    // black_9 to black_16 are the dark-mode counterparts. In the cs_ pairs each light grey maps to
    // one of them: cs_common_text_title goes #222222 (black_8) to #E6E6E6 (black_9), text_primary
    // #666666 to #B5B5B6 (black_10), text_secondary #9C9C9C to #909092 (black_11), text_least
    // #C6C6C6 to #6B6B6F (black_12).
    colorTokenMap.put("color_base_black_9", "#E6E6E6");
    colorTokenMap.put("color_base_black_10", "#B5B5B6");
    colorTokenMap.put("color_base_black_11", "#909092");
    colorTokenMap.put("color_base_black_12", "#6B6B6F");
    colorTokenMap.put("color_base_black_13", "#222226");
    colorTokenMap.put("color_base_black_14", "#2B2B2F");
    colorTokenMap.put("color_base_black_15", "#19191E");
    colorTokenMap.put("color_base_black_16", "#26262C");

    // red_12 starts the entries appended after the main ramps. From here on, numbers continue each
    // hue's sequence but no longer follow any lightness order.
    colorTokenMap.put("color_base_red_12", "#FB5858");

    // An _aNN suffix in a key matches the two trailing opacity digits as a percentage of 255. Here
    // 0x80 is 128, and 128/255 ≈ 0.50, which gives a50. The six digits before it are pure black,
    // the base shared by every black_18_aNN entry.
    colorTokenMap.put("color_base_black_18_a50", "#00000080");
    // blue_13's value, #3D3D42, is the dark side of cs_common_background_toast and both sides of
    // cs_common_background_toastdark. blue_14's #333337 is the dark side of
    // cs_common_stroke_dialogline.
    colorTokenMap.put("color_base_blue_13", "#3D3D42");
    colorTokenMap.put("color_base_blue_14", "#333337");

    // The white_N_aNN entries keep #FFFFFF and vary only the opacity. 0x1A = 26 gives 26/255 ≈
    // 0.10 (a10), 0x33 = 51 gives 0.20 (a20), and 0x14 = 20 gives about 0.078, which the key
    // rounds to a8.
    colorTokenMap.put("color_base_white_2_a10", "#FFFFFF1A");
    colorTokenMap.put("color_base_white_3_a20", "#FFFFFF33");
    colorTokenMap.put("color_base_white_4_a8", "#FFFFFF14");

    // black_19_a20 (#00000033) is the light side of cs_common_tint_searchicon. white_5_a60 uses
    // 0x99 = 153, and 153/255 = 0.60; it is the dark side of cs_search_text_greyhint.
    colorTokenMap.put("color_base_black_19_a20", "#00000033");
    colorTokenMap.put("color_base_white_5_a60", "#FFFFFF99");
    // blue_15 (#385080) and blue_18, written a few lines below as #667BA3, are the light and dark
    // sides of cs_common_text_link, cs_common_stroke_link and cs_common_tint_link.
    colorTokenMap.put("color_base_blue_15", "#385080");
    colorTokenMap.put("color_base_cyan_11", "#17C5A2");
    // red_14 (#FF8048) is the light value of the cs_common_*_orange1 quartet. Its dark value,
    // #FF8652, is orange_14, written further down.
    colorTokenMap.put("color_base_red_14", "#FF8048");
    // blue_16 (#326BFB) and blue_17 (#618EFF), a few lines below, form the light and dark pair
    // behind cs_common_text_hintsafety, cs_common_background_hintsafety, cs_common_tint_blue and
    // cs_local_background_male.
    colorTokenMap.put("color_base_blue_16", "#326BFB");
    // red_15 repeats red_6's #FE3666 and red_17 repeats red_11's #F73B68 under new keys. Because
    // each key stores its own string, editing one of these values does not change the other.
    colorTokenMap.put("color_base_red_15", "#FE3666");
    colorTokenMap.put("color_base_red_16", "#FE5E84");
    colorTokenMap.put("color_base_red_17", "#F73B68");
    colorTokenMap.put("color_base_blue_17", "#618EFF");

    // red_16 (#FE5E84, above) and red_18 (#F86286) are the light and dark sides of
    // cs_common_background_badge.
    colorTokenMap.put("color_base_blue_18", "#667BA3");
    colorTokenMap.put("color_base_red_18", "#F86286");
    // red_19_a50 is red_15's #FE3666 with 0x80 appended, and red_20_a50 is red_17's #F73B68 with
    // 0x80. Together they form cs_common_background_butpress and cs_live_tint_mainfifty.
    colorTokenMap.put("color_base_red_19_a50", "#FE366680");
    colorTokenMap.put("color_base_red_20_a50", "#F73B6880");

    // These three give #FE3666 three more opacities: 0x4D = 77 gives 77/255 ≈ 0.30, 0xB3 = 179
    // gives ≈ 0.70, and 0x1A = 26 gives ≈ 0.10. They match the light side of the
    // cs_live_tint_main* ladder.
    colorTokenMap.put("color_base_red_21_a30", "#FE36664D");
    colorTokenMap.put("color_base_red_22_a70", "#FE3666B3");
    colorTokenMap.put("color_base_red_23_a10", "#FE36661A");
    // black_20_a20 takes black_9's #E6E6E6 and adds 0x33. The number in its key (20) is its own
    // and is not black_9's index, so the RGB part cannot be read from the key's number; it is the
    // dark side of cs_common_tint_searchicon.
    colorTokenMap.put("color_base_black_20_a20", "#E6E6E633");
    // blue_19_a50 is blue_15 plus 0x80, and blue_20_a50 is blue_18 plus 0x80. That pair is
    // cs_common_text_linkpress, a half-opacity version of the link colours.
    colorTokenMap.put("color_base_blue_19_a50", "#38508080");
    colorTokenMap.put("color_base_blue_20_a50", "#667BA380");
    // red_24 (#FFF2EC) and red_25 (#3B2824) are the light and dark sides of
    // cs_common_background_labelbackgroundcolor. red_24 also reappears later as red_24_a60 with
    // 0x99 appended.
    colorTokenMap.put("color_base_red_24", "#FFF2EC");
    colorTokenMap.put("color_base_red_25", "#3B2824");
    // red_26 (#FF6048) and red_27 (#F86850) are the light and dark sides of
    // cs_common_background_gravitybtn.
    colorTokenMap.put("color_base_red_26", "#FF6048");
    colorTokenMap.put("color_base_red_27", "#F86850");

    // 0xBF = 191 gives 191/255 ≈ 0.75 (a75), and 0xD9 = 217 gives ≈ 0.85 (a85). white_8_a40 does
    // not start from pure white: its base is #EAEAEA, with 0x66 = 102, and 102/255 = 0.40.
    colorTokenMap.put("color_base_white_6_a75", "#FFFFFFBF");
    colorTokenMap.put("color_base_white_7_a85", "#FFFFFFD9");
    colorTokenMap.put("color_base_white_8_a40", "#EAEAEA66");
    // red_28 (#351F28) is the dark side of cs_common_background_labletwo and lablethree, and both
    // sides of cs_common_background_lable2dark.
    colorTokenMap.put("color_base_red_28", "#351F28");
    colorTokenMap.put("color_base_cyan_12", "#108CEC");
    colorTokenMap.put("color_base_cyan_13", "#112233");
    // yellow_11 (#FFF122) and yellow_12 (#FFF128) differ only in the last channel, 0x22 versus
    // 0x28. Looking up one key never returns the other.
    colorTokenMap.put("color_base_yellow_11", "#FFF122");
    colorTokenMap.put("color_base_yellow_12", "#FFF128");
    // blue_21_a50 and blue_21_a4 both take #222226 (black_13's value) as their base. 0x80 gives
    // 0.50, and 0x0A = 10 gives 10/255 ≈ 0.04, hence a4. They are the dark sides of
    // cs_common_background_normal_indicator and alet_list_seperator.
    colorTokenMap.put("color_base_blue_21_a50", "#22222680");
    // orange_12 (#FF5F14) and orange_13 (#FF5000) appear in cs_common_background_selected_index
    // with the higher index on the light side (#FF5000) and the lower on the dark side.
    colorTokenMap.put("color_base_orange_12", "#FF5F14");
    colorTokenMap.put("color_base_orange_13", "#FF5000");
    colorTokenMap.put("color_base_blue_21_a4", "#2222260A");
    // 0xCC = 204 gives 204/255 = 0.80. Paired with red_15_a80, written further down, this forms
    // cs_common_background_round_destructive.
    colorTokenMap.put("color_base_red_17_a80", "#F73B68CC");
    colorTokenMap.put("color_base_orange_14", "#FF8652");
    // green_13 (#2DC5A6) is the dark side and cyan_11 (#17C5A2) the light side of the
    // cs_common_text/stroke/background/tint_green quartet, so the two modes draw from different
    // hue names.
    colorTokenMap.put("color_base_green_13", "#2DC5A6");
    // red_29 (#FF5D52) is the dark side of the cs_common_*_red_error quartet. The light side,
    // #FA4E3E, is stored later as red_merchant_44.
    colorTokenMap.put("color_base_red_29", "#FF5D52");
    // black_21 (#190908) is the dark side of cs_common_background_label_bg2, and black_22
    // (#050B19) is the dark side of cs_common_background_lablefour.
    colorTokenMap.put("color_base_black_21", "#190908");
    colorTokenMap.put("color_base_black_22", "#050B19");
    // These five, orange_15 to violet_11, are the light values; the five from orange_16 to
    // violet_12 are their dark values, listed in the same hue order. Each pair becomes one
    // cs_common_tint_vajra* token, for example #FFA061/#DB8B56 for vajraorange.
    colorTokenMap.put("color_base_orange_15", "#FFA061");
    colorTokenMap.put("color_base_red_30", "#FF6B80");
    colorTokenMap.put("color_base_blue_23", "#779EFE");
    colorTokenMap.put("color_base_green_14", "#76D679");
    colorTokenMap.put("color_base_violet_11", "#A189FE");
    colorTokenMap.put("color_base_orange_16", "#DB8B56");
    colorTokenMap.put("color_base_red_31", "#E56577");
    colorTokenMap.put("color_base_blue_24", "#5F82D9");
    colorTokenMap.put("color_base_green_15", "#64B566");
    colorTokenMap.put("color_base_violet_12", "#8873D9");

    // black_18_a70 (#000000B3) is the light side of cs_common_background_toast and both sides of
    // cs_common_background_bubble_primary. white_2_a50 is white with 0x80.
    colorTokenMap.put("color_base_black_18_a70", "#000000B3");
    colorTokenMap.put("color_base_white_2_a50", "#FFFFFF80");
    colorTokenMap.put("color_base_blue_25", "#ADB1C6");

    // blue_27_a50 takes black_14's #2B2B2F and adds 0x80. As with black_20_a20, the number in its
    // key does not point at its base.
    colorTokenMap.put("color_base_blue_26", "#292C31");
    colorTokenMap.put("color_base_blue_27_a50", "#2B2B2F80");
    colorTokenMap.put("color_base_cyan_1_for_test", "#00FFFF");
    // 0xD9 gives 0.85 (a85), 0x0D = 13 gives 13/255 ≈ 0.05 (a5), and 0x21 = 33 gives ≈ 0.13 (a13).
    // black_18_a5 is also the light side of cs_local_stroke_mapheader and
    // cs_local_stroke_avartarundertake.
    colorTokenMap.put("color_base_black_18_a85", "#000000D9");
    colorTokenMap.put("color_base_black_18_a5", "#0000000D");
    colorTokenMap.put("color_base_white_2_a13", "#FFFFFF21");
    // black_26_a60 uses #D8D8D8 with 0x99, so its RGB equals black_post_5's value written later,
    // but it has a different opacity.
    colorTokenMap.put("color_base_black_26_a60", "#D8D8D899");
    colorTokenMap.put("color_base_violet_sydabex_1", "#28264C");
    colorTokenMap.put("color_base_violet_sydabex_2", "#605CCA");
    colorTokenMap.put("color_base_violet_sydabex_3", "#141236");


    // The _live entries sit between hue and index and have their own numbering. yellow_live_4 is
    // #FFD500, while yellow_4 is #FFF563, so code must use the full key and cannot swap a tagged
    // index for a plain one.
    colorTokenMap.put("color_base_yellow_live_2", "#F7E47A");
    colorTokenMap.put("color_base_yellow_live_3", "#FFE891");
    colorTokenMap.put("color_base_yellow_live_4", "#FFD500");
    colorTokenMap.put("color_base_yellow_live_5", "#FFCD00");
    colorTokenMap.put("color_base_yellow_live_6", "#FFC600");
    colorTokenMap.put("color_base_yellow_live_7", "#FFC000");
    colorTokenMap.put("color_base_yellow_live_8", "#FFB400");
    colorTokenMap.put("color_base_yellow_live_9", "#FFD400");
    colorTokenMap.put("color_base_yellow_live_10", "#FFD000");
    colorTokenMap.put("color_base_yellow_live_11", "#FFCB00");
    colorTokenMap.put("color_base_yellow_live_12", "#FFC400");
    colorTokenMap.put("color_base_yellow_live_13", "#FFB700");
    // gold_live numbering skips 3 in this block; the entries written here are 1, 2 and 4 to 7, and
    // gold_live_8 onward come later. A lookup of a key that no put writes returns whatever the map
    // held before, or null.
    colorTokenMap.put("color_base_gold_live_1", "#FFAA00");
    colorTokenMap.put("color_base_gold_live_2", "#FFB431");
    colorTokenMap.put("color_base_gold_live_4", "#ED9C48");
    colorTokenMap.put("color_base_gold_live_5", "#D7B05E");
    colorTokenMap.put("color_base_gold_live_6", "#FFC04A");
    colorTokenMap.put("color_base_gold_live_7", "#FFAC4A");

    // orange_live_1 to 5 are written here. orange_live_6 and 7, written further down, are the
    // light and dark sides of cs_live_background_test.
    colorTokenMap.put("color_base_orange_live_1", "#FF8000");
    colorTokenMap.put("color_base_orange_live_2", "#FF9356");
    colorTokenMap.put("color_base_orange_live_3", "#FF9D4B");
    colorTokenMap.put("color_base_orange_live_4", "#FF8D4B");
    colorTokenMap.put("color_base_orange_live_5", "#FF7A4B");
    // red_live_9 (#FD2067) is later the base of red_live_20_a10, which appends 0x1A to the same
    // six digits.
    colorTokenMap.put("color_base_red_live_1", "#FF936F");
    colorTokenMap.put("color_base_red_live_2", "#FF7F6C");
    colorTokenMap.put("color_base_red_live_3", "#FF6C6A");
    colorTokenMap.put("color_base_red_live_4", "#FF5D4A");
    colorTokenMap.put("color_base_red_live_5", "#EE5F3E");
    colorTokenMap.put("color_base_red_live_6", "#ED5B5B");
    colorTokenMap.put("color_base_red_live_7", "#F1CCBC");
    colorTokenMap.put("color_base_red_live_8", "#DB957E");
    colorTokenMap.put("color_base_red_live_9", "#FD2067");
    // magenta_live_1 (#FD637E) is later the base of red_live_94_a40 (#FD637E66). So an opacity
    // variant can sit under a different hue name than its base.
    colorTokenMap.put("color_base_magenta_live_1", "#FD637E");
    colorTokenMap.put("color_base_magenta_live_2", "#FF606A");
    colorTokenMap.put("color_base_magenta_live_3", "#FF566B");
    colorTokenMap.put("color_base_magenta_live_4", "#FD4A5E");
    // magenta_live_5 (#FF547C) is the dark side of cs_live_background_upgreplace; the light side,
    // #FF3A69, is red_social_1.
    colorTokenMap.put("color_base_magenta_live_5", "#FF547C");
    colorTokenMap.put("color_base_magenta_live_6", "#FF518D");
    colorTokenMap.put("color_base_magenta_live_7", "#FF4D9C");
    colorTokenMap.put("color_base_magenta_live_8", "#FF4AAB");
    colorTokenMap.put("color_base_magenta_live_9", "#FF46BB");
    colorTokenMap.put("color_base_magenta_live_10", "#FA44C1");
    colorTokenMap.put("color_base_magenta_live_11", "#EF46CC");
    colorTokenMap.put("color_base_magenta_live_12", "#E249BC");
    colorTokenMap.put("color_base_magenta_live_13", "#E046D2");
    // purple_live_7 (#A44FE3) reappears later as purple_live_7_a40 with 0x66 appended, which gives
    // 102/255 = 0.40.
    colorTokenMap.put("color_base_purple_live_1", "#B370FF");
    colorTokenMap.put("color_base_purple_live_2", "#D043D9");
    colorTokenMap.put("color_base_purple_live_3", "#C444E0");
    colorTokenMap.put("color_base_purple_live_4", "#CB4EE8");
    colorTokenMap.put("color_base_purple_live_5", "#B142EB");
    colorTokenMap.put("color_base_purple_live_6", "#B45EF0");
    colorTokenMap.put("color_base_purple_live_7", "#A44FE3");
    colorTokenMap.put("color_base_purple_live_8", "#8855FF");
    colorTokenMap.put("color_base_purple_live_9", "#8156FF");
    colorTokenMap.put("color_base_purple_live_10", "#241738");
    // cyan_live_7 (#8AF1FF), a few lines below, is the value cs_live_text_commentsandgifts uses in
    // both modes.
    colorTokenMap.put("color_base_cyan_live_1", "#D1E1EA");
    colorTokenMap.put("color_base_cyan_live_2", "#A1D7FF");
    colorTokenMap.put("color_base_cyan_live_3", "#4BDDFE");
    colorTokenMap.put("color_base_cyan_live_4", "#45BEFF");
    colorTokenMap.put("color_base_cyan_live_5", "#1FC3F5");
    colorTokenMap.put("color_base_cyan_live_6", "#3B99E3");
    colorTokenMap.put("color_base_cyan_live_7", "#8AF1FF");
    colorTokenMap.put("color_base_cyan_live_8", "#43E2D6");
    colorTokenMap.put("color_base_cyan_live_9", "#26D5C4");
    colorTokenMap.put("color_base_cyan_live_10", "#3DDFB0");
    colorTokenMap.put("color_base_cyan_live_11", "#A2C7CA");
    // blue_live_1 (#3A77FF) is repeated later as blue_live_1_a100 (#3A77FFFF). The trailing FF
    // means full opacity, so both keys give the same colour.
    colorTokenMap.put("color_base_blue_live_1", "#3A77FF");
    colorTokenMap.put("color_base_blue_live_2", "#171E3D");
    colorTokenMap.put("color_base_red_post_1", "#FFE5D9");
    colorTokenMap.put("color_base_red_post_2", "#E4865B");
    colorTokenMap.put("color_base_blue_post_1", "#38C0FF");
    colorTokenMap.put("color_base_blue_post_2", "#42D3EC");
    // black_search_1 (#EDEFF2) and black_search_2 (#35353C) form cs_post_background_musicsearch.
    // black_search_3 (#F4F5F7) is the light side of cs_post_background_musictag, and #35353C is
    // also the dark side of cs_search_background_light.
    colorTokenMap.put("color_base_black_search_1", "#EDEFF2");
    colorTokenMap.put("color_base_black_search_2", "#35353C");
    colorTokenMap.put("color_base_black_search_3", "#F4F5F7");
    // black_local_1 to 4 are near-black shades (#101013, #4F4F53, #17171A, #111111). None of the
    // four appears inside a cs_ pair in this method.
    colorTokenMap.put("color_base_black_local_1", "#101013");
    colorTokenMap.put("color_base_black_local_2", "#4F4F53");
    colorTokenMap.put("color_base_black_local_3", "#17171A");
    colorTokenMap.put("color_base_black_local_4", "#111111");
    colorTokenMap.put("color_base_red_local_1", "#8E342E");
    colorTokenMap.put("color_base_orange_local_1", "#FFA240");
    colorTokenMap.put("color_base_black_feed_1", "#F4F4F4");
    colorTokenMap.put("color_base_black_gamecenter_1", "#FCFCFC");
    colorTokenMap.put("color_base_yellow_merchant_1", "#FFFAF0");
    colorTokenMap.put("color_base_yellow_merchant_2", "#FFF3D8");
    colorTokenMap.put("color_base_red_social_1", "#FF3A69");
    colorTokenMap.put("color_base_red_social_2", "#FF6127");
    // red_live_10 (#FF6348) is the value of cs_live_background_btngradientone in both modes, and
    // red_live_14 (#FF478E), a few lines below, is the value of cs_live_background_bthgradienttwo.
    colorTokenMap.put("color_base_red_live_10", "#FF6348");
    colorTokenMap.put("color_base_yellow_live_14", "#FFF69D");
    colorTokenMap.put("color_base_cyan_live_12", "#A1E3DB");
    colorTokenMap.put("color_base_red_live_11", "#FABEA8");
    colorTokenMap.put("color_base_red_live_12", "#FF4791");
    colorTokenMap.put("color_base_cyan_post_1", "#1B5863");
    colorTokenMap.put("color_base_gold_live_8", "#FFB944");
    colorTokenMap.put("color_base_red_live_13", "#FF429D");
    colorTokenMap.put("color_base_red_live_14", "#FF478E");
    colorTokenMap.put("color_base_yellow_platform_1", "#FFF120");
    colorTokenMap.put("color_base_black_post_1", "#141414");
    colorTokenMap.put("color_base_black_post_2", "#333333");
    colorTokenMap.put("color_base_red_post_3", "#FFD0DC");
    colorTokenMap.put("color_base_gold_post_1", "#FFD287");
    colorTokenMap.put("color_base_yellow_post_1", "#FFEB9B");
    colorTokenMap.put("color_base_red_post_4", "#FFDBE4");
    colorTokenMap.put("color_base_gold_post_2", "#FFE1B0");
    colorTokenMap.put("color_base_yellow_post_2", "#FFF1B7");
    colorTokenMap.put("color_base_black_post_3", "#212125");
    colorTokenMap.put("color_base_red_merchant_1", "#FFE6E5");
    colorTokenMap.put("color_base_red_post_5", "#FFF");
    colorTokenMap.put("color_base_gold_social_1", "#FFF2E1");
    // The _a70 key is written before its plain counterpart, and the two have different RGB digits
    // (#BFC265 versus #848743). Together they form cs_live_background_testcolor, a pair that mixes
    // an eight-digit light value with a six-digit dark value.
    colorTokenMap.put("color_base_yellow_live_15_a70", "#BFC265B3");
    colorTokenMap.put("color_base_yellow_live_15", "#848743");
    // black_slide_1_a30 is #555555 with 0x4D, and 77/255 ≈ 0.30. black_post_4, on the next line,
    // holds the same #555555 without opacity.
    colorTokenMap.put("color_base_black_slide_1_a30", "#5555554D");
    colorTokenMap.put("color_base_black_post_4", "#555555");
    colorTokenMap.put("color_base_black_post_5", "#D8D8D8");
    colorTokenMap.put("color_base_orange_live_6", "#D09676");
    colorTokenMap.put("color_base_orange_live_7", "#AB7F66");
    colorTokenMap.put("color_base_red_social_3", "#FF2D8C");
    colorTokenMap.put("color_base_red_social_4", "#FF6456");
    colorTokenMap.put("color_base_red_live_15", "#A12800");
    colorTokenMap.put("color_base_blue_live_3", "#335598");
    // red_live_16 (#FF4829) and red_live_18 (#FF7C47) are cs_live_background_remindthecolorone and
    // remindthecolortwo, each the same in both modes.
    colorTokenMap.put("color_base_red_live_16", "#FF4829");
    colorTokenMap.put("color_base_red_live_18", "#FF7C47");
    colorTokenMap.put("color_base_white_live_1_a50", "#FFFFFF80");
    colorTokenMap.put("color_base_red_live_19", "#FF4910");
    // red_live_20_a10 is red_live_9 plus 0x1A. red_live_20_a20, a few lines below, has the same
    // number 20 but uses #FF4906, so the number in a key does not fix its RGB.
    colorTokenMap.put("color_base_red_live_20_a10", "#FD20671A");
    colorTokenMap.put("color_base_black_live_1_a30", "#0000004D");
    colorTokenMap.put("color_base_black_slide_2", "#17181D");
    colorTokenMap.put("color_base_black_slide_3", "#1A1A1A");
    colorTokenMap.put("color_base_cyan_slide_1_a50", "#DEEAF180");
    colorTokenMap.put("color_base_white_slide_1_a80", "#FFFFFFCC");
    colorTokenMap.put("color_base_red_live_20_a20", "#FF490633");
    // Opacity 0x00 makes this fully transparent; the value equals cs_common_background_clear,
    // cs_common_stroke_clear and cs_common_text_clear.
    colorTokenMap.put("color_base_black_slide_4_a0", "#00000000");
    colorTokenMap.put("color_base_blue_slide_1", "#3E94F4");
    colorTokenMap.put("color_base_cyan_slide_2", "#DEEAF1");
    // 0x0A = 10, and 10/255 ≈ 0.04, hence a4. #0000000A is the light side of
    // cs_live_background_voice and cs_live_background_whiteseparator.
    colorTokenMap.put("color_base_black_live_2_a4", "#0000000A");
    colorTokenMap.put("color_base_orange_live_8", "#FF7D28");
    colorTokenMap.put("color_base_yellow_live_16", "#FFC328");
    colorTokenMap.put("color_base_cyan_live_13", "#1EC3FF");
    colorTokenMap.put("color_base_blue_live_4", "#1E64FF");
    colorTokenMap.put("color_base_black_feed_2", "#343439");
    // The white_live entries keep #FFFFFF. 0xB3 gives 0.70, 0x4D gives 0.30 and 0x0A gives 0.04;
    // white_live_4_a4's value is the dark side of cs_live_background_voice and both sides of
    // cs_live_background_secondaryseparator.
    colorTokenMap.put("color_base_white_live_2_a70", "#FFFFFFB3");
    colorTokenMap.put("color_base_white_live_3_a30", "#FFFFFF4D");
    colorTokenMap.put("color_base_white_live_4_a4", "#FFFFFF0A");
    colorTokenMap.put("color_base_red_merchant_2", "#FF0719");
    colorTokenMap.put("color_base_black_live_3_a70", "#000000B3");
    colorTokenMap.put("color_base_magenta_live_14", "#CD5CAD");
    colorTokenMap.put("color_base_purple_live_11", "#7A43D8");
    colorTokenMap.put("color_base_violet_live_1", "#7A66E3");
    colorTokenMap.put("color_base_violet_live_2", "#5B49D3");
    colorTokenMap.put("color_base_black_feed_3", "#40302C");
    colorTokenMap.put("color_base_red_live_21_a10", "#0000001A");
    // blue_search_1_a50 is blue_search_2's #4D4D52 plus 0x80, so the opacity variant is written
    // before its base here.
    colorTokenMap.put("color_base_blue_search_1_a50", "#4D4D5280");
    colorTokenMap.put("color_base_blue_search_2", "#4D4D52");
    colorTokenMap.put("color_base_red_merchant_3", "#FF3806");
    colorTokenMap.put("color_base_orange_merchant_1", "#AD4000");
    colorTokenMap.put("color_base_yellow_merchant_3", "#FFF3C4");
    colorTokenMap.put("color_base_yellow_merchant_4", "#FFDE82");
    colorTokenMap.put("color_base_orange_merchant_2", "#FFF8F2");
    colorTokenMap.put("color_base_red_merchant_4", "#B36B66");
    colorTokenMap.put("color_base_yellow_live_17", "#FEF5CD");
    colorTokenMap.put("color_base_gold_live_9", "#FEDDB7");
    colorTokenMap.put("color_base_red_live_22", "#D8311E");
    colorTokenMap.put("color_base_red_live_23", "#BE0500");
    colorTokenMap.put("color_base_red_live_24", "#D61A14");
    colorTokenMap.put("color_base_red_live_25", "#CD7A56");
    colorTokenMap.put("color_base_red_live_26", "#E08F6E");
    // 0x1F = 31, and 31/255 ≈ 0.12, which gives a12 for this white variant.
    colorTokenMap.put("color_base_white_local_1_a12", "#FFFFFF1F");
    colorTokenMap.put("color_base_gold_gamelive_1", "#E7CFA7");
    colorTokenMap.put("color_base_red_merchant_5", "#F72A2B");
    colorTokenMap.put("color_base_orange_gamelive_1", "#FF833A");
    colorTokenMap.put("color_base_purple_live_12", "#DF78FF");
    colorTokenMap.put("color_base_purple_live_13", "#A65AFC");
    colorTokenMap.put("color_base_red_live_27", "#FF78B9");
    colorTokenMap.put("color_base_red_live_28", "#FC5A93");
    colorTokenMap.put("color_base_blue_live_5", "#8DBAFF");
    colorTokenMap.put("color_base_violet_live_3", "#7B78FD");
    // orange_gamelive_2_a30 is orange_gamelive_1's #FF833A with 0x4D. white_live_5_a10 starts from
    // #666666, not white, despite the hue in its key.
    colorTokenMap.put("color_base_orange_gamelive_2_a30", "#FF833A4D");
    colorTokenMap.put("color_base_white_live_5_a10", "#6666661A");
    colorTokenMap.put("color_base_red_feed_1", "#E30000");
    // red_slide_1_a8 adds 0x14 = 20 to #FF4906 (20/255 ≈ 0.08). white_slide_2_a97 uses 0xF7 = 247,
    // which gives 247/255 ≈ 0.97.
    colorTokenMap.put("color_base_red_slide_1_a8", "#FF490614");
    colorTokenMap.put("color_base_white_slide_2_a97", "#FFFFFFF7");
    // red_feed_2_a60 is #8D2406 with 0x99. The same six digits are red_live_45 and the base of
    // red_live_36_a40, so three keys from different groups share one RGB.
    colorTokenMap.put("color_base_red_feed_2_a60", "#8D240699");
    colorTokenMap.put("color_base_red_feed_3", "#FE1F1C");
    colorTokenMap.put("color_base_black_slide_5_a70", "#111111B3");
    colorTokenMap.put("color_base_black_live_4_a60", "#00000099");
    // 0x26 = 38, and 38/255 ≈ 0.15, which gives a15.
    colorTokenMap.put("color_base_white_merchant_1_a15", "#FFFFFF26");
    colorTokenMap.put("color_base_black_merchant_1", "#404040");
    colorTokenMap.put("color_base_red_slide_2", "#FF8B55");
    // white_live_6_a90 is #E6E6E6 with opacity 0xE6 = 230, and 230/255 ≈ 0.90. The same byte value
    // serves as both a colour channel and the opacity.
    colorTokenMap.put("color_base_white_live_6_a90", "#E6E6E6E6");
    colorTokenMap.put("color_base_blue_live_6", "#0017B4");
    colorTokenMap.put("color_base_red_slide_3", "#FF7330");
    colorTokenMap.put("color_base_gold_slide_1", "#FDAC0A");
    colorTokenMap.put("color_base_red_feed_4", "#8D2306");
    colorTokenMap.put("color_base_red_feed_5", "#FF0000");
    colorTokenMap.put("color_base_yellow_feed_1_a50", "#FFD40080");
    colorTokenMap.put("color_base_black_merchant_2", "#DDDDDD");
    // red_commercial_1_a0 is #F8F8F8 at opacity zero: fully transparent, with black_1's RGB kept.
    colorTokenMap.put("color_base_red_commercial_1_a0", "#F8F8F800");
    colorTokenMap.put("color_base_gold_merchant_1", "#B0783B");
    colorTokenMap.put("color_base_gold_merchant_2", "#B0793B");
    colorTokenMap.put("color_base_green_social_1", "#07C160");
    // blue_live_7_a50 and blue_live_8_a50 take black_10's #B5B5B6 and black_12's #6B6B6F and add
    // 0x80, giving half-opacity versions of dark-mode greys.
    colorTokenMap.put("color_base_blue_live_7_a50", "#B5B5B680");
    colorTokenMap.put("color_base_blue_live_8_a50", "#6B6B6F80");
    colorTokenMap.put("color_base_gold_live_10", "#FFB857");
    // 0x4D on #C6C6C6 gives black_5's grey at 30% opacity.
    colorTokenMap.put("color_base_black_post_6_a30", "#C6C6C64D");
    colorTokenMap.put("color_base_magenta_merchant_1", "#FFF2FD");
    colorTokenMap.put("color_base_cyan_merchant_1", "#F0FEFF");
    colorTokenMap.put("color_base_blue_merchant_1", "#F1F5FF");
    colorTokenMap.put("color_base_cyan_merchant_2", "#E9F7FF");
    colorTokenMap.put("color_base_cyan_merchant_3", "#ECF8FF");
    colorTokenMap.put("color_base_purple_merchant_1", "#FEEEFF");
    // green_social_2_a50 is green_social_1's #07C160, two lines up, with 0x80.
    colorTokenMap.put("color_base_green_social_2_a50", "#07C16080");
    colorTokenMap.put("color_base_blue_live_9", "#49649A");
    colorTokenMap.put("color_base_blue_live_10", "#6F88B8");
    // These five are the dark side of the cs_live_tint_main* ladder: #F73B68 at 00, 1A, 4D and B3,
    // which is 0, 10, 30 and 70 percent. red_live_29_a0 (#FE366600) is cs_live_tint_mainlight in
    // both modes and the light side of mainzero.
    colorTokenMap.put("color_base_red_live_29_a0", "#FE366600");
    colorTokenMap.put("color_base_red_live_30_a0", "#F73B6800");
    colorTokenMap.put("color_base_red_live_31_a10", "#F73B681A");
    colorTokenMap.put("color_base_red_live_32_a30", "#F73B684D");
    colorTokenMap.put("color_base_red_live_33_a70", "#F73B68B3");
    // black_feed_4 (#808080) and black_feed_5 (#949494) are the light and dark sides of
    // cs_feed_text_commentname.
    colorTokenMap.put("color_base_black_feed_4", "#808080");
    colorTokenMap.put("color_base_black_feed_5", "#949494");
    colorTokenMap.put("color_base_red_local_2", "#FFF4F7");
    colorTokenMap.put("color_base_red_local_3", "#FFE0E7");
    colorTokenMap.put("color_base_blue_local_1", "#F3F7FF");
    colorTokenMap.put("color_base_blue_local_2", "#E2EFFF");
    colorTokenMap.put("color_base_yellow_local_1", "#FFFAEF");
    colorTokenMap.put("color_base_gold_local_1", "#FFEED0");
    colorTokenMap.put("color_base_cyan_local_1", "#2AB9FF");
    colorTokenMap.put("color_base_yellow_local_2", "#FFC300");
    colorTokenMap.put("color_base_red_local_4", "#4E2130");
    colorTokenMap.put("color_base_red_local_5", "#331D27");
    colorTokenMap.put("color_base_blue_local_3", "#263152");
    colorTokenMap.put("color_base_blue_local_4", "#1F2538");
    colorTokenMap.put("color_base_red_local_6", "#513228");
    colorTokenMap.put("color_base_red_local_7", "#342523");
    colorTokenMap.put("color_base_gold_merchant_3", "#FFE1A6");
    colorTokenMap.put("color_base_blue_live_11", "#444E90");
    // These opacity variants build the cs_local_background_* label pairs. The dark side always
    // uses 0x26 (≈ 15%) and the light side 0x1A (≈ 10%): #326BFB1A/#618EFF26 for hintsafetylabel,
    // #FF80481A/#FF804826 for orangelabel, and red_23_a10 with red_social_5_a15 for mainlabel.
    colorTokenMap.put("color_base_red_social_5_a15", "#F73B6826");
    colorTokenMap.put("color_base_blue_social_1_a10", "#326BFB1A");
    colorTokenMap.put("color_base_blue_social_2_a15", "#618EFF26");
    colorTokenMap.put("color_base_red_social_6_a10", "#FF80481A");
    colorTokenMap.put("color_base_red_social_7_a15", "#FF804826");
    colorTokenMap.put("color_base_green_social_3", "#07D169");
    colorTokenMap.put("color_base_cyan_social_1", "#39C6FF");
    // gold_merchant_4 (#885724) and orange_merchant_3_a80 (#B78458CC) are the light sides of
    // cs_merchant_text_ppageshopprofiletitle and cs_merchant_text_sales.
    colorTokenMap.put("color_base_gold_merchant_4", "#885724");
    colorTokenMap.put("color_base_orange_merchant_3_a80", "#B78458CC");
    // white_post_1_a60 is #C6C6C6 with 0x99, not white, and it is the dark side of
    // cs_post_text_tab. gold_merchant_5 on the next line is the light side of
    // cs_merchant_background_ppagemansetcardbackground.
    colorTokenMap.put("color_base_white_post_1_a60", "#C6C6C699");
    colorTokenMap.put("color_base_gold_merchant_5", "#FFEBD2");
    colorTokenMap.put("color_base_red_live_34", "#FE7293");
    colorTokenMap.put("color_base_blue_live_12_a30", "#5766914D");
    colorTokenMap.put("color_base_gold_live_11_a30", "#AA8A5B4D");
    colorTokenMap.put("color_base_blue_commercial_1", "#3E4154");
    colorTokenMap.put("color_base_red_merchant_6", "#FFF5F7");
    // blue_social_3_a20 takes blue_live_4's #1E64FF and adds 0x33.
    colorTokenMap.put("color_base_blue_social_3_a20", "#1E64FF33");
    // black_post_7_a20 (#6B6B6F33) is the dark side of cs_post_background_search. blue_live_13_a40
    // holds the same grey at 0x66, so neither of these blue-named keys holds a blue value.
    colorTokenMap.put("color_base_black_post_7_a20", "#6B6B6F33");
    colorTokenMap.put("color_base_blue_live_13_a40", "#6B6B6F66");
    colorTokenMap.put("color_base_red_live_35_a10", "#FE385C1A");
    colorTokenMap.put("color_base_red_live_36_a40", "#8D240666");
    colorTokenMap.put("color_base_orange_live_9", "#F4BF9B");
    colorTokenMap.put("color_base_red_live_37", "#962010");
    colorTokenMap.put("color_base_yellow_live_18", "#FFEBBE");
    colorTokenMap.put("color_base_red_live_38_a70", "#FD9297B3");
    colorTokenMap.put("color_base_red_live_39_a40", "#FFAEB266");
    colorTokenMap.put("color_base_cyan_live_14_a40", "#55FFFC66");
    colorTokenMap.put("color_base_red_live_40", "#FFC8BE");
    colorTokenMap.put("color_base_orange_live_10", "#FFE4D5");
    colorTokenMap.put("color_base_red_live_41", "#FF4343");
    colorTokenMap.put("color_base_red_live_42", "#FF7248");
    colorTokenMap.put("color_base_red_live_43", "#FF4747");
    colorTokenMap.put("color_base_violet_live_4", "#CFC4FF");
    colorTokenMap.put("color_base_purple_live_14", "#D8BBFE");
    colorTokenMap.put("color_base_purple_live_15", "#DEA6F1");
    colorTokenMap.put("color_base_violet_live_5", "#9493FA");
    colorTokenMap.put("color_base_orange_live_11", "#FFE0C3");
    colorTokenMap.put("color_base_red_live_44", "#FC742F");
    colorTokenMap.put("color_base_orange_live_12", "#FFA655");
    colorTokenMap.put("color_base_red_live_45", "#8D2406");
    colorTokenMap.put("color_base_gold_live_12", "#FFFBF6");
    colorTokenMap.put("color_base_red_search_1", "#C7C7C7");
    colorTokenMap.put("color_base_gold_search_1", "#CF9644");
    // 0x29 = 41, and 41/255 ≈ 0.16, which gives a16.
    colorTokenMap.put("color_base_gold_search_2_a16", "#E1B67B29");
    colorTokenMap.put("color_base_orange_live_13", "#FF9D47");
    colorTokenMap.put("color_base_gold_live_13", "#FFBE62");
    colorTokenMap.put("color_base_red_search_2", "#FEEBEE");
    colorTokenMap.put("color_base_cyan_live_15", "#FBFFFF");
    colorTokenMap.put("color_base_red_live_46", "#FFF2F8");
    colorTokenMap.put("color_base_magenta_post_1", "#DE3BD2");
    colorTokenMap.put("color_base_yellow_live_19", "#FFBD00");
    // 0xA6 = 166, and 166/255 ≈ 0.65, which gives a65 on #FE3666.
    colorTokenMap.put("color_base_red_live_47_a65", "#FE3666A6");
    colorTokenMap.put("color_base_cyan_live_16", "#91DFFF");
    colorTokenMap.put("color_base_gold_gamelive_2", "#FEC964");
    colorTokenMap.put("color_base_gold_gamelive_3", "#FF8502");
    colorTokenMap.put("color_base_gold_gamelive_4", "#FFA316");
    colorTokenMap.put("color_base_cyan_gamelive_1", "#2EB27D");
    // 0xCC gives 0.80 on the dark #0E2736.
    colorTokenMap.put("color_base_cyan_gamelive_2_a80", "#0E2736CC");
    colorTokenMap.put("color_base_gold_live_14", "#FFF0D3");
    colorTokenMap.put("color_base_gold_live_15", "#FFD480");
    colorTokenMap.put("color_base_red_live_48", "#FF376C");
    colorTokenMap.put("color_base_gold_live_16", "#FFE8BB");
    colorTokenMap.put("color_base_violet_live_6", "#826CD1");
    colorTokenMap.put("color_base_blue_social_4", "#2A3139");
    colorTokenMap.put("color_base_blue_social_5", "#48505B");
    colorTokenMap.put("color_base_red_merchant_7", "#F72B2B");
    colorTokenMap.put("color_base_yellow_merchant_5", "#FFF9DB");
    colorTokenMap.put("color_base_yellow_merchant_6", "#FFFADB");
    colorTokenMap.put("color_base_yellow_merchant_7", "#FDEFAF");
    colorTokenMap.put("color_base_yellow_merchant_8", "#FFF200");
    colorTokenMap.put("color_base_yellow_merchant_9", "#FED870");
    colorTokenMap.put("color_base_gold_merchant_6", "#FFDEB1");
    colorTokenMap.put("color_base_yellow_merchant_10", "#FFD15E");
    colorTokenMap.put("color_base_orange_merchant_4", "#FFCEB3");
    colorTokenMap.put("color_base_gold_merchant_7", "#FEC788");
    colorTokenMap.put("color_base_magenta_merchant_2", "#FFC9F8");
    colorTokenMap.put("color_base_yellow_merchant_11", "#FFF3B5");
    colorTokenMap.put("color_base_gold_merchant_8", "#FFEBCC");
    colorTokenMap.put("color_base_red_merchant_8", "#FE9060");
    colorTokenMap.put("color_base_yellow_merchant_12", "#FFDF54");
    // 0x26 on #8C00FF gives about 15% opacity.
    colorTokenMap.put("color_base_purple_merchant_2_a15", "#8C00FF26");
    colorTokenMap.put("color_base_purple_live_16", "#C997EA");
    colorTokenMap.put("color_base_red_live_49", "#FF9DBF");
    colorTokenMap.put("color_base_blue_local_5", "#141418");
    colorTokenMap.put("color_base_red_merchant_9", "#FFF6F4");
    colorTokenMap.put("color_base_gold_merchant_9", "#FFF2E4");
    colorTokenMap.put("color_base_red_merchant_10", "#FF2063");
    colorTokenMap.put("color_base_red_merchant_11", "#FF1760");
    colorTokenMap.put("color_base_red_merchant_12", "#FF3973");
    colorTokenMap.put("color_base_gold_merchant_10", "#FFE8CA");
    colorTokenMap.put("color_base_yellow_merchant_13", "#FFF8E8");
    colorTokenMap.put("color_base_orange_merchant_5", "#FFE1CD");
    colorTokenMap.put("color_base_orange_merchant_6", "#FFEBD8");
    colorTokenMap.put("color_base_orange_merchant_7", "#FFECDC");
    colorTokenMap.put("color_base_red_merchant_13", "#E5205C");
    colorTokenMap.put("color_base_red_merchant_14", "#FF1A60");
    colorTokenMap.put("color_base_yellow_merchant_14", "#FFF1CB");
    colorTokenMap.put("color_base_yellow_merchant_15", "#FFF9E2");
    colorTokenMap.put("color_base_red_merchant_15", "#FF0060");
    // orange_live_14_a30 appears before its base orange_live_14 (#FF7E28), which is written
    // further down. Order does not affect map lookups, only the iteration order of
    // insertion-ordered maps.
    colorTokenMap.put("color_base_orange_live_14_a30", "#FF7E284D");
    colorTokenMap.put("color_base_red_merchant_16", "#F71B1B");
    colorTokenMap.put("color_base_red_merchant_17", "#D71B48");
    colorTokenMap.put("color_base_red_merchant_18", "#FE185C");
    colorTokenMap.put("color_base_red_merchant_19", "#FF1860");
    colorTokenMap.put("color_base_red_merchant_20", "#FF7BA2");
    colorTokenMap.put("color_base_yellow_merchant_16", "#FFEAB3");
    colorTokenMap.put("color_base_red_merchant_21", "#FF1266");
    colorTokenMap.put("color_base_red_merchant_22", "#FF1D53");
    colorTokenMap.put("color_base_red_merchant_23", "#FF457D");
    colorTokenMap.put("color_base_gold_merchant_11", "#FFF2E0");
    colorTokenMap.put("color_base_magenta_merchant_3", "#FFD4F7");
    colorTokenMap.put("color_base_red_merchant_24", "#FF83AB");
    colorTokenMap.put("color_base_red_merchant_25", "#F20011");
    colorTokenMap.put("color_base_cyan_live_17", "#17BEEE");
    // blue_live_14_a15 (#1E66FF) and blue_live_15 (#1E65FF) differ by one step in the green
    // channel. blue_live_15_a100 adds FF, so it shows the same colour as blue_live_15.
    colorTokenMap.put("color_base_blue_live_14_a15", "#1E66FF26");
    colorTokenMap.put("color_base_red_live_50_a15", "#FF5A5D26");
    colorTokenMap.put("color_base_blue_live_15", "#1E65FF");
    colorTokenMap.put("color_base_blue_live_15_a100", "#1E65FFFF");
    colorTokenMap.put("color_base_orange_live_14", "#FF7E28");
    colorTokenMap.put("color_base_cyan_live_18", "#D0FEFD");
    colorTokenMap.put("color_base_blue_live_17", "#B6CFFF");
    colorTokenMap.put("color_base_yellow_live_20", "#FFC128");
    colorTokenMap.put("color_base_orange_live_16", "#FF8128");
    colorTokenMap.put("color_base_yellow_live_21", "#FFC129");
    colorTokenMap.put("color_base_orange_live_17", "#FF7F28");
    colorTokenMap.put("color_base_cyan_live_19", "#1EC2FF");
    colorTokenMap.put("color_base_blue_live_18", "#1E6CFF");
    // Each of these has a 40% twin: orange_live_18 #CD5500 with #CD550066, and blue_live_19
    // #1E69FF with #1E69FF66 (0x66 = 102, 102/255 = 0.40).
    colorTokenMap.put("color_base_orange_live_18", "#CD5500");
    colorTokenMap.put("color_base_blue_live_19", "#1E69FF");
    colorTokenMap.put("color_base_orange_live_18_a40", "#CD550066");
    colorTokenMap.put("color_base_blue_live_19_a40", "#1E69FF66");
    colorTokenMap.put("color_base_orange_merchant_8", "#FDD2AA");
    colorTokenMap.put("color_base_gold_merchant_12", "#FFF2DA");
    colorTokenMap.put("color_base_red_merchant_26", "#FF147A");
    colorTokenMap.put("color_base_gold_merchant_13", "#E5D9C9");
    colorTokenMap.put("color_base_red_merchant_27", "#FF528E");
    colorTokenMap.put("color_base_magenta_merchant_4", "#FF4EB2");
    colorTokenMap.put("color_base_yellow_merchant_17", "#FFBE0C");
    colorTokenMap.put("color_base_yellow_merchant_18", "#FFE397");
    colorTokenMap.put("color_base_purple_live_17", "#DBD0E2");
    colorTokenMap.put("color_base_cyan_live_20", "#A8FBFF");
    colorTokenMap.put("color_base_magenta_live_15", "#FFB8F7");
    // black_18_a15 (#00000026) is the light side of cs_common_stroke_indicator. The next two add
    // 0x33 (20%) to blue_live_15 and orange_live_14.
    colorTokenMap.put("color_base_black_18_a15", "#00000026");
    colorTokenMap.put("color_base_blue_live_15_a20", "#1E65FF33");
    colorTokenMap.put("color_base_orange_live_14_a20", "#FF7E2833");
    colorTokenMap.put("color_base_black_live_5", "#F6F6F6");
    colorTokenMap.put("color_base_black_live_6", "#3B3B3F");
    // These _a100 entries end in FF, so they are opaque and draw the same as their six-digit RGB.
    colorTokenMap.put("color_base_red_live_51_a100", "#FFEDE5FF");
    colorTokenMap.put("color_base_orange_live_21_a100", "#EFB685FF");
    colorTokenMap.put("color_base_violet_live_7", "#5C44E1");
    colorTokenMap.put("color_base_red_live_52", "#FF466C");
    colorTokenMap.put("color_base_red_live_53", "#DF1F13");
    colorTokenMap.put("color_base_red_live_54", "#FF130E");
    colorTokenMap.put("color_base_red_live_55", "#FB5438");
    colorTokenMap.put("color_base_red_live_56", "#FF412C");
    // red_live_40_a50 is red_live_40's #FFC8BE with 0x80, and red_live_58_a50 follows red_live_58
    // the same way.
    colorTokenMap.put("color_base_red_live_40_a50", "#FFC8BE80");
    colorTokenMap.put("color_base_red_live_58", "#FFCFC7");
    colorTokenMap.put("color_base_red_live_58_a50", "#FFCFC780");
    colorTokenMap.put("color_base_red_live_60", "#FFBEBD");
    colorTokenMap.put("color_base_blue_live_22", "#7D9CFF");
    // black_5_a12 adds 0x1F (≈ 12%) to #C6C6C6. white_2_a100 (#FFFFFFFF) is the light side of
    // cs_live_background_cellcardbackground and cs_live_background_bg.
    colorTokenMap.put("color_base_black_5_a12", "#C6C6C61F");
    colorTokenMap.put("color_base_white_2_a100", "#FFFFFFFF");
    colorTokenMap.put("color_base_white_live_7", "#EFEFEF");
    colorTokenMap.put("color_base_red_live_61", "#FFEEF2");
    colorTokenMap.put("color_base_red_service_1", "#FFE3E9");
    // 0x66 on #222222 gives black_8's grey at 40% opacity.
    colorTokenMap.put("color_base_black_8_a40", "#22222266");
    colorTokenMap.put("color_base_orange_live_22", "#FF8B15");
    colorTokenMap.put("color_base_blue_merchant_2", "#4C5364");
    colorTokenMap.put("color_base_blue_merchant_3", "#4E515C");
    colorTokenMap.put("color_base_blue_merchant_4", "#585C64");
    colorTokenMap.put("color_base_magenta_merchant_5_a60", "#FF7FC899");
    colorTokenMap.put("color_base_red_merchant_28", "#FF3267");
    colorTokenMap.put("color_base_red_merchant_29", "#FF244B");
    colorTokenMap.put("color_base_red_merchant_30", "#FF0F49");
    // red_merchant_28_a90 appends 0xE6 (≈ 90%) to red_merchant_28's #FF3267. The two
    // red_merchant_32 variants use #FF3666, one step from #FE3666 in the red channel.
    colorTokenMap.put("color_base_red_merchant_28_a90", "#FF3267E6");
    colorTokenMap.put("color_base_red_merchant_32_a90", "#FF3666E6");
    colorTokenMap.put("color_base_red_merchant_32_a80", "#FF3666CC");
    colorTokenMap.put("color_base_red_merchant_34_a60", "#83001999");
    colorTokenMap.put("color_base_red_merchant_35", "#C60000");
    colorTokenMap.put("color_base_red_merchant_36", "#FF1B2E");
    colorTokenMap.put("color_base_blue_live_23", "#1F1F2E");
    colorTokenMap.put("color_base_blue_live_24", "#2B2B3D");
    colorTokenMap.put("color_base_blue_live_25", "#30303E");
    colorTokenMap.put("color_base_red_live_62", "#2E2E2E");
    colorTokenMap.put("color_base_gold_live_17", "#FFECD8");

    // red_15_a90 is #FE3666 with 0xE6, and 230/255 ≈ 0.90.
    colorTokenMap.put("color_base_red_15_a90", "#FE3666E6");
    colorTokenMap.put("color_base_cyan_post_2", "#DBF1FF");
    colorTokenMap.put("color_base_blue_live_26", "#29293D");
    colorTokenMap.put("color_base_magenta_post_2", "#FFEDF7");
    colorTokenMap.put("color_base_yellow_post_3", "#FFF7DB");
    colorTokenMap.put("color_base_green_post_1", "#E0FFEE");
    colorTokenMap.put("color_base_red_post_6", "#FFE1D9");


    // These append 0x99 (60%) to existing values: #FFF6F4 is red_merchant_9, #FFE5D9 is
    // red_post_1, and #FFF2EC is red_24.
    colorTokenMap.put("color_base_red_service_2_a60", "#FFF6F499");
    colorTokenMap.put("color_base_red_service_3_a60", "#FFE5D999");
    colorTokenMap.put("color_base_red_service_4_a60", "#FFEDE599");
    colorTokenMap.put("color_base_red_24_a60", "#FFF2EC99");
    colorTokenMap.put("color_base_yellow_live_22", "#FFE28F");
    colorTokenMap.put("color_base_cyan_live_21", "#8FF2FF");
    colorTokenMap.put("color_base_magenta_live_16", "#7D2A75");
    colorTokenMap.put("color_base_magenta_live_17", "#CBA4C3");
    // black_13_a90 adds 0xE6 to #222226. black_8_a60 (#22222299) is the light side of
    // cs_social_tint_top_live_icon.
    colorTokenMap.put("color_base_black_13_a90", "#222226E6");
    colorTokenMap.put("color_base_black_8_a60", "#22222299");
    colorTokenMap.put("color_base_purple_live_18", "#8E2CFF");
    colorTokenMap.put("color_base_magenta_live_18", "#FF84ED");
    colorTokenMap.put("color_base_purple_live_19", "#E7BAFF");
    colorTokenMap.put("color_base_red_live_63", "#FFBADA");
    colorTokenMap.put("color_base_red_live_64", "#FF237B");
    colorTokenMap.put("color_base_orange_live_23", "#FF8334");
    colorTokenMap.put("color_base_purple_live_20", "#B14EFF");
    colorTokenMap.put("color_base_purple_live_21", "#8200FF");
    colorTokenMap.put("color_base_purple_live_22", "#CF00FF");
    colorTokenMap.put("color_base_magenta_live_19", "#FF82ED");
    colorTokenMap.put("color_base_violet_live_8", "#9F72FF");
    colorTokenMap.put("color_base_purple_live_23", "#FB97FF");
    colorTokenMap.put("color_base_cyan_live_22", "#D3F9FF");
    colorTokenMap.put("color_base_purple_live_24", "#F9F4FF");
    colorTokenMap.put("color_base_red_live_65", "#FFC2BA");
    // Each _a50 key here appends 0x80 to an earlier six-digit value: gold_live_17 #FFECD8,
    // red_live_60 #FFBEBD and blue_live_22 #7D9CFF. black_1_a8 adds 0x14 to #F8F8F8.
    colorTokenMap.put("color_base_gold_live_17_a50", "#FFECD880");
    colorTokenMap.put("color_base_red_live_60_a50", "#FFBEBD80");
    colorTokenMap.put("color_base_blue_live_22_a50", "#7D9CFF80");
    colorTokenMap.put("color_base_black_1_a8", "#F8F8F814");
    colorTokenMap.put("color_base_red_merchant_37", "#FF1043");
    colorTokenMap.put("color_base_red_merchant_38", "#FFB998");
    colorTokenMap.put("color_base_red_merchant_39", "#FFF0EB");
    colorTokenMap.put("color_base_red_merchant_40", "#FFF0F2");
    colorTokenMap.put("color_base_red_merchant_41", "#F9E5E1");
    colorTokenMap.put("color_base_red_live_67", "#797979");
    colorTokenMap.put("color_base_blue_live_28", "#5261FF");
    colorTokenMap.put("color_base_magenta_live_20", "#DE4AA5");
    colorTokenMap.put("color_base_magenta_live_21", "#FB59D2");
    colorTokenMap.put("color_base_purple_live_25", "#A759FF");
    colorTokenMap.put("color_base_blue_live_29", "#DDE1F7");
    colorTokenMap.put("color_base_magenta_live_22", "#FBD9F1");
    colorTokenMap.put("color_base_violet_live_9", "#E9E8FF");
    colorTokenMap.put("color_base_blue_live_30", "#F0F7FF");
    // More black_18 steps: 0x40 = 64 gives 0.25, 0x73 = 115 gives 0.45, 0xA6 = 166 gives 0.65 and
    // 0xE6 = 230 gives 0.90.
    colorTokenMap.put("color_base_black_18_a25", "#00000040");
    colorTokenMap.put("color_base_black_18_a45", "#00000073");
    colorTokenMap.put("color_base_black_18_a65", "#000000A6");
    colorTokenMap.put("color_base_black_18_a90", "#000000E6");
    colorTokenMap.put("color_base_yellow_live_23", "#FFFDF0");
    colorTokenMap.put("color_base_gold_live_18", "#FFF6E8");
    colorTokenMap.put("color_base_magenta_live_23", "#F7DDF0");
    colorTokenMap.put("color_base_magenta_live_24", "#D53C9A");
    colorTokenMap.put("color_base_orange_live_24", "#FEAE7F");
    colorTokenMap.put("color_base_orange_live_25", "#FFD2B8");
    colorTokenMap.put("color_base_orange_live_26", "#D59E6C");
    colorTokenMap.put("color_base_purple_live_26", "#DC52FF");
    colorTokenMap.put("color_base_blue_local_6", "#333338");
    colorTokenMap.put("color_base_blue_live_31", "#6398FF");
    colorTokenMap.put("color_base_cyan_live_23", "#6EFFF8");
    colorTokenMap.put("color_base_violet_live_10", "#6957FF");
    colorTokenMap.put("color_base_purple_live_27", "#A31CFF");
    colorTokenMap.put("color_base_red_live_68", "#FF649C");
    colorTokenMap.put("color_base_orange_live_27", "#FFA044");
    colorTokenMap.put("color_base_yellow_live_24", "#F9DD35");
    colorTokenMap.put("color_base_magenta_live_25", "#DC4BD3");
    colorTokenMap.put("color_base_red_feed_6", "#981200");
    colorTokenMap.put("color_base_yellow_feed_2", "#FEFCEE");
    colorTokenMap.put("color_base_red_feed_7", "#FF7D5B");
    colorTokenMap.put("color_base_yellow_feed_3", "#FFFFE5");
    colorTokenMap.put("color_base_orange_feed_1", "#FFC298");
    colorTokenMap.put("color_base_red_live_69", "#FF6B76");
    colorTokenMap.put("color_base_red_live_70", "#FF1F5C");
    // red_15_a16 (#FE366629) is the light side of cs_gamecenter_stroke_signintheday and
    // cs_gamecenter_tint_signintheday. blue_merchant_5 repeats blue_16's #326BFB under another
    // key.
    colorTokenMap.put("color_base_red_15_a16", "#FE366629");
    colorTokenMap.put("color_base_blue_merchant_5", "#326BFB");
    colorTokenMap.put("color_base_yellow_live_25", "#FFDA73");
    colorTokenMap.put("color_base_cyan_live_24", "#73EEFF");
    colorTokenMap.put("color_base_cyan_merchant_4", "#EBFBFF");
    colorTokenMap.put("color_base_magenta_merchant_6", "#FFF1FC");
    colorTokenMap.put("color_base_cyan_merchant_5", "#F3FCFF");
    colorTokenMap.put("color_base_magenta_merchant_7", "#FFF8FE");
    colorTokenMap.put("color_base_gold_merchant_14", "#FFECD5");
    colorTokenMap.put("color_base_red_merchant_42", "#920000");
    colorTokenMap.put("color_base_red_merchant_43", "#350000");
    colorTokenMap.put("color_base_purple_live_28", "#492F7B");
    colorTokenMap.put("color_base_purple_live_29", "#BE7AD2");
    colorTokenMap.put("color_base_cyan_live_25", "#7FCFFF");
    colorTokenMap.put("color_base_blue_live_32", "#3862FF");
    colorTokenMap.put("color_base_blue_live_33", "#2A2A40");
    colorTokenMap.put("color_base_red_merchant_44", "#FA4E3E");
    colorTokenMap.put("color_base_red_merchant_45", "#FFF4F0");
    colorTokenMap.put("color_base_violet_live_11", "#7366FF");
    colorTokenMap.put("color_base_purple_local_1", "#8654F0");
    colorTokenMap.put("color_base_blue_live_34", "#191926");
    // 0x80 on #121214 gives a half-opaque near-black.
    colorTokenMap.put("color_base_blue_live_35_a50", "#12121480");
    colorTokenMap.put("color_base_blue_live_36", "#8686D1");
    // white_2_a5 (0x0D) is the dark side of cs_social_background_intimatecard. blue_live_36_a0 is
    // blue_live_36 at zero opacity. white_2_a25 (0x40) is the dark side of
    // cs_local_stroke_mapheader.
    colorTokenMap.put("color_base_white_2_a5", "#FFFFFF0D");
    colorTokenMap.put("color_base_blue_live_36_a0", "#8686D100");
    colorTokenMap.put("color_base_white_2_a25", "#FFFFFF40");
    colorTokenMap.put("color_base_violet_social_1", "#7A5DE2");
    colorTokenMap.put("color_base_violet_social_2", "#6049B3");
    colorTokenMap.put("color_base_red_live_71", "#FF9793");
    colorTokenMap.put("color_base_red_live_72", "#FF6691");
    // 0x80 on black_9's #E6E6E6 gives a half-opaque light grey.
    colorTokenMap.put("color_base_black_9_a50", "#E6E6E680");
    colorTokenMap.put("color_base_blue_search_3", "#F2F3F7");
    colorTokenMap.put("color_base_black_search_4", "#6F6F6F");
    colorTokenMap.put("color_base_black_search_5", "#D6D6D6");
    // blue_merchant_5 gets three opacities: 0x0D (≈ 5%), 0x1A (≈ 10%) and 0x80 (≈ 50%). The base
    // stays #326BFB.
    colorTokenMap.put("color_base_blue_merchant_5_a5", "#326BFB0D");
    colorTokenMap.put("color_base_blue_merchant_5_a10", "#326BFB1A");
    colorTokenMap.put("color_base_blue_merchant_5_a50", "#326BFB80");
    colorTokenMap.put("color_base_blue_live_38", "#9292F3");
    colorTokenMap.put("color_base_orange_creatorservice_1", "#613D2A");
    colorTokenMap.put("color_base_blue_search_4", "#5E5E62");
    colorTokenMap.put("color_base_cyan_social_2", "#30D4FF");
    colorTokenMap.put("color_base_cyan_social_3", "#2CBEE6");
    colorTokenMap.put("color_base_blue_social_6", "#3493FF");
    colorTokenMap.put("color_base_blue_social_7", "#2C7EDB");
    colorTokenMap.put("color_base_violet_social_3", "#5654FF");
    colorTokenMap.put("color_base_cyan_search_1", "#003569");
    colorTokenMap.put("color_base_black_live_7", "#303030");
    // black_12_a30 (#6B6B6F4D) is the dark side of cs_search_background_skeleton and
    // cs_social_background_hello.
    colorTokenMap.put("color_base_blue_live_39_a10", "#BBBBFF1A");
    colorTokenMap.put("color_base_black_12_a30", "#6B6B6F4D");
    colorTokenMap.put("color_base_violet_social_4", "#3C3B42");
    colorTokenMap.put("color_base_blue_social_8", "#0055FF");
    colorTokenMap.put("color_base_blue_merchant_9", "#F3F5FB");
    colorTokenMap.put("color_base_orange_creatorservice_2", "#81614F");
    colorTokenMap.put("color_base_cyan_live_26", "#DFF2F8");
    colorTokenMap.put("color_base_gold_live_19", "#F5E5CE");
    colorTokenMap.put("color_base_blue_live_40", "#6B86FA");
    colorTokenMap.put("color_base_red_live_73", "#D8504C");
    colorTokenMap.put("color_base_orange_creatorservice_3", "#BE9C83");
    colorTokenMap.put("color_base_blue_live_41", "#899EC0");
    colorTokenMap.put("color_base_red_creatorservice_1", "#390707");
    colorTokenMap.put("color_base_red_creatorservice_2", "#855C5E");
    colorTokenMap.put("color_base_blue_creatorservice_1", "#6E86B7");
    colorTokenMap.put("color_base_purple_creatorservice_1", "#8E6FB7");
    colorTokenMap.put("color_base_red_merchant_46", "#E50606");
    colorTokenMap.put("color_base_yellow_live_26", "#FFF4CD");
    colorTokenMap.put("color_base_blue_live_42", "#334DCE");
    colorTokenMap.put("color_base_blue_live_43", "#DBE3FF");
    colorTokenMap.put("color_base_blue_live_44", "#0A132C");
    colorTokenMap.put("color_base_yellow_live_27", "#FEF6CA");
    // The _a0 pair #FFFFFF00 and #19191E00 forms cs_feed_background_secondarygradual and
    // cs_search_background_dbjbz: fully transparent, with each mode's RGB kept. white_2_a1 uses
    // 0x03 = 3, and 3/255 ≈ 0.01.
    colorTokenMap.put("color_base_white_2_a0", "#FFFFFF00");
    colorTokenMap.put("color_base_black_15_a0", "#19191E00");
    colorTokenMap.put("color_base_white_2_a1", "#FFFFFF03");
    colorTokenMap.put("color_base_blue_live_45", "#4762F2");
    colorTokenMap.put("color_base_gold_live_20", "#FFE5BF");
    colorTokenMap.put("color_base_black_post_8", "#ABABAB");
    colorTokenMap.put("color_base_gold_post_3", "#FEF8F5");
    // 0x12 = 18, and 18/255 ≈ 0.07. #00000012 is the light side of cs_live_background_semicircle
    // and cs_search_stroke_miaobian.
    colorTokenMap.put("color_base_black_18_a7", "#00000012");
    // black_post_9_a20 (#BCBCBC33) is the light side of cs_post_text_profile.
    colorTokenMap.put("color_base_black_post_9_a20", "#BCBCBC33");
    colorTokenMap.put("color_base_red_live_74", "#A1213B");
    colorTokenMap.put("color_base_yellow_gamecenter_1", "#FFFF00");
    colorTokenMap.put("color_base_magenta_live_26", "#852863");
    colorTokenMap.put("color_base_black_search_6", "#BCBCBC");
    colorTokenMap.put("color_base_white_merchant_2", "#CECECE");
    colorTokenMap.put("color_base_cyan_local_2", "#EEF3F3");
    colorTokenMap.put("color_base_yellow_local_3", "#F8F5ED");
    colorTokenMap.put("color_base_white_merchant_3", "#434343");
    colorTokenMap.put("color_base_blue_search_5", "#A4A4B3");
    colorTokenMap.put("color_base_blue_search_6", "#7C7C80");
    // blue_search_3_a40, black_2_a30 and red_search_3_a40 feed the cs_search_background_* light
    // sides: isearchbackground and mylskeleton use #F2F3F766, iskeleton uses #F0F0F04D, and
    // nameplates uses #FFE6E666.
    colorTokenMap.put("color_base_blue_search_3_a40", "#F2F3F766");
    colorTokenMap.put("color_base_black_2_a30", "#F0F0F04D");
    colorTokenMap.put("color_base_red_search_3", "#FFE6E6");
    colorTokenMap.put("color_base_red_search_4", "#FFF6F5");
    colorTokenMap.put("color_base_violet_search_1", "#29282B");
    colorTokenMap.put("color_base_red_search_3_a40", "#FFE6E666");

    // black_7_a36 uses 0x5C = 92, and 92/255 ≈ 0.36; it is cs_social_stroke_gray in both modes.
    // black_search_4_a50 and black_11_a50 form cs_search_text_clicktag, and black_5_a50 is the
    // light side of cs_search_stroke_clicktagi.
    colorTokenMap.put("color_base_red_search_4_a40", "#FFF6F566");
    colorTokenMap.put("color_base_black_5_a50", "#C6C6C680");
    colorTokenMap.put("color_base_black_search_4_a50", "#6F6F6F80");
    colorTokenMap.put("color_base_black_11_a50", "#90909280");
    colorTokenMap.put("color_base_black_7_a36", "#6666665C");
    colorTokenMap.put("color_base_blue_search_3_a60", "#F2F3F799");

    colorTokenMap.put("color_base_violet_gamelive_1", "#2000B3");
    colorTokenMap.put("color_base_cyan_gamelive_3", "#44F4D9");

    // Each _a100 entry ends in FF, so it is opaque and draws the same as its six-digit RGB.
    colorTokenMap.put("color_base_gold_live_21_a100", "#FFCD7AFF");
    colorTokenMap.put("color_base_red_live_75_a100", "#FF255EFF");
    colorTokenMap.put("color_base_red_live_76_a100", "#FF3A65FF");
    colorTokenMap.put("color_base_red_social_8", "#FEEAEF");
    colorTokenMap.put("color_base_red_social_9", "#2F1C24");
    colorTokenMap.put("color_base_yellow_merchant_19", "#765600");
    colorTokenMap.put("color_base_gold_merchant_15", "#FFD995");
    colorTokenMap.put("color_base_gold_merchant_16", "#FFC36A");
    colorTokenMap.put("color_base_gold_merchant_17", "#FFB01E");
    colorTokenMap.put("color_base_gold_merchant_18", "#FFDA95");
    colorTokenMap.put("color_base_gold_merchant_19", "#EFCF9B");
    colorTokenMap.put("color_base_gold_merchant_20", "#FFDDA5");
    colorTokenMap.put("color_base_red_live_77_a100", "#E50C34FF");
    // blue_growth_1 is #132A4F at four opacities: none given, 0xFA = 250 (≈ 0.98), 0xBD = 189 (≈
    // 0.74) and 0x00.
    colorTokenMap.put("color_base_blue_growth_1", "#132A4F");
    colorTokenMap.put("color_base_blue_growth_1_a98", "#132A4FFA");
    colorTokenMap.put("color_base_blue_growth_1_a74", "#132A4FBD");
    colorTokenMap.put("color_base_blue_growth_1_a0", "#132A4F00");
    // black_post_4_a50 is black_post_4's #555555 with 0x80.
    colorTokenMap.put("color_base_black_post_4_a50", "#55555580");
    colorTokenMap.put("color_base_red_merchant_47", "#D90026");
    colorTokenMap.put("color_base_yellow_merchant_20", "#FFF6D6");
    colorTokenMap.put("color_base_red_merchant_48", "#CC4605");
    colorTokenMap.put("color_base_red_merchant_49", "#FF1B46");
    colorTokenMap.put("color_base_red_merchant_50", "#FFCCD8");
    colorTokenMap.put("color_base_red_merchant_51", "#842800");
    colorTokenMap.put("color_base_yellow_merchant_21", "#FFFBE7");
    // black_15_a80 adds 0xCC to #19191E. red_merchant_49_a40 and red_merchant_50_a40 add 0x66 to
    // the two values written just above.
    colorTokenMap.put("color_base_black_15_a80", "#19191ECC");
    colorTokenMap.put("color_base_red_merchant_49_a40", "#FF1B4666");
    colorTokenMap.put("color_base_red_merchant_50_a40", "#FFCCD866");
    // black_search_8_a50 (#EFEFEF80) is the light side of cs_search_background_doubleless.
    colorTokenMap.put("color_base_black_search_8_a50", "#EFEFEF80");
    // color_base_red has no index, and its value, #FF86A0, matches no entry in the red ramp. The
    // bare key is distinct from red_1 to red_12.
    colorTokenMap.put("color_base_red", "#FF86A0");
    colorTokenMap.put("color_base_blue_live_46", "#3A3A59");
    colorTokenMap.put("color_base_blue_live_47", "#272738");
    // cyan_11 at 0x1A (≈ 10%) and 0x26 (≈ 15%) forms cs_social_background_online, light and dark.
    colorTokenMap.put("color_base_cyan_11_a10", "#17C5A21A");
    colorTokenMap.put("color_base_cyan_11_a15", "#17C5A226");

    colorTokenMap.put("color_base_cyan_live_27", "#A4DEF700");
    colorTokenMap.put("color_base_yellow_live_28", "#FFDC6E00");
    colorTokenMap.put("color_base_red_live_78", "#FFB7C000");
    // cyan_live_28 is #C7EFFF; cyan_live_28_a100, written below, is #C7EFFFFF, the same colour
    // with explicit full opacity.
    colorTokenMap.put("color_base_cyan_live_28", "#C7EFFF");
    colorTokenMap.put("color_base_cyan_live_29", "#46C4F6");
    colorTokenMap.put("color_base_gold_live_22", "#FFDEB3");
    colorTokenMap.put("color_base_blue_live_48", "#D4DBFF");
    colorTokenMap.put("color_base_cyan_live_30", "#DAECFB");
    colorTokenMap.put("color_base_gold_live_23", "#FFE0AB");
    colorTokenMap.put("color_base_gold_live_24", "#FFF6E4");
    colorTokenMap.put("color_base_blue_live_49", "#6475F3");
    colorTokenMap.put("color_base_red_live_79", "#E05C46");
    // These _a100 keys end in FF. gold_live_22_a100 (#FFDEB3FF), for example, draws the same as
    // gold_live_22 (#FFDEB3) above.
    colorTokenMap.put("color_base_red_live_78_a100", "#FFB7C0FF");
    colorTokenMap.put("color_base_red_live_81_a100", "#FF788AFF");
    colorTokenMap.put("color_base_cyan_live_29_a100", "#46C4F6FF");
    colorTokenMap.put("color_base_cyan_live_28_a100", "#C7EFFFFF");
    colorTokenMap.put("color_base_gold_live_22_a100", "#FFDEB3FF");
    colorTokenMap.put("color_base_cyan_live_27_a100", "#A4DEF7FF");
    colorTokenMap.put("color_base_yellow_live_28_a100", "#FFDC6EFF");
    colorTokenMap.put("color_base_blue_post_3", "#434346");
    colorTokenMap.put("color_base_violet_live_12", "#948FFC");
    colorTokenMap.put("color_base_orange_live_28", "#FC9363");
    colorTokenMap.put("color_base_blue_live_50", "#485CFF");
    colorTokenMap.put("color_base_orange_live_29", "#FE700A");
    colorTokenMap.put("color_base_red_live_82_a100", "#FD4062FF");
    colorTokenMap.put("color_base_red_live_83_a100", "#FF7C99FF");
    colorTokenMap.put("color_base_cyan_live_34_a100", "#33C1FFFF");
    colorTokenMap.put("color_base_blue_live_1_a100", "#3A77FFFF");
    colorTokenMap.put("color_base_red_live_84_a100", "#FF6381FF");
    colorTokenMap.put("color_base_violet_live_13_a100", "#653DF3FF");
    colorTokenMap.put("color_base_orange_live_30", "#FFE3CA");
    colorTokenMap.put("color_base_orange_live_31", "#FFF5EC");
    colorTokenMap.put("color_base_red_live_85", "#FE3665");
    colorTokenMap.put("color_base_cyan_live_35_a100", "#33EAFFFF");
    colorTokenMap.put("color_base_red_live_86", "#FFC7D6");
    colorTokenMap.put("color_base_blue_social_9", "#303037");
    // white_2_a40 adds 0x66 = 102, and 102/255 = 0.40.
    colorTokenMap.put("color_base_white_2_a40", "#FFFFFF66");
    colorTokenMap.put("color_base_red_live_87", "#FF6683");
    colorTokenMap.put("color_base_gold_live_26", "#FFD9A9");
    colorTokenMap.put("color_base_white_social_1", "#F3F3F3");
    colorTokenMap.put("color_base_black_social_1", "#27272C");
    // red_15_a80 (#FE3666CC) is the light side of cs_common_background_round_destructive, whose
    // dark side is red_17_a80.
    colorTokenMap.put("color_base_red_15_a80", "#FE3666CC");
    colorTokenMap.put("color_base_purple_live_30_a100", "#5B0AE9FF");
    colorTokenMap.put("color_base_yellow_merchant_22", "#FEE89E");
    colorTokenMap.put("color_base_gold_merchant_21", "#FDE6C5");
    colorTokenMap.put("color_base_yellow_merchant_23", "#FFE59E");
    colorTokenMap.put("color_base_orange_merchant_9", "#FFD3B2");
    colorTokenMap.put("color_base_red_merchant_54", "#FFA27A");
    colorTokenMap.put("color_base_red_merchant_55", "#FD3665");
    colorTokenMap.put("color_base_gold_merchant_22", "#FFA400");
    colorTokenMap.put("color_base_violet_live_14", "#1D1B39");
    colorTokenMap.put("color_base_violet_live_15", "#363355");
    // black_18_a40 (#00000066) is the dark side of cs_search_background_componentbackground. a35
    // uses 0x59 = 89, and 89/255 ≈ 0.35.
    colorTokenMap.put("color_base_black_18_a40", "#00000066");
    colorTokenMap.put("color_base_black_18_a35", "#00000059");
    colorTokenMap.put("color_base_violet_live_16", "#2F2C4E");
    colorTokenMap.put("color_base_violet_live_17", "#231B39");
    colorTokenMap.put("color_base_magenta_search_1", "#492C41");
    colorTokenMap.put("color_base_gold_search_3", "#3D3428");
    colorTokenMap.put("color_base_black_18_a80", "#000000CC");
    colorTokenMap.put("color_base_yellow_live_30", "#AB6744");
    colorTokenMap.put("color_base_orange_live_32", "#E1B193");
    colorTokenMap.put("color_base_red_live_88", "#95291F");
    colorTokenMap.put("color_base_red_live_89", "#D47672");
    colorTokenMap.put("color_base_violet_live_18", "#4034B7");
    colorTokenMap.put("color_base_purple_live_31", "#C983F6");
    colorTokenMap.put("color_base_orange_live_33", "#C35614");
    colorTokenMap.put("color_base_gold_live_27", "#F2A95C");
    colorTokenMap.put("color_base_violet_live_19", "#936CFF");
    colorTokenMap.put("color_base_cyan_live_36", "#7FCDFF");
    colorTokenMap.put("color_base_purple_live_32", "#A750D2");
    colorTokenMap.put("color_base_orange_live_34", "#FFD2C8");
    colorTokenMap.put("color_base_blue_live_52", "#3E3E58");
    colorTokenMap.put("color_base_blue_live_53", "#18183D");
    colorTokenMap.put("color_base_blue_social_10", "#262629");
    colorTokenMap.put("color_base_red_live_90", "#DC3353");
    // red_live_90 (#DC3353) is the dark side of cs_live_background_profile, and red_live_90_a50 is
    // the dark side of cs_live_background_profilesel.
    colorTokenMap.put("color_base_red_live_90_a50", "#DC335380");
    colorTokenMap.put("color_base_violet_live_20", "#0C0B13");
    colorTokenMap.put("color_base_blue_live_54", "#2E3259");
    colorTokenMap.put("color_base_black_search_9", "#3D3D3D");
    colorTokenMap.put("color_base_blue_live_55", "#0F0F18");
    colorTokenMap.put("color_base_red_live_92", "#E67F58");
    colorTokenMap.put("color_base_red_live_93", "#FFB4A4");
    colorTokenMap.put("color_base_blue_live_56", "#2B2F3B");
    colorTokenMap.put("color_base_magenta_live_27", "#31182E");
    colorTokenMap.put("color_base_blue_live_57", "#20385A");
    colorTokenMap.put("color_base_blue_live_58", "#161824");
    colorTokenMap.put("color_base_blue_social_11", "#A4BCF9");
    colorTokenMap.put("color_base_blue_social_12", "#3E5695");
    // black_feed_6_a100 and black_feed_6 draw the same grey. The eight-digit form is the light
    // side of cs_social_text_filter2, and the six-digit form is the light side of
    // cs_feed_text_name.
    colorTokenMap.put("color_base_black_feed_6_a100", "#7C7C7CFF");
    colorTokenMap.put("color_base_black_feed_6", "#7C7C7C");
    colorTokenMap.put("color_base_black_feed_8", "#9C9CA0");
    colorTokenMap.put("color_base_gold_live_28", "#FFF4E6");
    colorTokenMap.put("color_base_cyan_live_37", "#1E9BC8");
    colorTokenMap.put("color_base_orange_live_35", "#F47B34");
    colorTokenMap.put("color_base_violet_live_21", "#6B64EC");
    colorTokenMap.put("color_base_blue_live_59", "#5860EA");
    colorTokenMap.put("color_base_orange_live_36", "#F97237");
    colorTokenMap.put("color_base_cyan_live_38", "#0495C9");
    colorTokenMap.put("color_base_blue_live_60", "#00228A");
    colorTokenMap.put("color_base_green_social_4", "#4DD653");
    colorTokenMap.put("color_base_green_social_5", "#45C64B");
    colorTokenMap.put("color_base_cyan_live_39", "#45B3A9");
    colorTokenMap.put("color_base_cyan_live_40", "#00B199");
    colorTokenMap.put("color_base_green_live_1", "#5CD891");
    colorTokenMap.put("color_base_gold_live_29", "#FFCF98");
    colorTokenMap.put("color_base_white_live_8", "#C5C5C5");
    colorTokenMap.put("color_base_white_social_2", "#F2F2F2");
    // 0xB3 on #F8F8F8 gives black_1's grey at 70% opacity.
    colorTokenMap.put("color_base_black_1_a70", "#F8F8F8B3");
    colorTokenMap.put("color_base_white_social_3", "#FAFAFA");
    colorTokenMap.put("color_base_blue_live_61", "#2D3868");
    colorTokenMap.put("color_base_blue_live_62", "#454F92");
    colorTokenMap.put("color_base_yellow_live_31", "#FEF0C3");
    colorTokenMap.put("color_base_cyan_live_41", "#D9F9FF");
    colorTokenMap.put("color_base_red_search_7", "#FF1313");
    colorTokenMap.put("color_base_orange_search_1", "#FFECDF");
    colorTokenMap.put("color_base_orange_search_2", "#FFDECC");
    // red_search_7_a80 is red_search_7's #FF1313 with 0xCC.
    colorTokenMap.put("color_base_red_search_7_a80", "#FF1313CC");
    colorTokenMap.put("color_base_red_search_9", "#FF4945");
    // 0xE6 gives 90% opacity on #FFE7B4.
    colorTokenMap.put("color_base_yellow_growth_1_a90", "#FFE7B4E6");
    // red_15_a20 and red_17_a20, written much later, form cs_search_background_selected: #FE366633
    // for light and #F73B6833 for dark.
    colorTokenMap.put("color_base_red_15_a20", "#FE366633");
    colorTokenMap.put("color_base_orange_live_37", "#FFA36F");
    colorTokenMap.put("color_base_red_merchant_56", "#FFF7F7");
    // black_8_a10 (#2222221A) is the light side of cs_social_stroke_avatar.
    colorTokenMap.put("color_base_black_8_a10", "#2222221A");

    colorTokenMap.put("color_base_orange_merchant_10", "#FBF4EF");
    // blue_16 and blue_4 at 0xD9 (≈ 85%). The a75 and a80 variants below use 0xBF and 0xCC on the
    // same bases.
    colorTokenMap.put("color_base_blue_16_a85", "#326BFBD9");
    colorTokenMap.put("color_base_blue_4_a85", "#69C0FFD9");

    // black_social_2 (#F4F4F5) is the light side of cs_social_background_risk. The pairs written
    // next feed the cs_social_stroke_intimate* tokens: blue_social_13/14 for bro, and
    // violet_social_5/6 for cp.
    colorTokenMap.put("color_base_black_social_2", "#F4F4F5");
    colorTokenMap.put("color_base_blue_social_13", "#8CC2FF");
    colorTokenMap.put("color_base_blue_social_14", "#1E5398");
    colorTokenMap.put("color_base_violet_social_5", "#C3ABFF");
    colorTokenMap.put("color_base_violet_social_6", "#4F3990");
    // For cs_social_stroke_intimatelover the light side is red_social_10 (#FFADD2) and the dark
    // side is violet_social_7 (#B14E7C), so one pair spans two hue names. red_social_11/12,
    // orange_social_1/2 and cyan_social_4 with green_social_6 give family, sister and classmate.
    colorTokenMap.put("color_base_violet_social_7", "#B14E7C");
    colorTokenMap.put("color_base_red_social_10", "#FFADD2");
    colorTokenMap.put("color_base_red_social_11", "#FFA5A5");
    colorTokenMap.put("color_base_red_social_12", "#BB5757");
    colorTokenMap.put("color_base_orange_social_1", "#FFB78E");
    colorTokenMap.put("color_base_orange_social_2", "#C86F37");
    colorTokenMap.put("color_base_cyan_social_4", "#80E2B2");
    colorTokenMap.put("color_base_green_social_6", "#238653");
    colorTokenMap.put("color_base_blue_16_a75", "#326BFBBF");
    colorTokenMap.put("color_base_blue_4_a75", "#69C0FFBF");
    colorTokenMap.put("color_base_blue_16_a80", "#326BFBCC");
    // 0x8C = 140, and 140/255 ≈ 0.55, which gives a55.
    colorTokenMap.put("color_base_black_18_a55", "#0000008C");
    colorTokenMap.put("color_base_black_search_10", "#191919");
    // red_search_10 (#FFF0F0) is the light side of cs_search_background_hotend.
    colorTokenMap.put("color_base_red_search_10", "#FFF0F0");
    colorTokenMap.put("color_base_blue_4_a60", "#69C0FF99");
    colorTokenMap.put("color_base_red_tube_1", "#FF2285");
    // The ten gold_longvideo values pair up into cs_longvideo_background_gold1 to gold5, not in
    // sequence: gold1 uses 1 and 3, gold2 uses 2 and 4, gold3 uses 5 and 7, gold4 uses 6 and 8,
    // and gold5 uses 9 and 10.
    colorTokenMap.put("color_base_gold_longvideo_1", "#FFE7C1");
    colorTokenMap.put("color_base_gold_longvideo_2", "#FFCA79");
    colorTokenMap.put("color_base_gold_longvideo_3", "#E8D3B2");
    colorTokenMap.put("color_base_gold_longvideo_4", "#E8B971");
    colorTokenMap.put("color_base_gold_longvideo_5", "#FFF5E6");
    colorTokenMap.put("color_base_gold_longvideo_6", "#FFEACA");
    colorTokenMap.put("color_base_gold_longvideo_7", "#E8DFD2");
    colorTokenMap.put("color_base_gold_longvideo_8", "#E8D6BA");
    colorTokenMap.put("color_base_gold_longvideo_9", "#FFE1B1");
    colorTokenMap.put("color_base_gold_longvideo_10", "#EDD1A5");
    // white_search_1 (#F5F5F5) is the light side of cs_search_background_rs and f5. blue_search_9
    // (#2A2A2F) is the dark side of f5, while rs uses #2B2B2F, one step different.
    colorTokenMap.put("color_base_white_search_1", "#F5F5F5");
    colorTokenMap.put("color_base_blue_search_9", "#2A2A2F");
    // black_8_a20 (#22222233) is the light side of cs_search_stroke_componentdividingline.
    colorTokenMap.put("color_base_black_8_a20", "#22222233");
    // red_growth_1 and red_growth_2 are cs_growth_background_projector_banner and
    // projector_banner2, each the same in both modes.
    colorTokenMap.put("color_base_red_growth_1", "#FFD2DF");
    colorTokenMap.put("color_base_red_growth_2", "#FFE2E7");

    // Each of these adds 0x66 (40%) to an earlier RGB. purple_live_7_a40 uses purple_live_7, and
    // gold_live_2_a40 uses gold_live_2's #FFB431.
    colorTokenMap.put("color_base_violet_live_22_a40", "#5F20FF66");
    colorTokenMap.put("color_base_blue_live_63_a40", "#3A9AFF66");
    colorTokenMap.put("color_base_purple_live_7_a40", "#A44FE366");
    colorTokenMap.put("color_base_red_live_94_a40", "#FD637E66");
    colorTokenMap.put("color_base_gold_live_2_a40", "#FFB43166");
    colorTokenMap.put("color_base_black_merchant_3", "#CCCCCC");
    colorTokenMap.put("color_base_yellow_live_32", "#FFE061");
    // Both red_social_13 variants use red_live_27's #FF78B9, with 0x4D (30%) and 0x66 (40%).
    colorTokenMap.put("color_base_red_social_13_a30", "#FF78B94D");
    colorTokenMap.put("color_base_red_social_13_a40", "#FF78B966");
    colorTokenMap.put("color_base_black_live_10_a30", "#3333334D");
    colorTokenMap.put("color_base_red_social_15", "#FE3B68");
    // blue_live_62_a50 is blue_live_62 with 0x80. blue_live_65_a30 (#4141554D) is
    // cs_live_background_giftcard and selectcard in both modes.
    colorTokenMap.put("color_base_blue_live_62_a50", "#454F9280");
    colorTokenMap.put("color_base_blue_live_65_a30", "#4141554D");

    // blue_growth_5 (#0F0F11) is cs_growth_background_jianbian. white_2_a96 and blue_growth_6_a96
    // use 0xF5 = 245, and 245/255 ≈ 0.96. They form cs_feed_background_snackbar and, swapped,
    // cs_growth_background_snackbar.
    colorTokenMap.put("color_base_blue_growth_5", "#0F0F11");
    colorTokenMap.put("color_base_white_2_a96", "#FFFFFFF5");
    colorTokenMap.put("color_base_blue_growth_6_a96", "#30303EF5");
    // black_service_1_a40 (#44444466) is cs_feed_background_a40 in both modes.
    colorTokenMap.put("color_base_black_service_1_a40", "#44444466");
    colorTokenMap.put("color_base_blue_social_15", "#1E3755");
    colorTokenMap.put("color_base_blue_social_16", "#4D4E60");
    colorTokenMap.put("color_base_blue_social_17", "#B6B7BB");
    colorTokenMap.put("color_base_blue_social_18", "#444449");
    // green_social_7 (#38CD3E) is the dark side of cs_social_background_call_green; blue_social_17
    // and blue_social_18, above, give call_gray.
    colorTokenMap.put("color_base_green_social_7", "#38CD3E");
    colorTokenMap.put("color_base_black_8_a80", "#222222CC");
    colorTokenMap.put("color_base_blue_social_19", "#6D87BC");
    colorTokenMap.put("color_base_black_search_11", "#59595933");
    // white_2_a90 (#FFFFFFE6) is the light side of cs_search_background_viewmore. red_4_a30 is
    // red_4's #FF9182 with 0x4D.
    colorTokenMap.put("color_base_black_7_a20", "#66666633");
    colorTokenMap.put("color_base_white_2_a90", "#FFFFFFE6");
    colorTokenMap.put("color_base_red_4_a30", "#FF91824D");
    colorTokenMap.put("color_base_cyan_social_5", "#3FC5FF");
    colorTokenMap.put("color_base_blue_social_20", "#35353A");
    colorTokenMap.put("color_base_red_live_95", "#FE969F");
    colorTokenMap.put("color_base_red_live_96", "#FF80B5");
    // 0x59 = 89, and 89/255 ≈ 0.35, added to gold_longvideo_1's #FFE7C1.
    colorTokenMap.put("color_base_gold_longvideo_1_a35", "#FFE7C159");
    colorTokenMap.put("color_base_black_search_12", "#444444");
    // black_18_a6 uses 0x0F = 15, and 15/255 ≈ 0.06. gold_search_4 (#E59100) is the light side of
    // cs_search_text_gold.
    colorTokenMap.put("color_base_black_18_a6", "#0000000F");
    colorTokenMap.put("color_base_gold_search_4", "#E59100");
    colorTokenMap.put("color_base_red_live_97_a50", "#9A214580");
    // 0xE0 = 224, and 224/255 ≈ 0.88. black_8_a88 is the dark side of
    // cs_social_background_profile_bubble_bg.
    colorTokenMap.put("color_base_black_8_a88", "#222222E0");
    colorTokenMap.put("color_base_black_8_a50", "#22222280");
    colorTokenMap.put("color_base_red_15_a6", "#FE36660F");
    // blue_social_21 (#3E3E42) is the dark side of cs_social_tint_occupancy_loading and
    // cs_social_tint_negative_feedback_loading.
    colorTokenMap.put("color_base_blue_social_21", "#3E3E42");
    // The four light values written next feed cs_search_background_zhuoyue, youxiu, lianghao and
    // luohou. The first three share the dark value gold_search_6 (#2E2A22), while luohou uses
    // #2A3139.
    colorTokenMap.put("color_base_yellow_search_1", "#FFEBBD");
    colorTokenMap.put("color_base_gold_search_5", "#FFEDD9");
    colorTokenMap.put("color_base_red_search_11", "#FFE8E4");
    colorTokenMap.put("color_base_blue_search_10", "#D7E0EE");
    colorTokenMap.put("color_base_gold_search_6", "#2E2A22");
    // gold_search_7 and orange_search_3 form cs_search_text_tiyanfen; blue_search_11 and
    // blue_search_12 form cs_search_text_luohou.
    colorTokenMap.put("color_base_gold_search_7", "#663600");
    colorTokenMap.put("color_base_gold_search_8", "#D97300");
    colorTokenMap.put("color_base_orange_search_3", "#E06B22");
    colorTokenMap.put("color_base_blue_search_11", "#414F66");
    colorTokenMap.put("color_base_blue_search_12", "#8AA8D9");
    colorTokenMap.put("color_base_white_social_4", "#FEFEFE");
    colorTokenMap.put("color_base_black_live_11_a30", "#CCCCCC4D");
    colorTokenMap.put("color_base_blue_social_22", "#F2F2F7");
    colorTokenMap.put("color_base_blue_live_66", "#8B99DD");
    // gold_growth_1 (#9E6003) and orange_growth_1 (#FFF0E6) are cs_growth_text_gold and
    // cs_growth_background_lightyellow, each the same in both modes.
    colorTokenMap.put("color_base_gold_growth_1", "#9E6003");
    colorTokenMap.put("color_base_orange_growth_1", "#FFF0E6");
    colorTokenMap.put("color_base_blue_live_67", "#8193EC");
    // white_2_a74 uses 0xBD = 189 (≈ 0.74) and is the light side of
    // cs_social_background_theme_interaction. blue_growth_7_a50 adds 0x80 to #39C6FF, the value of
    // cyan_social_1.
    colorTokenMap.put("color_base_white_2_a74", "#FFFFFFBD");
    colorTokenMap.put("color_base_blue_growth_7_a50", "#39C6FF80");
    colorTokenMap.put("color_base_blue_13_a50", "#3D3D4280");
    colorTokenMap.put("color_base_green_growth_1_a50", "#07D16980");

    // This run of dark blues, blue_live_68 to blue_live_84 with a few cyan and other entries mixed
    // in, is written only here; none of these values appears inside a cs_ pair in this method.
    colorTokenMap.put("color_base_blue_live_68", "#10194A");
    colorTokenMap.put("color_base_blue_live_69", "#1F295F");
    colorTokenMap.put("color_base_blue_live_70", "#161F56");
    colorTokenMap.put("color_base_blue_live_71", "#1C327E");
    colorTokenMap.put("color_base_blue_live_72", "#111B5A");
    colorTokenMap.put("color_base_blue_live_73", "#0C103D");
    colorTokenMap.put("color_base_cyan_live_42", "#DFF7FF");
    colorTokenMap.put("color_base_cyan_live_43", "#C1F0FF");
    colorTokenMap.put("color_base_blue_live_74", "#2046A7");
    colorTokenMap.put("color_base_blue_live_75", "#222D81");
    colorTokenMap.put("color_base_blue_live_76", "#232B80");
    colorTokenMap.put("color_base_blue_live_77", "#193092");
    colorTokenMap.put("color_base_blue_live_78", "#769DF1");
    colorTokenMap.put("color_base_purple_live_34", "#A175EF");
    colorTokenMap.put("color_base_orange_live_38", "#FF500C");
    colorTokenMap.put("color_base_red_live_98", "#A50C3C");
    colorTokenMap.put("color_base_cyan_live_44", "#12A869");
    colorTokenMap.put("color_base_blue_live_79", "#1B2557");
    colorTokenMap.put("color_base_blue_live_80", "#1765FF");
    colorTokenMap.put("color_base_blue_live_81", "#060E39");
    colorTokenMap.put("color_base_blue_live_82", "#202974");
    colorTokenMap.put("color_base_blue_live_83", "#AFC5F5");
    colorTokenMap.put("color_base_cyan_live_45", "#E1F6FF");
    colorTokenMap.put("color_base_blue_live_84", "#7684A0");
    colorTokenMap.put("color_base_green_social_8", "#23D474");
    colorTokenMap.put("color_base_blue_growth_8_a19", "#5999F938");
    // cyan_growth_1_a0 is cyan_growth_1's #02AACF at zero opacity, written before the base it
    // repeats.
    colorTokenMap.put("color_base_cyan_growth_1_a0", "#02AACF00");
    colorTokenMap.put("color_base_blue_growth_8", "#5999F9");
    colorTokenMap.put("color_base_violet_live_23", "#8D8C94");
    colorTokenMap.put("color_base_cyan_growth_1", "#02AACF");
    colorTokenMap.put("color_base_yellow_live_33", "#FCF9D1");
    colorTokenMap.put("color_base_orange_live_39", "#FFC9A1");
    // 0x1A gives 10% opacity on #2DA2E4.
    colorTokenMap.put("color_base_cyan_growth_3_a10", "#2DA2E41A");
    colorTokenMap.put("color_base_black_live_12", "#4C4B4B");
    // yellow_live_33_a70 is yellow_live_33's #FCF9D1 with 0xB3.
    colorTokenMap.put("color_base_yellow_live_33_a70", "#FCF9D1B3");
    colorTokenMap.put("color_base_red_growth_3", "#C83200");
    // 0xAD = 173 gives ≈ 0.68, and 0xC7 = 199 gives ≈ 0.78. These four form
    // cs_social_text_top_live_open_text (#222222AD/#FFFFFFAD) and
    // cs_social_background_top_live_open (#FFFFFFC7/#222222C7), with light and dark swapping black
    // and white.
    colorTokenMap.put("color_base_white_2_a68", "#FFFFFFAD");
    colorTokenMap.put("color_base_black_8_a68", "#222222AD");
    colorTokenMap.put("color_base_white_2_a78", "#FFFFFFC7");
    colorTokenMap.put("color_base_black_8_a78", "#222222C7");
    // 0x29 = 41 gives about 16% white.
    colorTokenMap.put("color_base_white_2_a16", "#FFFFFF29");
    colorTokenMap.put("color_base_blue_feed_1", "#0C0C0E");
    colorTokenMap.put("color_base_blue_feed_2", "#1D1D33");
    colorTokenMap.put("color_base_blue_feed_3", "#121214");
    colorTokenMap.put("color_base_blue_feed_4", "#14141A");
    colorTokenMap.put("color_base_purple_social_1", "#BA26ED");
    // black_15_a40 (#19191E66) is the dark side of cs_feed_background_colour. violet_feed_1
    // (#1A1920), just below, is the dark side of cs_feed_background_changan.
    colorTokenMap.put("color_base_black_15_a40", "#19191E66");
    colorTokenMap.put("color_base_purple_social_2", "#B925EE");
    colorTokenMap.put("color_base_violet_feed_1", "#1A1920");
    // black_7_a86 uses 0xDB = 219 (≈ 0.86), and black_10_a80 uses 0xCC. Together they form
    // cs_social_text_grey_list.
    colorTokenMap.put("color_base_black_7_a86", "#666666DB");
    colorTokenMap.put("color_base_black_10_a80", "#B5B5B6CC");
    // red_feed_8_a50 and red_feed_8_a100 share #E5455C and differ only in opacity, 0x80 versus
    // 0xFF.
    colorTokenMap.put("color_base_red_feed_8_a50", "#E5455C80");
    colorTokenMap.put("color_base_red_feed_8_a100", "#E5455CFF");
    // blue_feed_5_a100 is blue_15's #385080 with FF, so it draws the same as the link colour.
    colorTokenMap.put("color_base_blue_feed_5_a100", "#385080FF");
    colorTokenMap.put("color_base_red_feed_10_a10", "#FF7E961A");
    colorTokenMap.put("color_base_red_feed_8_a90", "#E5445CE6");
    colorTokenMap.put("color_base_red_feed_8_a80", "#940000B3");
    colorTokenMap.put("color_base_red_feed_13_a60", "#CB7F7CFF");

    colorTokenMap.put("color_base_cyan_social_6", "#4FF4E1");
    colorTokenMap.put("color_base_cyan_social_7", "#27BEFF");
    colorTokenMap.put("color_base_blue_social_23", "#5081FE");
    colorTokenMap.put("color_base_orange_social_3", "#FFA96A");
    colorTokenMap.put("color_base_magenta_social_1", "#F72CCA");
    colorTokenMap.put("color_base_cyan_social_8", "#4DF2E2");
    colorTokenMap.put("color_base_blue_social_24", "#4C87FE");
    colorTokenMap.put("color_base_orange_social_4", "#FF8C69");
    colorTokenMap.put("color_base_magenta_social_2", "#F82EB2");
    colorTokenMap.put("color_base_red_social_16", "#A28181");
    colorTokenMap.put("color_base_red_social_17", "#FFF9FB");
    colorTokenMap.put("color_base_red_social_18", "#FEF1F4");
    colorTokenMap.put("color_base_red_live_99", "#AB2132");
    // blue_social_25 (#36363B) is the dark side of cs_social_background_tag.
    colorTokenMap.put("color_base_blue_social_25", "#36363B");
    colorTokenMap.put("color_base_green_local_1", "#1FBE59");

    colorTokenMap.put("color_base_magenta_feed_1_a100", "#FCF6F7FF");
    colorTokenMap.put("color_base_yellow_post_4", "#FFFBCB");
    colorTokenMap.put("color_base_white_post_2", "#73544C");
    colorTokenMap.put("color_base_white_post_3", "#FF9B7B");
    colorTokenMap.put("color_base_orange_post_1", "#FFC38C");
    colorTokenMap.put("color_base_white_post_4", "#FF8C68");
    colorTokenMap.put("color_base_white_post_5", "#FF916B");
    colorTokenMap.put("color_base_orange_post_2", "#FFA26D");
    colorTokenMap.put("color_base_white_post_6", "#FF6380");
    colorTokenMap.put("color_base_white_post_7", "#FFE4D9");
    colorTokenMap.put("color_base_blue_live_85", "#07080E");
    // black_15_a90 (#19191EE6) is the dark side of cs_search_background_viewmore. orange_search_4
    // and orange_search_5 form cs_search_text_sptjly.
    colorTokenMap.put("color_base_black_15_a90", "#19191EE6");
    colorTokenMap.put("color_base_orange_search_4", "#E57630");
    colorTokenMap.put("color_base_orange_search_5", "#E58345");
    // white_post_7_a80 is white_post_7's #FFE4D9 with 0xCC.
    colorTokenMap.put("color_base_white_post_7_a80", "#FFE4D9CC");

    colorTokenMap.put("color_base_purple_local_2", "#7400B7");
    colorTokenMap.put("color_base_purple_social_3", "#B843FF");
    colorTokenMap.put("color_base_red_social_19", "#FB5D6D");
    colorTokenMap.put("color_base_purple_social_4", "#CA0FD1");
    colorTokenMap.put("color_base_red_social_20", "#FF4370");
    colorTokenMap.put("color_base_red_social_21", "#FF8A66");
    colorTokenMap.put("color_base_yellow_feed_4", "#F0EAD5");
    colorTokenMap.put("color_base_yellow_feed_5", "#F6EFDA");
    colorTokenMap.put("color_base_blue_feed_6_a100", "#CCD8E3FF");
    colorTokenMap.put("color_base_blue_feed_7", "#D1DCE8");
    // Every gold_feed_1 variant keeps #362000 and changes only opacity: FF, 0x8F = 143 (≈ 0.56),
    // 0x66, 0x99, 0x14, 0x1F, 0x45 = 69 (≈ 0.27), 0x0D and 0x0A.
    colorTokenMap.put("color_base_gold_feed_1_a100", "#362000FF");
    colorTokenMap.put("color_base_gold_feed_1_a56", "#3620008F");
    colorTokenMap.put("color_base_gold_feed_1_a40", "#36200066");
    colorTokenMap.put("color_base_gold_feed_1_a60", "#36200099");
    colorTokenMap.put("color_base_gold_feed_1_a8", "#36200014");
    colorTokenMap.put("color_base_gold_feed_1_a12", "#3620001F");
    // yellow_feed_6 (#DDD4AE) later gets _a100, _a20, _a0 and _a40 forms: FF, 0x33, 0x00 and 0x66
    // on the same six digits.
    colorTokenMap.put("color_base_yellow_feed_6", "#DDD4AE");
    colorTokenMap.put("color_base_gold_feed_1_a27", "#36200045");
    colorTokenMap.put("color_base_gold_feed_1_a5", "#3620000D");
    colorTokenMap.put("color_base_yellow_feed_6_a100", "#DDD4AEFF");
    // 0x14 = 20 gives about 8%. #00000014 is the dark side of cs_growth_background_shadow.
    colorTokenMap.put("color_base_black_18_a8", "#00000014");

    // yellow_feed_5_a100 repeats yellow_feed_5's #F6EFDA with FF.
    colorTokenMap.put("color_base_yellow_feed_5_a100", "#F6EFDAFF");
    colorTokenMap.put("color_base_orange_feed_2_a100", "#FF5800FF");
    colorTokenMap.put("color_base_blue_feed_8", "#BDC8D2");
    colorTokenMap.put("color_base_yellow_feed_9", "#FCF6E4");
    // cyan_feed_2 appears only in opacity forms: 0x33 (20%), 0x00 and 0x66 (40%) on #BEC8D2.
    // white_feed_3, black_feed_10, yellow_feed_6 and green_feed_3 repeat the same 20/0/40 trio.
    colorTokenMap.put("color_base_yellow_feed_10_a60", "#DAD0AF99");
    colorTokenMap.put("color_base_cyan_feed_1_a100", "#DEE6EEFF");
    colorTokenMap.put("color_base_cyan_feed_2_a20", "#BEC8D233");
    colorTokenMap.put("color_base_blue_feed_9", "#0E131D");
    colorTokenMap.put("color_base_cyan_feed_2_a0", "#BEC8D200");
    colorTokenMap.put("color_base_yellow_feed_11_a40", "#EDE0BA66");
    colorTokenMap.put("color_base_cyan_feed_2_a40", "#BEC8D266");
    // white_feed_3's base #E1E1E3 is written next, and its _a20, _a0 and _a40 forms follow a few
    // lines down.
    colorTokenMap.put("color_base_white_feed_1_a100", "#F3F3F5FF");
    colorTokenMap.put("color_base_white_feed_2", "#F8F8FA");
    colorTokenMap.put("color_base_white_feed_3", "#E1E1E3");
    colorTokenMap.put("color_base_gold_feed_1_a4", "#3620000A");
    colorTokenMap.put("color_base_white_feed_3_a20", "#E1E1E333");
    colorTokenMap.put("color_base_white_feed_3_a0", "#E1E1E300");
    colorTokenMap.put("color_base_white_feed_3_a40", "#E1E1E366");
    colorTokenMap.put("color_base_yellow_feed_6_a20", "#DDD4AE33");
    colorTokenMap.put("color_base_yellow_feed_6_a0", "#DDD4AE00");
    // black_feed_10's plain #2D2D2D is written between its _a100 neighbour and its _a20/_a0/_a40
    // forms.
    colorTokenMap.put("color_base_black_feed_9_a100", "#121212FF");
    colorTokenMap.put("color_base_yellow_feed_6_a40", "#DDD4AE66");
    colorTokenMap.put("color_base_black_feed_10", "#2D2D2D");
    colorTokenMap.put("color_base_black_feed_11_a100", "#1A1A1AFF");
    colorTokenMap.put("color_base_black_feed_10_a20", "#2D2D2D33");
    colorTokenMap.put("color_base_black_feed_10_a0", "#2D2D2D00");
    colorTokenMap.put("color_base_black_feed_10_a40", "#2D2D2D66");
    // The green_feed_3 opacity forms use verdancy_feed_1's #C7D0BB, so the base of a green_
    // variant here sits under a verdancy key.
    colorTokenMap.put("color_base_green_feed_1_a100", "#D7E3CCFF");
    colorTokenMap.put("color_base_verdancy_feed_1", "#C7D0BB");
    colorTokenMap.put("color_base_green_feed_2", "#DCE8D1");
    colorTokenMap.put("color_base_green_feed_3_a40", "#C7D0BB66");
    colorTokenMap.put("color_base_green_feed_3_a0", "#C7D0BB00");
    colorTokenMap.put("color_base_green_feed_3_a20", "#C7D0BB33");
    colorTokenMap.put("color_base_green_feed_6", "#C8D2BD");
    // black_18_a56 uses 0x8F = 143 (≈ 0.56), and black_18_a12 uses 0x1F = 31 (≈ 0.12).
    colorTokenMap.put("color_base_black_18_a56", "#0000008F");
    colorTokenMap.put("color_base_green_feed_2_a100", "#DCE8D1FF");
    colorTokenMap.put("color_base_black_18_a12", "#0000001F");
    colorTokenMap.put("color_base_green_feed_8", "#E6EEDE");
    // red_17_a20 (#F73B6833) is the dark side of cs_search_background_selected.
    colorTokenMap.put("color_base_red_17_a20", "#F73B6833");
    // These six supply cs_social_background_chat_first (#3D65F5/#3457D1), chat_second
    // (#3D8AF5/#3475D1) and chat_third, where the light side is cyan_social_10 (#289AFD) and the
    // dark side is cyan_social_9 (#1E88E5).
    colorTokenMap.put("color_base_blue_social_26", "#3D65F5");
    colorTokenMap.put("color_base_blue_social_27", "#3457D1");
    colorTokenMap.put("color_base_blue_social_28", "#3D8AF5");
    colorTokenMap.put("color_base_blue_social_29", "#3475D1");
    colorTokenMap.put("color_base_cyan_social_9", "#1E88E5");
    colorTokenMap.put("color_base_cyan_social_10", "#289AFD");
    // black_8_a74 is the dark side of cs_social_background_theme_interaction. The a37 pair uses
    // 0x5E = 94 (≈ 0.37) and forms cs_social_background_pressed_state, #FFFFFF5E for light and
    // #2222225E for dark.
    colorTokenMap.put("color_base_black_8_a74", "#222222BD");
    colorTokenMap.put("color_base_black_8_a37", "#2222225E");
    colorTokenMap.put("color_base_white_2_a37", "#FFFFFF5E");
    // These add 0x80 to #F6F6F6 and #27272C, the two sides of cs_social_background_bubble_color,
    // giving cs_social_background_bubble_press.
    colorTokenMap.put("color_base_black_social_3_a50", "#F6F6F680");
    colorTokenMap.put("color_base_blue_social_30_a50", "#27272C80");
    // 0x3D = 61, and 61/255 ≈ 0.24, which gives a24.
    colorTokenMap.put("color_base_black_18_a24", "#0000003D");
    colorTokenMap.put("color_base_red_post_7", "#F94144");
    colorTokenMap.put("color_base_orange_post_3", "#F4845F");
    colorTokenMap.put("color_base_yellow_post_5", "#F9C74F");
    colorTokenMap.put("color_base_green_post_2", "#9BCE75");
    colorTokenMap.put("color_base_cyan_post_3", "#43AA8B");
    colorTokenMap.put("color_base_cyan_post_4", "#90CAF8");
    colorTokenMap.put("color_base_gold_post_4", "#CC8325");
    colorTokenMap.put("color_base_cyan_post_5", "#298495");
    // black_growth_1_a70, cyan_growth_4 and cyan_growth_5 are cs_growth_background_moniguajian,
    // cs_growth_text_moniwenzi and cs_growth_background_monibeijing, each the same in both modes.
    colorTokenMap.put("color_base_black_growth_1_a70", "#444444B3");
    colorTokenMap.put("color_base_cyan_growth_4", "#46CC99");
    colorTokenMap.put("color_base_cyan_growth_5", "#ECF9F4");
    // black_homepage_1_a30 (#EBE7E44D) is the light side of cs_homepage_background_labeltwo and
    // cs_feed_background_options.
    colorTokenMap.put("color_base_black_homepage_1_a30", "#EBE7E44D");

    // orange_search_6 (#E56D22) is the light side of cs_search_text_shopbiaoqian and gets a 0x80
    // twin further down. red_social_22_a14 uses 0x24 = 36, and 36/255 ≈ 0.14.
    colorTokenMap.put("color_base_orange_search_6", "#E56D22");
    colorTokenMap.put("color_base_purple_homepage_1_a50", "#5641DB80");
    colorTokenMap.put("color_base_white_2_a6", "#FFFFFF0F");
    colorTokenMap.put("color_base_red_social_22_a14", "#35000D24");

    // black_growth_2 (#262626) is the dark side of cs_growth_background_nba_widget_bg.
    colorTokenMap.put("color_base_black_growth_2", "#262626");

    colorTokenMap.put("color_base_blue_live_86", "#8B8BC6");
    colorTokenMap.put("color_base_blue_live_86_a10", "#8B8BC61A");
    // orange_commercial_5_a0 and gold_commercial_4_a60 share #C3791D, with opacity 0x00 and 0x99,
    // although their hue names differ.
    colorTokenMap.put("color_base_orange_commercial_1", "#CCAD90");
    colorTokenMap.put("color_base_black_commercial_1", "#C2C2C2");
    colorTokenMap.put("color_base_orange_commercial_2", "#99643A");
    colorTokenMap.put("color_base_orange_commercial_3", "#A65400");
    colorTokenMap.put("color_base_blue_feed_10", "#DAE9FF");
    colorTokenMap.put("color_base_gold_commercial_1", "#FFE4BB");
    colorTokenMap.put("color_base_gold_commercial_2", "#FFF4DE");
    colorTokenMap.put("color_base_red_commercial_2", "#FF3000");
    colorTokenMap.put("color_base_orange_commercial_4", "#FE8700");
    colorTokenMap.put("color_base_gold_commercial_3", "#FFD8B3");
    colorTokenMap.put("color_base_orange_commercial_5_a0", "#C3791D00");
    colorTokenMap.put("color_base_gold_commercial_4_a60", "#C3791D99");
    colorTokenMap.put("color_base_red_commercial_3_a100", "#FFEFF3FF");
    colorTokenMap.put("color_base_red_commercial_4", "#E9D5D9");
    colorTokenMap.put("color_base_orange_commercial_6", "#FD7851");
    colorTokenMap.put("color_base_magenta_commercial_1", "#FE094B");
    // black_search_12_a60 is black_search_12's #444444 with 0x99.
    colorTokenMap.put("color_base_black_search_12_a60", "#44444499");
    colorTokenMap.put("color_base_yellow_commercial_1", "#FFF8E7");
    colorTokenMap.put("color_base_gold_local_life", "#FFA807");
    colorTokenMap.put("color_base_red_feed_14", "#FFE5E5");
    colorTokenMap.put("color_base_blue_feed_11", "#E2E7EF");
    // blue_homepage_1 and blue_homepage_2 form cs_homepage_background_card. blue_social_31 and
    // blue_social_32, just below, are the dark sides of cs_social_background_base2 and selected2.
    colorTokenMap.put("color_base_blue_homepage_1", "#E3EDFF");
    colorTokenMap.put("color_base_blue_homepage_2", "#2C2C36");
    colorTokenMap.put("color_base_orange_search_6_a50", "#E56D2280");
    colorTokenMap.put("color_base_purple_social_5", "#FAF8FB");
    colorTokenMap.put("color_base_blue_social_31", "#202024");
    colorTokenMap.put("color_base_blue_social_32", "#29292D");
    colorTokenMap.put("color_base_gold_growth_2", "#EFE7E1");
    colorTokenMap.put("color_base_yellow_local_life", "#96794F");
    colorTokenMap.put("color_base_red_feed_15", "#FFDCE4");
    // cyan_growth_6_a0 is cyan_growth_6's #F5FCFF at zero opacity, written before its base.
    colorTokenMap.put("color_base_cyan_growth_6_a0", "#F5FCFF00");
    colorTokenMap.put("color_base_cyan_growth_6", "#F5FCFF");
    colorTokenMap.put("color_base_blue_growth_10", "#DBECFF");
    colorTokenMap.put("color_base_cyan_growth_8", "#052847");
    colorTokenMap.put("color_base_blue_growth_11", "#1D428A");

    colorTokenMap.put("color_base_white_live_11_a30", "#D6D6D64D");
    colorTokenMap.put("color_base_blue_growth_12", "#1A1A1B");
    // gold_live_31_a70 is gold_live_31's #9E6D17 with 0xB3.
    colorTokenMap.put("color_base_gold_live_31", "#9E6D17");
    colorTokenMap.put("color_base_gold_live_31_a70", "#9E6D17B3");
    // red_14_a12 adds 0x1F to #FF8048. yellow_growth_2_a12 adds 0x1F to #FFC04A, which is
    // gold_live_6's value.
    colorTokenMap.put("color_base_red_14_a12", "#FF80481F");
    colorTokenMap.put("color_base_yellow_growth_2_a12", "#FFC04A1F");
    colorTokenMap.put("color_base_violet_live_24", "#231839");
    // black_15_a60 (#19191E99) is the dark side of cs_search_background_ckgddbjbs. white_2_a95
    // uses 0xF2 = 242 (≈ 0.95).
    colorTokenMap.put("color_base_black_15_a60", "#19191E99");
    colorTokenMap.put("color_base_white_2_a95", "#FFFFFFF2");
    colorTokenMap.put("color_base_orange_growth_2", "#FFEBDEFF");
    // red_growth_5 appears in three opacity forms, FF, 0x33 and 0x00, all on #FFE9EF.
    colorTokenMap.put("color_base_red_growth_4_a100", "#FF1D50FF");
    colorTokenMap.put("color_base_red_growth_5_a100", "#FFE9EFFF");
    colorTokenMap.put("color_base_red_growth_6_a100", "#FF5448FF");
    colorTokenMap.put("color_base_red_growth_5_a20", "#FFE9EF33");
    colorTokenMap.put("color_base_red_growth_5_a0", "#FFE9EF00");
    // blue_feed_12 (#1C365C) and magenta_feed_2 (#471C40) are cs_feed_text_novel_interest_boy and
    // girl, each the same in both modes.
    colorTokenMap.put("color_base_blue_feed_12", "#1C365C");
    colorTokenMap.put("color_base_magenta_feed_2", "#471C40");
    // black_18_a3 uses 0x08 = 8 (≈ 0.03). blue_24_a20 is the dark side and violet_6_a10 the light
    // side of cs_search_background_blue. red_17_a8 is the dark side of
    // cs_feed_background_selectedoptions.
    colorTokenMap.put("color_base_black_18_a3", "#00000008");
    colorTokenMap.put("color_base_blue_24_a20", "#5F82D933");
    colorTokenMap.put("color_base_violet_6_a10", "#2E53EB1A");
    colorTokenMap.put("color_base_red_17_a8", "#F73B6814");

    // blue_live_67_a50 is blue_live_67's #8193EC with 0x80.
    colorTokenMap.put("color_base_blue_live_88_a50", "#485ECA80");
    colorTokenMap.put("color_base_blue_live_67_a50", "#8193EC80");
    // white_social_5/black_social_4 and black_social_5/black_social_6 form
    // cs_social_background_followback and cs_social_text_followback.
    colorTokenMap.put("color_base_white_social_5", "#F9F9F9");
    colorTokenMap.put("color_base_black_social_4", "#2E2E32");
    colorTokenMap.put("color_base_red_feed_16", "#FF4A4A");
    // gold_live_33_a70 is gold_live_33's #503000 with 0xB3. black_5_a80 and black_11_a80 add 0xCC
    // to #C6C6C6 and #909092.
    colorTokenMap.put("color_base_gold_live_33", "#503000");
    colorTokenMap.put("color_base_gold_live_33_a70", "#503000B3");
    colorTokenMap.put("color_base_black_5_a80", "#C6C6C6CC");
    colorTokenMap.put("color_base_black_11_a80", "#909092CC");
    colorTokenMap.put("color_base_black_social_5", "#8B8B8B");
    colorTokenMap.put("color_base_black_social_6", "#868688");


    // Each cs_ value is a single string shaped like {'light': '#..', 'dark': '#..'} with single
    // quotes. The method stores this text exactly and does not parse or check it. Each string
    // repeats hex digits instead of naming a color_base_ key, so changing a base entry leaves the
    // cs_ entries unchanged. Here #FFFFFF is white and #19191E is black_15.
    colorTokenMap.put("cs_common_background_secondary", "{'light': '#FFFFFF', 'dark': '#19191E'}");
    // The light side is black_1 (#F8F8F8) and the dark side black_15 (#19191E).
    // cs_common_stroke_primary_2 repeats this exact pair.
    colorTokenMap.put("cs_common_background_primary", "{'light': '#F8F8F8', 'dark': '#19191E'}");
    // The dark side #222226 is black_13. cs_common_background__navigation_primary, with a double
    // underscore, uses #222226 for both sides and is a separate key.
    colorTokenMap.put("cs_common_background_navigation_primary", "{'light': '#F8F8F8', 'dark': '#222226'}");
    // The gray pair #666666/#B5B5B6 matches cs_common_text_primary and cs_common_tint_darkgrey.
    colorTokenMap.put("cs_common_background_message", "{'light': '#FFFFFF', 'dark': '#E6E6E6'}");
    colorTokenMap.put("cs_common_background_gray", "{'light': '#666666', 'dark': '#B5B5B6'}");

    // black_5 to black_12: #C6C6C6 becomes #6B6B6F, the same pair as cs_common_text_least.
    colorTokenMap.put("cs_common_background_placeholder", "{'light': '#C6C6C6', 'dark': '#6B6B6F'}");

    colorTokenMap.put("cs_common_background_placeholder_deep", "{'light': '#9C9C9C', 'dark': '#909092'}");
    // shallowblack and black differ only on the light side (#222222 versus #000000); both use
    // #E6E6E6 for dark.
    colorTokenMap.put("cs_common_background_shallowblack", "{'light': '#222222', 'dark': '#E6E6E6'}");
    colorTokenMap.put("cs_common_background_black", "{'light': '#000000', 'dark': '#E6E6E6'}");
    // Orange uses orange_6 for light and orange_11 for dark; red uses red_6 and red_11. The same
    // two pairs return for text, stroke and tint keys below.
    colorTokenMap.put("cs_common_background_orange", "{'light': '#FF4906', 'dark': '#FF5814'}");
    colorTokenMap.put("cs_common_background_red", "{'light': '#FE3666', 'dark': '#F73B68'}");

    // The divider primary pair (#E0E0E0/#222226) is repeated by cs_common_stroke_primary_4, and
    // the divider secondary pair (#EAEAEA/#2B2B2F) by cs_common_stroke_primary.
    colorTokenMap.put("cs_common_background_divider_primary", "{'light': '#E0E0E0', 'dark': '#222226'}");
    colorTokenMap.put("cs_common_background_divider_secondary", "{'light': '#EAEAEA', 'dark': '#2B2B2F'}");
    colorTokenMap.put("cs_common_background_float_primary", "{'light': '#FFFFFF', 'dark': '#2B2B2F'}");
    // Text levels map light greys to dark greys one to one: title black_8 to black_9, primary
    // black_7 to black_10, secondary black_6 to black_11.
    colorTokenMap.put("cs_common_text_title", "{'light': '#222222', 'dark': '#E6E6E6'}");
    colorTokenMap.put("cs_common_text_primary", "{'light': '#666666', 'dark': '#B5B5B6'}");
    colorTokenMap.put("cs_common_text_secondary", "{'light': '#9C9C9C', 'dark': '#909092'}");

    colorTokenMap.put("cs_common_text_orange", "{'light': '#FF4906', 'dark': '#FF5814'}");
    colorTokenMap.put("cs_common_text_red", "{'light': '#FE3666', 'dark': '#F73B68'}");
    // cs_common_text_white goes from #FFFFFF for light to #222226 for dark, so this 'white' token
    // holds a dark value in dark mode.
    colorTokenMap.put("cs_common_text_white", "{'light': '#FFFFFF', 'dark': '#222226'}");
    colorTokenMap.put("cs_common_text_shallowwhite", "{'light': '#EAEAEA', 'dark': '#2B2B2F'}");
    colorTokenMap.put("cs_common_text_black", "{'light': '#000000', 'dark': '#E6E6E6'}");
    colorTokenMap.put("cs_common_text_shallowblack", "{'light': '#222222', 'dark': '#E6E6E6'}");
    colorTokenMap.put("cs_common_text_shallowgrey", "{'light': '#EAEAEA', 'dark': '#2B2B2F'}");
    // stroke_primary_2 to _5 copy other pairs exactly: _2 is background_primary, _3 is the orange
    // pair, _4 is divider_primary and _5 is text_title.
    colorTokenMap.put("cs_common_stroke_primary", "{'light': '#EAEAEA', 'dark': '#2B2B2F'}");
    colorTokenMap.put("cs_common_stroke_primary_2", "{'light': '#F8F8F8', 'dark': '#19191E'}");
    colorTokenMap.put("cs_common_stroke_primary_3", "{'light': '#FF4906', 'dark': '#FF5814'}");
    colorTokenMap.put("cs_common_stroke_primary_4", "{'light': '#E0E0E0', 'dark': '#222226'}");
    colorTokenMap.put("cs_common_stroke_primary_5", "{'light': '#222222', 'dark': '#E6E6E6'}");

    // Both sides are #E0E0E0, so this token gives the same colour in either mode.
    colorTokenMap.put("cs_common_background_shallowgray", "{'light': '#E0E0E0', 'dark': '#E0E0E0'}");

    // surface_primary and surface_secondary share the dark value #222226 and differ only in light
    // (#FFFFFF versus #F0F0F0).
    colorTokenMap.put("cs_common_background_surface_primary", "{'light': '#FFFFFF', 'dark': '#222226'}");
    colorTokenMap.put("cs_common_background_surface_secondary", "{'light': '#F0F0F0', 'dark': '#222226'}");

    // text_link and stroke_link use blue_15 for light and blue_18 for dark.
    colorTokenMap.put("cs_common_text_least", "{'light': '#C6C6C6', 'dark': '#6B6B6F'}");
    colorTokenMap.put("cs_common_text_link", "{'light': '#385080', 'dark': '#667BA3'}");
    colorTokenMap.put("cs_common_stroke_link", "{'light': '#385080', 'dark': '#667BA3'}");

    // dialog_text1 pairs text_primary's light #666666 with text_title's dark #E6E6E6, and
    // dialog_text2 does the reverse. cs_common_background_dialog_secondary and primary, further
    // down, copy these two pairs.
    colorTokenMap.put("cs_common_text_dialog_text1", "{'light': '#666666', 'dark': '#E6E6E6'}");
    colorTokenMap.put("cs_common_text_dialog_text2", "{'light': '#222222', 'dark': '#B5B5B6'}");

    // stroke_secondary1 matches text_secondary. stroke_secondary2 pairs #F0F0F0 with #6B6B6F.
    colorTokenMap.put("cs_common_stroke_secondary1", "{'light': '#9C9C9C', 'dark': '#909092'}");

    colorTokenMap.put("cs_common_stroke_secondary2", "{'light': '#F0F0F0', 'dark': '#6B6B6F'}");

    colorTokenMap.put("cs_common_text_dialog_text3", "{'light': '#9C9C9C', 'dark': '#B5B5B6'}");

    colorTokenMap.put("cs_common_background_switch", "{'light': '#EAEAEA', 'dark': '#6B6B6F'}");

    colorTokenMap.put("cs_common_stroke_secondary3", "{'light': '#C6C6C6', 'dark': '#909092'}");
    // The light value carries an opacity byte (B3) and the dark value has none, so a single pair
    // may mix six- and eight-digit forms.
    colorTokenMap.put("cs_live_background_testcolor", "{'light': '#BFC265B3', 'dark': '#848743'}");
    colorTokenMap.put("cs_live_background_test", "{'light': '#D09676', 'dark': '#AB7F66'}");

    // cs_common_tint_black matches text_title; the tint entries below mirror the text ones
    // (darkgrey to primary, grey to secondary, lightgrey to least).
    colorTokenMap.put("cs_common_tint_black", "{'light': '#222222', 'dark': '#E6E6E6'}");

    colorTokenMap.put("cs_social_background_base", "{'light': '#EAEAEA', 'dark': '#222226'}");

    // cs_social_background_bar goes from #000000 for light to #FFFFFF for dark, a full inversion.
    colorTokenMap.put("cs_social_background_bar", "{'light': '#000000', 'dark': '#FFFFFF'}");

    colorTokenMap.put("cs_common_tint_darkgrey", "{'light': '#666666', 'dark': '#B5B5B6'}");
     colorTokenMap.put("cs_common_tint_grey", "{'light': '#9C9C9C', 'dark': '#909092'}");
     colorTokenMap.put("cs_common_tint_lightgrey", "{'light': '#C6C6C6', 'dark': '#6B6B6F'}");
     colorTokenMap.put("cs_common_tint_orange", "{'light': '#FF4906', 'dark': '#FF5814'}");

    // The four cs_live gradient and remind keys give the same value on both sides, taken from
    // red_live_10, red_live_14, red_live_16 and red_live_18.
    colorTokenMap.put("cs_live_background_btngradientone",  "{'light': '#FF6348', 'dark': '#FF6348'}");
     colorTokenMap.put("cs_live_background_bthgradienttwo",  "{'light': '#FF478E', 'dark': '#FF478E'}");
     colorTokenMap.put("cs_live_background_remindthecolorone",  "{'light': '#FF4829', 'dark': '#FF4829'}");
     colorTokenMap.put("cs_live_background_remindthecolortwo",  "{'light': '#FF7C47', 'dark': '#FF7C47'}");
     colorTokenMap.put("cs_feed_background_avatar",  "{'light': '#F8F8F8', 'dark': '#343439'}");
     colorTokenMap.put("cs_feed_background_label",  "{'light': '#FFF2E1', 'dark': '#40302C'}");

       // Most cs_live_text_* pairs give the same value in both modes. For example, primary is
       // #E6E6E6 and least is #6B6B6F, the dark-mode greys, on both sides.
       colorTokenMap.put("cs_live_text_color",  "{'light': '#00000033', 'dark': '#00000033'}");
     colorTokenMap.put("cs_live_text_primary",  "{'light': '#E6E6E6', 'dark': '#E6E6E6'}");
     colorTokenMap.put("cs_live_text_white",  "{'light': '#FFFFFF', 'dark': '#FFFFFF'}");
     colorTokenMap.put("cs_live_text_secondary",  "{'light': '#909092', 'dark': '#909092'}");
     colorTokenMap.put("cs_live_text_least",  "{'light': '#6B6B6F', 'dark': '#6B6B6F'}");
     colorTokenMap.put("cs_live_text_commentinteraction",  "{'light': '#FFD663', 'dark': '#FFD663'}");
     colorTokenMap.put("cs_live_text_commentsandgifts",  "{'light': '#8AF1FF', 'dark': '#8AF1FF'}");
     colorTokenMap.put("cs_live_text_stress",  "{'light': '#FF5814', 'dark': '#FF5814'}");

     colorTokenMap.put("cs_live_text_link",  "{'light': '#6EAFCC', 'dark': '#6EAFCC'}");
     colorTokenMap.put("cs_live_text_warning",  "{'light': '#FF4C4C', 'dark': '#FF4C4C'}");

       // Separator keys keep one opacity across both modes: whiteseparator is #0000000A for light
       // and #FFFFFF0A for dark (0x0A, about 4%), and secondarywhiteseparator uses 0x1A the same
       // way.
       colorTokenMap.put("cs_live_background_primary",  "{'light': '#19191E', 'dark': '#19191E'}");
     colorTokenMap.put("cs_live_background_separator",  "{'light': '#FFFFFF1A', 'dark': '#FFFFFF1A'}");
     colorTokenMap.put("cs_live_background_secondaryseparator",  "{'light': '#FFFFFF0A', 'dark': '#FFFFFF0A'}");
     colorTokenMap.put("cs_live_background_whiteseparator",  "{'light': '#0000000A', 'dark': '#FFFFFF0A'}");
     colorTokenMap.put("cs_live_background_secondarywhiteseparator",  "{'light': '#0000001A', 'dark': '#FFFFFF1A'}");
     // secondaryalpha and leastalpha swap black for white between modes at 50% (0x80) and 30%
     // (0x4D). cs_social_tint_fill repeats the leastalpha pair.
     colorTokenMap.put("cs_live_text_secondaryalpha",  "{'light': '#00000080', 'dark': '#FFFFFF80'}");
     colorTokenMap.put("cs_live_text_leastalpha",  "{'light': '#0000004D', 'dark': '#FFFFFF4D'}");
     colorTokenMap.put("cs_common_stroke_cccc",  "{'light': '#FE3666', 'dark': '#F73B68'}");
     colorTokenMap.put("cs_social_tint_fill",  "{'light': '#0000004D', 'dark': '#FFFFFF4D'}");
     colorTokenMap.put("cs_live_stroke_avatar",  "{'light': '#0000001A', 'dark': '#0000001A'}");
     // upgreplace uses red_social_1 for light and magenta_live_5 for dark.
     colorTokenMap.put("cs_live_background_upgreplace",  "{'light': '#FF3A69', 'dark': '#FF547C'}");

      // cs_common_text_main, stroke_main, background_main and tint_main, together with stroke_cccc
      // and background_red, all hold #FE3666/#F73B68.
      colorTokenMap.put("cs_common_text_main", "{'light': '#FE3666', 'dark': '#F73B68'}");
      colorTokenMap.put("cs_live_background_linkreplace", "{'light': '#49649A', 'dark': '#6F88B8'}");
      colorTokenMap.put("cs_common_stroke_main", "{'light': '#FE3666', 'dark': '#F73B68'}");

      colorTokenMap.put("cs_common_background_main", "{'light': '#FE3666', 'dark': '#F73B68'}");
      colorTokenMap.put("cs_common_tint_main", "{'light': '#FE3666', 'dark': '#F73B68'}");
      // text_button goes from #FFFFFF to #E6E6E6, while text_mainbutton, below, stays #FFFFFF in
      // both modes.
      colorTokenMap.put("cs_common_text_button", "{'light': '#FFFFFF', 'dark': '#E6E6E6'}");

      colorTokenMap.put("cs_common_text_hintsafety", "{'light': '#326BFB', 'dark': '#618EFF'}");
      colorTokenMap.put("cs_common_background_badge", "{'light': '#FE5E84', 'dark': '#F86286'}");

      colorTokenMap.put("cs_common_text_mainbutton", "{'light': '#FFFFFF', 'dark': '#FFFFFF'}");
      colorTokenMap.put("cs_common_background_hintsafety", "{'light': '#326BFB', 'dark': '#618EFF'}");
      // butpress is the main pair at 0x80, that is red_19_a50 and red_20_a50.
      colorTokenMap.put("cs_common_background_butpress", "{'light': '#FE366680', 'dark': '#F73B6880'}");

      // The dark side of dialogline is blue_14's #333337.
      colorTokenMap.put("cs_live_background_social", "{'light': '#F8F8F8', 'dark': '#2B2B2F'}");
      colorTokenMap.put("cs_common_stroke_dialogline", "{'light': '#EAEAEA', 'dark': '#333337'}");

      // mainlight and maindark each fix one of the main reds in both modes, so they do not change
      // between modes.
      colorTokenMap.put("cs_common_background_mainlight", "{'light': '#FE3666', 'dark': '#FE3666'}");
      colorTokenMap.put("cs_common_background_maindark", "{'light': '#F73B68', 'dark': '#F73B68'}");
      colorTokenMap.put("cs_social_background_label", "{'light': '#F0F0F0', 'dark': '#2B2B2F'}");

      // The cs_live_tint_main* keys step opacity through 00, 1A, 4D, 80 and B3, which is 0, 10,
      // 30, 50 and 70 percent. The mainlight* variants keep #FE3666 on both sides; the main* ones
      // switch to #F73B68 for dark.
      colorTokenMap.put("cs_live_tint_mainlight", "{'light': '#FE366600', 'dark': '#FE366600'}");
      colorTokenMap.put("cs_live_tint_mainlightten", "{'light': '#FE36661A', 'dark': '#FE36661A'}");
      colorTokenMap.put("cs_live_tint_mainlightthirty", "{'light': '#FE36664D', 'dark': '#FE36664D'}");
      colorTokenMap.put("cs_live_tint_mainzero", "{'light': '#FE366600', 'dark': '#F73B6800'}");
      colorTokenMap.put("cs_live_tint_mainten", "{'light': '#FE36661A', 'dark': '#F73B681A'}");
      colorTokenMap.put("cs_live_tint_mainthirty", "{'light': '#FE36664D', 'dark': '#F73B684D'}");
      colorTokenMap.put("cs_live_tint_mainfifty", "{'light': '#FE366680', 'dark': '#F73B6880'}");
      colorTokenMap.put("cs_live_tint_mainseventyy", "{'light': '#FE3666B3', 'dark': '#F73B68B3'}");
      colorTokenMap.put("cs_common_text_mainlight", "{'light': '#FE3666', 'dark': '#FE3666'}");
      colorTokenMap.put("cs_common_text_maindark", "{'light': '#F73B68', 'dark': '#F73B68'}");
      // searchicon uses 0x33 on black for light and 0x33 on #E6E6E6 for dark; linkpress is the
      // link pair at 0x80.
      colorTokenMap.put("cs_common_tint_searchicon", "{'light': '#00000033', 'dark': '#E6E6E633'}");
      colorTokenMap.put("cs_common_text_linkpress", "{'light': '#38508080', 'dark': '#667BA380'}");

      // commentname uses black_feed_4/5. The safetylight and safetydark keys fix blue_16 and
      // blue_17 in both modes.
      colorTokenMap.put("cs_feed_text_commentname", "{'light': '#808080', 'dark': '#949494'}");
      colorTokenMap.put("cs_common_background_labelbackgroundcolor", "{'light': '#FFF2EC', 'dark': '#3B2824'}");
      colorTokenMap.put("cs_common_background_safetylight", "{'light': '#326BFB', 'dark': '#326BFB'}");
      colorTokenMap.put("cs_common_background_safetydark", "{'light': '#618EFF', 'dark': '#618EFF'}");

      // Light labels use 0x1A (≈ 10%) and dark labels 0x26 (≈ 15%) on their hue.
      colorTokenMap.put("cs_local_background_mainlabel", "{'light': '#FE36661A', 'dark': '#F73B6826'}");
      colorTokenMap.put("cs_local_background_hintsafetylabel", "{'light': '#326BFB1A', 'dark': '#618EFF26'}");
      colorTokenMap.put("cs_local_background_orangelabel", "{'light': '#FF80481A', 'dark': '#FF804826'}");

      // The dark side of the two merchant text keys is a plain grey (#E6E6E6 and #6B6B6F), not a
      // darker form of the light colour.
      colorTokenMap.put("cs_merchant_text_ppageshopprofiletitle", "{'light': '#885724', 'dark': '#E6E6E6'}");
      colorTokenMap.put("cs_merchant_text_sales", "{'light': '#B78458CC', 'dark': '#6B6B6F'}");
      // The light side is black at 50% and the dark side is #C6C6C6 at 60% (0x99).
      colorTokenMap.put("cs_post_text_tab", "{'light': '#00000080', 'dark': '#C6C6C699'}");

     colorTokenMap.put("cs_merchant_background_ppagemansetcardbackground", "{'light': '#FFEBD2', 'dark': '#2B2B2F'}");

      colorTokenMap.put("cs_common_background_gravitybtn", "{'light': '#FF6048', 'dark': '#F86850'}");

      // The light side is opaque #EAEAEA and the dark side is #6B6B6F at 0x33.
      colorTokenMap.put("cs_post_background_search", "{'light': '#EAEAEA', 'dark': '#6B6B6F33'}");

      // The state and grayavatar strokes follow the background/surface pairs, while hongbaoavatar
      // fixes gold_live_16's #FFE8BB in both modes.
      colorTokenMap.put("cs_live_stroke_state", "{'light': '#FFFFFF', 'dark': '#19191E'}");
      colorTokenMap.put("cs_live_stroke_grayavatar", "{'light': '#F8F8F8', 'dark': '#222226'}");
      colorTokenMap.put("cs_live_stroke_hongbaoavatar", "{'light': '#FFE8BB', 'dark': '#FFE8BB'}");
      // The dark side is white at 0x14 (≈ 8%), while the light side is red_local_2's opaque
      // #FFF4F7.
      colorTokenMap.put("cs_gamecenter_background_signin", "{'light': '#FFF4F7', 'dark': '#FFFFFF14'}");
      // The contributolist text swaps #19191E and #F8F8F8 between modes; the background and stroke
      // share black_live_6's #3B3B3F for dark.
      colorTokenMap.put("cs_live_text_contributolist", "{'light': '#19191E', 'dark': '#F8F8F8'}");
      colorTokenMap.put("cs_live_background_contributolist", "{'light': '#F6F6F6', 'dark': '#3B3B3F'}");
      colorTokenMap.put("cs_live_stroke_contributolist", "{'light': '#EAEAEA', 'dark': '#3B3B3F'}");

      // coupon and labeltwo share the dark value #F73B681A; labletwo and lablethree share #351F28.
      // Their light values come from red_service_1 and red_live_61.
      colorTokenMap.put("cs_service_background_coupon", "{'light': '#FFE3E9', 'dark': '#F73B681A'}");
      colorTokenMap.put("cs_live_background_labeltwo", "{'light': '#FFEEF2', 'dark': '#F73B681A'}");
      colorTokenMap.put("cs_common_background_labletwo", "{'light': '#FFEEF2', 'dark': '#351F28'}");
      colorTokenMap.put("cs_common_background_lablethree", "{'light': '#FFE3E9', 'dark': '#351F28'}");
      colorTokenMap.put("cs_common_background_labelone", "{'light': '#EFEFEF', 'dark': '#2B2B2F'}");

      // Timestamp text keeps #222222 for light but drops to #909092 for dark, rather than the
      // #E6E6E6 title grey.
      colorTokenMap.put("cs_local_text_timestamp", "{'light': '#222222', 'dark': '#909092'}");
      // These two use black_search_1/2 and black_search_3 for their light sides.
      colorTokenMap.put("cs_post_background_musicsearch", "{'light': '#EDEFF2', 'dark': '#35353C'}");

      colorTokenMap.put("cs_post_background_musictag", "{'light': '#F4F5F7', 'dark': '#2B2B2F'}");
      // The dark side of local_stroke_line is blue_local_6's #333338; masking is black at 30% in
      // both modes.
      colorTokenMap.put("cs_local_stroke_line", "{'light': '#E0E0E0', 'dark': '#333338'}");
       colorTokenMap.put("cs_common_background_masking", "{'light': '#0000004D', 'dark': '#0000004D'}");

      // system and pay fix yellow_live_25 and cyan_live_24 in both modes;
      // cs_live_text_paidmessage, further down, repeats the pay value.
      colorTokenMap.put("cs_live_background_liveblack", "{'light': '#00000033', 'dark': '#00000033'}");
      colorTokenMap.put("cs_live_text_system", "{'light': '#FFDA73', 'dark': '#FFDA73'}");
      colorTokenMap.put("cs_live_text_pay", "{'light': '#73EEFF', 'dark': '#73EEFF'}");
       // signintheday is #FE366629 (≈ 16%) for light and #F73B684D (≈ 30%) for dark, so the
       // opacity rises in dark mode.
       colorTokenMap.put("cs_gamecenter_stroke_signin", "{'light': '#E0E0E0', 'dark': '#FFFFFF1A'}");
      colorTokenMap.put("cs_gamecenter_stroke_signintheday", "{'light': '#FE366629', 'dark': '#F73B684D'}");

      colorTokenMap.put("cs_local_background_chat", "{'light': '#8654F0', 'dark': '#8654F0'}");

      // tint_sign and tint_signintheday repeat the stroke_signin and stroke_signintheday pairs
      // exactly.
      colorTokenMap.put("cs_gamecenter_tint_return", "{'light': '#F0F0F0', 'dark': '#FFFFFF4D'}");
      colorTokenMap.put("cs_gamecenter_tint_sign", "{'light': '#E0E0E0', 'dark': '#FFFFFF1A'}");
      colorTokenMap.put("cs_gamecenter_tint_signintheday", "{'light': '#FE366629', 'dark': '#F73B684D'}");

      // The search background pairs blue_search_3 with black_search_2; search_text_tab pairs
      // black_search_4 with black_11.
      colorTokenMap.put("cs_search_background_light", "{'light': '#F2F3F7', 'dark': '#35353C'}");
      colorTokenMap.put("cs_search_text_tab", "{'light': '#6F6F6F', 'dark': '#909092'}");

      // cellcardbackground writes its light value with explicit FF opacity, which draws the same
      // as #FFFFFF.
      colorTokenMap.put("cs_common_tint_white", "{'light': '#FFFFFF', 'dark': '#FFFFFF'}");
      colorTokenMap.put("cs_search_stroke_tag", "{'light': '#C6C6C6', 'dark': '#FFFFFF33'}");
      colorTokenMap.put("cs_live_background_cellcardbackground", "{'light': '#FFFFFFFF', 'dark': '#222226'}");

      // chat and blue use cyan_social_2/3 and blue_social_6/7; purple holds violet_social_3 in
      // both modes.
      colorTokenMap.put("cs_social_background_chat", "{'light': '#30D4FF', 'dark': '#2CBEE6'}");
      colorTokenMap.put("cs_social_background_blue", "{'light': '#3493FF', 'dark': '#2C7EDB'}");
      colorTokenMap.put("cs_social_background_purple", "{'light': '#5654FF', 'dark': '#5654FF'}");
      colorTokenMap.put("cs_common_tint_link", "{'light': '#385080', 'dark': '#667BA3'}");

      // The dark side is white at 0x0A, about 4%.
      colorTokenMap.put("cs_feed_stroke_setting", "{'light': '#EAEAEA', 'dark': '#FFFFFF0A'}");

      // billboard pairs cyan_search_1 with blue_11. springfestival holds yellow_live_27 in both
      // modes.
      colorTokenMap.put("cs_search_text_billboard", "{'light': '#003569', 'dark': '#6EAFCC'}");
      colorTokenMap.put("cs_live_text_springfestival", "{'light': '#FEF6CA', 'dark': '#FEF6CA'}");

      // Both sides are transparent (00) but keep white and #19191E as their RGB.
      colorTokenMap.put("cs_feed_background_secondarygradual", "{'light': '#FFFFFF00', 'dark': '#19191E00'}");

      // The profile text uses 20% opacity (0x33) on different greys in each mode; profiletext
      // pairs #666666 with #9C9C9C.
      colorTokenMap.put("cs_post_text_profile","{'light': '#BCBCBC33', 'dark': '#FFFFFF33'}");
      colorTokenMap.put("cs_post_text_profiletext","{'light': '#666666', 'dark': '#9C9C9C'}");

      colorTokenMap.put("cs_social_stroke_cover", "{'light': '#EAEAEA', 'dark': '#222226'}");

      // The text and background keys both hold magenta_live_26's #852863 in both modes.
      colorTokenMap.put("cs_live_text_activityred", "{'light': '#852863', 'dark': '#852863'}");
      colorTokenMap.put("cs_live_background_activityred", "{'light': '#852863', 'dark': '#852863'}");

      // emoji and panel repeat the title pair #222222/#E6E6E6.
      colorTokenMap.put("cs_social_text_emoji", "{'light': '#222222', 'dark': '#E6E6E6'}");
       colorTokenMap.put("cs_social_text_panel", "{'light': '#222222', 'dark': '#E6E6E6'}");

      // skeleton pairs opaque #F0F0F0 with #6B6B6F at 30%; stroke_follow is the main pair at 0x4D.
      colorTokenMap.put("cs_search_background_skeleton", "{'light': '#F0F0F0', 'dark': '#6B6B6F4D'}");
      colorTokenMap.put("cs_search_stroke_follow", "{'light': '#FE36664D', 'dark': '#F73B684D'}");
      // nameplates text pairs blue_search_5 with blue_search_6.
      colorTokenMap.put("cs_search_text_isearch", "{'light': '#BCBCBC', 'dark': '#6B6B6F'}");
      colorTokenMap.put("cs_search_background_hisbackground", "{'light': '#F2F3F799', 'dark': '#2B2B2F'}");
       colorTokenMap.put("cs_search_text_nameplates", "{'light': '#A4A4B3', 'dark': '#7C7C80'}");
      // The light sides are opacity variants of blue_search_3, black_2, red_search_3 and
      // red_search_4; the dark sides are mostly opaque #2B2B2F, with darknameplates using
      // violet_search_1.
      colorTokenMap.put("cs_search_background_isearchbackground", "{'light': '#F2F3F766', 'dark': '#2B2B2F'}");
      colorTokenMap.put("cs_search_background_iskeleton", "{'light': '#F0F0F04D', 'dark': '#2B2B2F'}");
       colorTokenMap.put("cs_search_background_nameplatesbegin", "{'light': '#FFE6E6', 'dark': '#2B2B2F'}");
      colorTokenMap.put("cs_search_background_nameplates", "{'light': '#FFE6E666', 'dark': '#2B2B2F'}");
      colorTokenMap.put("cs_search_background_darknameplates", "{'light': '#FFF6F566', 'dark': '#29282B'}");

       // clicktag uses 50% opacity on both sides; clicktagi pairs #C6C6C680 with white at 0x4D.
       colorTokenMap.put("cs_search_text_clicktag", "{'light': '#6F6F6F80', 'dark': '#90909280'}");
      colorTokenMap.put("cs_search_stroke_clicktagi", "{'light': '#C6C6C680', 'dark': '#FFFFFF4D'}");

      colorTokenMap.put("cs_search_stroke_alfollow", "{'light': '#EAEAEA', 'dark': '#6B6B6F'}");

      // stroke_gray holds black_7_a36 in both modes; fraud pairs red_social_8 with red_social_9.
      colorTokenMap.put("cs_social_stroke_gray", "{'light': '#6666665C', 'dark': '#6666665C'}");
      colorTokenMap.put("cs_social_background_fraud", "{'light': '#FEEAEF', 'dark': '#2F1C24'}");

      // doubleless takes doublebg's light #EFEFEF at 50% but keeps the same opaque dark #19191E.
      colorTokenMap.put("cs_search_background_doublebg", "{'light': '#EFEFEF', 'dark': '#19191E'}");
      colorTokenMap.put("cs_search_background_doubleless", "{'light': '#EFEFEF80', 'dark': '#19191E'}");

      // online is cyan_11 at 10% for light and 15% for dark.
      colorTokenMap.put("cs_social_background_online", "{'light': '#17C5A21A', 'dark': '#17C5A226'}");

      // The toast has black at 70% for light and opaque blue_13 for dark, so its opacity changes
      // between modes.
      colorTokenMap.put("cs_common_background_toast", "{'light': '#000000B3', 'dark': '#3D3D42'}");

      // statement uses blue_social_9 for dark. The emoji background pairs white_social_1 with
      // black_social_1.
      colorTokenMap.put("cs_social_background_statement", "{'light': '#EAEAEA', 'dark': '#303037'}");

      colorTokenMap.put("cs_social_stroke_line", "{'light': '#FFFFFF', 'dark': '#19191E'}");

      colorTokenMap.put("cs_social_background_emojibg", "{'light': '#F3F3F3', 'dark': '#27272C'}");
      // Both sides are #FFFFFFFF, fully opaque white.
      colorTokenMap.put("cs_live_background_white", "{'light': '#FFFFFFFF', 'dark': '#FFFFFFFF'}");

      // voicebg goes from black at 4% to opaque #2B2B2F. bg goes from opaque white to #19191E.
      colorTokenMap.put("cs_live_background_voicebg", "{'light': '#0000000A', 'dark': '#2B2B2F'}");
       colorTokenMap.put("cs_live_background_bg", "{'light': '#FFFFFFFF', 'dark': '#19191E'}");

       // The separator stroke's dark side is white at 30% (0x4D).
       colorTokenMap.put("cs_common_stroke_seperator", "{'light': '#EAEAEA', 'dark': '#FFFFFF4D'}");
       colorTokenMap.put("cs_live_background_grey", "{'light': '#E0E0E0', 'dark': '#2B2B2F'}");
      colorTokenMap.put("cs_common_tint_blue", "{'light': '#326BFB', 'dark': '#618EFF'}");

      // allblack has #000000 for light, unlike tint_black's #222222; both use #E6E6E6 for dark.
      colorTokenMap.put("cs_common_tint_allblack", "{'light': '#000000', 'dark': '#E6E6E6'}");
       colorTokenMap.put("cs_common_tint_red", "{'light': '#FE3666', 'dark': '#F73B68'}");

      // listone pairs purple_merchant_1 with magenta_search_1; listtwo pairs orange_live_31 with
      // gold_search_3.
      colorTokenMap.put("cs_search_background_listone", "{'light': '#FEEEFF', 'dark': '#492C41'}");
       colorTokenMap.put("cs_search_background_listtwo", "{'light': '#FFF5EC', 'dark': '#3D3428'}");

      // profilesel and profile share #FE3666 for light; the dark side uses red_live_90 at 50% and
      // opaque.
      colorTokenMap.put("cs_live_background_profilesel", "{'light': '#FE366680', 'dark': '#DC335380'}");

      colorTokenMap.put("cs_live_background_profile", "{'light': '#FE3666', 'dark': '#DC3353'}");
       // The dark side is black_search_9's #3D3D3D.
       colorTokenMap.put("cs_search_background_starbackground", "{'light': '#E0E0E0', 'dark': '#3D3D3D'}");

       // The semicircle background is black at 0x12 (≈ 7%) for light and white at 0x14 (≈ 8%) for
       // dark; cs_search_stroke_miaobian repeats this pair.
       colorTokenMap.put("cs_live_background_semicircle", "{'light': '#00000012', 'dark': '#FFFFFF14'}");
       colorTokenMap.put("cs_live_stroke_semicircle", "{'light': '#E0E0E0', 'dark': '#2B2B2F'}");

       // comment goes from #000000 to black_live_5's #F6F6F6; name uses black_feed_6 and black_11;
       // expand uses black_feed_8 for dark.
       colorTokenMap.put("cs_feed_text_comment", "{'light': '#000000', 'dark': '#F6F6F6'}");
       colorTokenMap.put("cs_feed_text_name", "{'light': '#7C7C7C', 'dark': '#909092'}");
      colorTokenMap.put("cs_feed_text_expand", "{'light': '#666666', 'dark': '#9C9CA0'}");

      // voice matches the whiteseparator pair. voicegrey background and text share
      // #9C9C9C/#6B6B6F.
      colorTokenMap.put("cs_live_background_voice", "{'light': '#0000000A', 'dark': '#FFFFFF0A'}");

      colorTokenMap.put("cs_live_stroke_voice", "{'light': '#F0F0F0', 'dark': '#222226'}");
      colorTokenMap.put("cs_live_background_voicegrey", "{'light': '#9C9C9C', 'dark': '#6B6B6F'}");

       colorTokenMap.put("cs_live_text_voicegrey", "{'light': '#9C9C9C', 'dark': '#6B6B6F'}");
      // lablefour pairs blue_live_30 (#F0F7FF) with black_22 (#050B19).
      colorTokenMap.put("cs_common_background_lablefour", "{'light': '#F0F7FF', 'dark': '#050B19'}");


      // Most keys ending in dark hold the plain key's dark value on both sides. For example,
      // cs_common_text_primary is #666666/#B5B5B6, and cs_common_text_primarydark is
      // #B5B5B6/#B5B5B6.
      colorTokenMap.put("cs_common_text_primarydark", "{'light': '#B5B5B6', 'dark': '#B5B5B6'}");
      colorTokenMap.put("cs_common_text_secondarydark", "{'light': '#909092', 'dark': '#909092'}");
      colorTokenMap.put("cs_common_text_titledark", "{'light': '#E6E6E6', 'dark': '#E6E6E6'}");
      colorTokenMap.put("cs_common_text_leastdark", "{'light': '#6B6B6F', 'dark': '#6B6B6F'}");
      colorTokenMap.put("cs_common_text_whitedark", "{'light': '#222226', 'dark': '#222226'}");
      colorTokenMap.put("cs_common_text_hintsafetydark", "{'light': '#618EFF', 'dark': '#618EFF'}");
      colorTokenMap.put("cs_common_text_reddark", "{'light': '#F73B68', 'dark': '#F73B68'}");
      colorTokenMap.put("cs_common_text_linkdark", "{'light': '#385080', 'dark': '#385080'}");
      colorTokenMap.put("cs_common_text_linkpressdark", "{'light': '#667BA380', 'dark': '#667BA380'}");
      colorTokenMap.put("cs_common_text_mainbuttondark", "{'light': '#FFFFFF', 'dark': '#FFFFFF'}");
      colorTokenMap.put("cs_common_text_shallowdark", "{'light': '#2B2B2F', 'dark': '#2B2B2F'}");
      // The tint dark keys follow the same rule: tint_greydark is #909092 both ways, matching
      // tint_grey's dark side.
      colorTokenMap.put("cs_common_tint_blackdark", "{'light': '#E6E6E6', 'dark': '#E6E6E6'}");
      colorTokenMap.put("cs_common_tint_whitedark", "{'light': '#FFFFFF', 'dark': '#FFFFFF'}");
      colorTokenMap.put("cs_common_tint_greydark", "{'light': '#909092', 'dark': '#909092'}");
      colorTokenMap.put("cs_common_tint_lightgreydark", "{'light': '#6B6B6F', 'dark': '#6B6B6F'}");
      colorTokenMap.put("cs_common_tint_darkgreydark", "{'light': '#B5B5B6', 'dark': '#B5B5B6'}");
      colorTokenMap.put("cs_common_tint_maindark", "{'light': '#F73B68', 'dark': '#F73B68'}");
      colorTokenMap.put("cs_common_tint_bluedark", "{'light': '#618EFF', 'dark': '#618EFF'}");
      colorTokenMap.put("cs_common_tint_reddark", "{'light': '#F73B68', 'dark': '#F73B68'}");
      colorTokenMap.put("cs_common_tint_linkdark", "{'light': '#667BA3', 'dark': '#667BA3'}");
      // The stroke dark keys copy each stroke's dark value into both fields; stroke_primary_2dark,
      // for instance, is #19191E both ways.
      colorTokenMap.put("cs_common_stroke_primarydark", "{'light': '#2B2B2F', 'dark': '#2B2B2F'}");
      colorTokenMap.put("cs_common_stroke_primary_2dark", "{'light': '#19191E', 'dark': '#19191E'}");
      colorTokenMap.put("cs_common_stroke_primary_4dark", "{'light': '#222226', 'dark': '#222226'}");
      colorTokenMap.put("cs_common_stroke_primary_5dark", "{'light': '#E6E6E6', 'dark': '#E6E6E6'}");
      colorTokenMap.put("cs_common_stroke_secondary1dark", "{'light': '#909092', 'dark': '#909092'}");
      colorTokenMap.put("cs_common_stroke_secondary2dark", "{'light': '#6B6B6F', 'dark': '#6B6B6F'}");
      colorTokenMap.put("cs_common_stroke_secondary3dark", "{'light': '#909092', 'dark': '#909092'}");
      colorTokenMap.put("cs_common_stroke_dialoglinedark", "{'light': '#333337', 'dark': '#333337'}");
      colorTokenMap.put("cs_common_stroke_maindark", "{'light': '#F73B68', 'dark': '#F73B68'}");
      colorTokenMap.put("cs_common_stroke_redadrk", "{'light': '#FF4C4C', 'dark': '#FF4C4C'}");
      colorTokenMap.put("cs_common_stroke_primary_3dark", "{'light': '#FF5814', 'dark': '#FF5814'}");
      colorTokenMap.put("cs_common_stroke_linkdark", "{'light': '#667BA3', 'dark': '#667BA3'}");
      // Some of these keys contain a double underscore (background__navigation_primary,
      // background__divider_primarydark). They are separate keys from the single-underscore forms,
      // so a lookup must use the exact spelling.
      colorTokenMap.put("cs_common_background_primarydark", "{'light': '#19191E', 'dark': '#19191E'}");
      colorTokenMap.put("cs_common_background__navigation_primary", "{'light': '#222226', 'dark': '#222226'}");
      colorTokenMap.put("cs_common_background_lightgreydark", "{'light': '#E6E6E6', 'dark': '#E6E6E6'}");
      colorTokenMap.put("cs_common_background_graydark", "{'light': '#B5B5B6', 'dark': '#B5B5B6'}");
      colorTokenMap.put("cs_common_background_placeholderdark", "{'light': '#6B6B6F', 'dark': '#6B6B6F'}");
      colorTokenMap.put("cs_common_background_placeholder_deepdark", "{'light': '#909092', 'dark': '#909092'}");
      colorTokenMap.put("cs_common_background__divider_primarydark", "{'light': '#222226', 'dark': '#222226'}");
      colorTokenMap.put("cs_common_background__divider_secondarydark", "{'light': '#2B2B2F', 'dark': '#2B2B2F'}");
      colorTokenMap.put("cs_common_background_shallowblackdark", "{'light': '#E6E6E6', 'dark': '#E6E6E6'}");
      colorTokenMap.put("cs_common_background_shallowgraydark", "{'light': '#E0E0E0', 'dark': '#E0E0E0'}");
      colorTokenMap.put("cs_common_background_float_primarydark", "{'light': '#2B2B2F', 'dark': '#2B2B2F'}");
      colorTokenMap.put("cs_common_background_surface_primarydark", "{'light': '#222226', 'dark': '#222226'}");
      colorTokenMap.put("cs_common_background_switchdark", "{'light': '#6B6B6F', 'dark': '#6B6B6F'}");
      colorTokenMap.put("cs_common_background_labelbackgroundcolordark", "{'light': '#3B2824', 'dark': '#3B2824'}");
      colorTokenMap.put("cs_common_background_label1dark", "{'light': '#2B2B2F', 'dark': '#2B2B2F'}");
      colorTokenMap.put("cs_common_background_lable2dark", "{'light': '#351F28', 'dark': '#351F28'}");
      colorTokenMap.put("cs_common_background_lable4dark", "{'light': '#30303E', 'dark': '#30303E'}");
      colorTokenMap.put("cs_common_background_toastdark", "{'light': '#3D3D42', 'dark': '#3D3D42'}");
      colorTokenMap.put("cs_common_background_maskingdark", "{'light': '#0000004D', 'dark': '#0000004D'}");
      colorTokenMap.put("cs_common_background_reddark", "{'light': '#FF4C4C', 'dark': '#FF4C4C'}");
      // background_line pairs black_1 with white at 0x14.
      colorTokenMap.put("cs_common_stroke_white", "{'light': '#FFFFFF', 'dark': '#FFFFFF'}");
      colorTokenMap.put("cs_common_background_line", "{'light': '#F8F8F8', 'dark': '#FFFFFF14'}");

      // The bubble inverts between modes: black at 70% with white text for light, and white with
      // #222222 text for dark.
      colorTokenMap.put("cs_common_background_bubble", "{'light': '#000000B3', 'dark': '#FFFFFF'}");
      colorTokenMap.put("cs_common_text_bubble", "{'light': '#FFFFFF', 'dark': '#222222'}");

      // The indicator background is white at 50% for light and #222226 at 50% for dark; the stroke
      // is black at 15% and white at 10%.
      colorTokenMap.put("cs_common_background_normal_indicator", "{'light': '#FFFFFF80', 'dark': '#22222680'}");

       colorTokenMap.put("cs_common_stroke_indicator", "{'light': '#00000026', 'dark': '#FFFFFF1A'}");

       // online18 pairs green_social_4 with green_social_5.
       colorTokenMap.put("cs_social_background_online18", "{'light': '#4DD653', 'dark': '#45C64B'}");

       // This swaps the live whiteseparator: white at 4% for light and black at 4% for dark.
       colorTokenMap.put("cs_common_background_seperator", "{'light': '#FFFFFF0A', 'dark': '#0000000A'}");

      // The light side is orange_13 and the dark side orange_12.
      colorTokenMap.put("cs_common_background_selected_index", "{'light': '#FF5000', 'dark': '#FF5F14'}");

       colorTokenMap.put("cs_common_background_underline", "{'light': '#EAEAEA', 'dark': '#222226'}");
      // alert_seperator pairs opaque #E0E0E0 with white at 0x14; alet_list_seperator pairs white
      // at 0x0A with #222226 at 0x0A.
      colorTokenMap.put("cs_common_background_alert_seperator", "{'light': '#E0E0E0', 'dark': '#FFFFFF14'}");

       colorTokenMap.put("cs_common_background_alet_list_seperator", "{'light': '#FFFFFF0A', 'dark': '#2222260A'}");
       colorTokenMap.put("cs_common_background_action_selected", "{'light': '#F8F8F8', 'dark': '#FFFFFF0A'}");
       // round_destructive is the main pair at 0xCC, 80%.
       colorTokenMap.put("cs_common_background_round_destructive", "{'light': '#FE3666CC', 'dark': '#F73B68CC'}");

       // hello pairs white_social_2 with black_12_a30; top pairs white_social_3 with #222226.
       colorTokenMap.put("cs_social_background_hello", "{'light': '#F2F2F2', 'dark': '#6B6B6F4D'}");
       colorTokenMap.put("cs_social_background_top", "{'light': '#FAFAFA', 'dark': '#222226'}");

      // The four orange1 keys hold identical text, red_14 with orange_14, so a change to one must
      // be repeated by hand in the others.
      colorTokenMap.put("cs_common_text_orange1", "{'light': '#FF8048', 'dark': '#FF8652'}");
     colorTokenMap.put("cs_common_stroke_orange", "{'light': '#FF8048', 'dark': '#FF8652'}");
     colorTokenMap.put("cs_common_background_orange1", "{'light': '#FF8048', 'dark': '#FF8652'}");
     colorTokenMap.put("cs_common_tint_orange1", "{'light': '#FF8048', 'dark': '#FF8652'}");

     // The green quartet repeats cyan_11 (light) and green_13 (dark) across text, stroke,
     // background and tint.
     colorTokenMap.put("cs_common_text_green", "{'light': '#17C5A2', 'dark': '#2DC5A6'}");
     colorTokenMap.put("cs_common_stroke_green", "{'light': '#17C5A2', 'dark': '#2DC5A6'}");
     colorTokenMap.put("cs_common_background_green", "{'light': '#17C5A2', 'dark': '#2DC5A6'}");
     colorTokenMap.put("cs_common_tint_green", "{'light': '#17C5A2', 'dark': '#2DC5A6'}");

     // The red_error quartet repeats red_merchant_44 (light) and red_29 (dark).
     colorTokenMap.put("cs_common_text_red_error", "{'light': '#FA4E3E', 'dark': '#FF5D52'}");
     colorTokenMap.put("cs_common_stroke_red_error", "{'light': '#FA4E3E', 'dark': '#FF5D52'}");
     colorTokenMap.put("cs_common_background_red_error", "{'light': '#FA4E3E', 'dark': '#FF5D52'}");
     colorTokenMap.put("cs_common_tint_red_error", "{'light': '#FA4E3E', 'dark': '#FF5D52'}");

     // label_bg2 pairs red_merchant_45 with black_21.
     colorTokenMap.put("cs_common_background_label_bg2", "{'light': '#FFF4F0', 'dark': '#190908'}");

     colorTokenMap.put("cs_live_background_ldpanel", "{'light': '#FFFFFF', 'dark': '#19191E'}");
     // intimatecard is white at 70% for light and white at 5% for dark.
     colorTokenMap.put("cs_social_background_intimatecard", "{'light': '#FFFFFFB3', 'dark': '#FFFFFF0D'}");
     colorTokenMap.put("cs_local_stroke_jingangwei", "{'light': '#666666', 'dark': '#6B6B6F'}");

     // The avatar stroke is #222222 at 10% for light and white at 10% for dark.
     colorTokenMap.put("cs_social_stroke_avatar", "{'light': '#2222221A', 'dark': '#FFFFFF1A'}");
     colorTokenMap.put("cs_social_text_filter", "{'light': '#222222', 'dark': '#FFFFFF'}");

     colorTokenMap.put("cs_social_text_unselected", "{'light': '#666666', 'dark': '#B5B5B6'}");
    colorTokenMap.put("cs_social_background_risk", "{'light': '#F4F4F5', 'dark': '#2B2B2F'}");

     // Each intimate stroke pairs a light and a dark value from the social group; lover is the
     // only one whose two sides carry different hue names.
     colorTokenMap.put("cs_social_stroke_intimatebro", "{'light': '#8CC2FF', 'dark': '#1E5398'}");
     colorTokenMap.put("cs_social_stroke_intimatecp", "{'light': '#C3ABFF', 'dark': '#4F3990'}");
    colorTokenMap.put("cs_social_stroke_intimatelover", "{'light': '#FFADD2', 'dark': '#B14E7C'}");
     colorTokenMap.put("cs_social_stroke_intimatefamily", "{'light': '#FFA5A5', 'dark': '#BB5757'}");
     colorTokenMap.put("cs_social_stroke_intimatesister", "{'light': '#FFB78E', 'dark': '#C86F37'}");
     colorTokenMap.put("cs_social_stroke_intimateclassmate", "{'light': '#80E2B2', 'dark': '#238653'}");


     // hotstart and hotend share the dark #2B2B2F and differ in light (red_merchant_9 versus
     // red_search_10).
     colorTokenMap.put("cs_search_background_hotstart", "{'light': '#FFF6F4', 'dark': '#2B2B2F'}");
     colorTokenMap.put("cs_search_background_hotend", "{'light': '#FFF0F0', 'dark': '#2B2B2F'}");
    // smallhint and greyhint switch to white at 20% and 60% for dark.
    colorTokenMap.put("cs_search_background_smallhint", "{'light': '#EFEFEF', 'dark': '#FFFFFF33'}");
     colorTokenMap.put("cs_search_text_greyhint", "{'light': '#666666', 'dark': '#FFFFFF99'}");
    colorTokenMap.put("cs_search_text_goldhint", "{'light': '#D58905', 'dark': '#FDAF12'}");
     colorTokenMap.put("cs_search_background_goldhint", "{'light': '#FFFBE6', 'dark': '#3D3428'}");

    // Each vajra tint pairs one of the five light values with the dark value in the same hue
    // position.
    colorTokenMap.put("cs_common_tint_vajraorange", "{'light': '#FFA061', 'dark': '#DB8B56'}");
     colorTokenMap.put("cs_common_tint_vajrared", "{'light': '#FF6B80', 'dark': '#E56577'}");
     colorTokenMap.put("cs_common_tint_vajrablue", "{'light': '#779EFE', 'dark': '#5F82D9'}");
     colorTokenMap.put("cs_common_tint_vajragreen", "{'light': '#76D679', 'dark': '#64B566'}");
     colorTokenMap.put("cs_common_tint_vajraviolet", "{'light': '#A189FE', 'dark': '#8873D9'}");
    colorTokenMap.put("cs_search_background_mylskeleton", "{'light': '#F2F3F766', 'dark': '#6B6B6F33'}");

    // These keys give the same value in both modes; the three clear keys hold #00000000, fully
    // transparent.
    colorTokenMap.put("cs_common_background_bubble_shadow", "{'light': '#000000', 'dark': '#000000'}");
     colorTokenMap.put("cs_common_background_least", "{'light': '#C6C6C6', 'dark': '#C6C6C6'}");
     colorTokenMap.put("cs_common_background_loading_secondary", "{'light': '#C6C6C680', 'dark': '#C6C6C680'}");
     colorTokenMap.put("cs_common_text_bubbleprimary", "{'light': '#222222', 'dark': '#222222'}");
     colorTokenMap.put("cs_common_background_bubble_primary", "{'light': '#000000B3', 'dark': '#000000B3'}");
     colorTokenMap.put("cs_common_background_clear", "{'light': '#00000000', 'dark': '#00000000'}");
     colorTokenMap.put("cs_common_stroke_clear", "{'light': '#00000000', 'dark': '#00000000'}");
     colorTokenMap.put("cs_common_text_clear", "{'light': '#00000000', 'dark': '#00000000'}");
     colorTokenMap.put("cs_common_background_gradient_start", "{'light': '#FF4906', 'dark': '#FF4906'}");
     colorTokenMap.put("cs_common_background_tertiary", "{'light': '#FE3666', 'dark': '#FE3666'}");

     // tab is transparent white; tab_normal is white at 50% in both modes.
     colorTokenMap.put("cs_common_background_tab", "{'light': '#FFFFFF00', 'dark': '#FFFFFF00'}");

     colorTokenMap.put("cs_common_text_tab_normal", "{'light': '#FFFFFF80', 'dark': '#FFFFFF80'}");

     // yellow_nickname holds yellow_live_31 and paidmessage repeats cs_live_text_pay.
     colorTokenMap.put("cs_live_text_yellow_nickname", "{'light': '#FEF0C3', 'dark': '#FEF0C3'}");
     colorTokenMap.put("cs_live_text_paidmessage", "{'light': '#73EEFF', 'dark': '#73EEFF'}");

    // dialog_primary and dialog_secondary copy text_dialog_text2 and text1, and
    // text_dialog_primary and secondary below copy them again; stroke_secondary is the title pair.
    colorTokenMap.put("cs_common_background_dialog_primary", "{'light': '#222222', 'dark': '#B5B5B6'}");
     colorTokenMap.put("cs_common_background_dialog_secondary", "{'light': '#666666', 'dark': '#E6E6E6'}");
     colorTokenMap.put("cs_common_tint_hintsafety", "{'light': '#326BFB', 'dark': '#618EFF'}");
     colorTokenMap.put("cs_common_stroke_secondary", "{'light': '#222222', 'dark': '#E6E6E6'}");
     colorTokenMap.put("cs_common_text_dialog_secondary", "{'light': '#666666', 'dark': '#E6E6E6'}");
     colorTokenMap.put("cs_common_text_dialog_primary", "{'light': '#222222', 'dark': '#B5B5B6'}");

     // Both white-light keys hold #FFFFFF in both modes.
     colorTokenMap.put("cs_common_text_whitelight", "{'light': '#FFFFFF', 'dark': '#FFFFFF'}");
     colorTokenMap.put("cs_common_background_whitelight", "{'light': '#FFFFFF', 'dark': '#FFFFFF'}");

     // copytoast goes from blue_13's #3D3D42 to #FFFFFF; stroke_separate goes from #6B6B6F to
     // #F0F0F0, so both get lighter in dark mode.
     colorTokenMap.put("cs_search_background_copytoast", "{'light': '#3D3D42', 'dark': '#FFFFFF'}");
     colorTokenMap.put("cs_search_stroke_separate", "{'light': '#6B6B6F', 'dark': '#F0F0F0'}");


      // gold1 to gold5 follow the longvideo pairing of base indices 1/3, 2/4, 5/7, 6/8 and 9/10.
      colorTokenMap.put("cs_longvideo_background_gold1", "{'light': '#FFE7C1', 'dark': '#E8D3B2'}");

   colorTokenMap.put("cs_longvideo_background_gold2", "{'light': '#FFCA79', 'dark': '#E8B971'}");

   colorTokenMap.put("cs_longvideo_background_gold3", "{'light': '#FFF5E6', 'dark': '#E8DFD2'}");

   colorTokenMap.put("cs_longvideo_background_gold4", "{'light': '#FFEACA', 'dark': '#E8D6BA'}");

   colorTokenMap.put("cs_longvideo_background_gold5", "{'light': '#FFE1B1', 'dark': '#EDD1A5'}");

   // rs and f5 share light #F5F5F5 and differ in dark by one step: #2B2B2F versus #2A2A2F.
   colorTokenMap.put("cs_search_background_rs", "{'light': '#F5F5F5', 'dark': '#2B2B2F'}");

   colorTokenMap.put("cs_search_background_f5", "{'light': '#F5F5F5', 'dark': '#2A2A2F'}");

   // The projector banner keys fix red_growth_1, red_15's value and red_growth_2 in both modes.
   colorTokenMap.put("cs_growth_background_projector_banner", "{'light': '#FFD2DF', 'dark': '#FFD2DF'}");

   colorTokenMap.put("cs_growth_background_projector_banner_botton", "{'light': '#FE3666', 'dark': '#FE3666'}");
   colorTokenMap.put("cs_growth_background_projector_banner2", "{'light': '#FFE2E7', 'dark': '#FFE2E7'}");

   // miaobian repeats cs_live_background_semicircle's pair exactly.
   colorTokenMap.put("cs_search_stroke_miaobian", "{'light': '#00000012', 'dark': '#FFFFFF14'}");

   // commentnewtext pairs black_merchant_1 with black_search_6; selectcard's dark side is blue_13.
   colorTokenMap.put("cs_feed_text_commentnewtext", "{'light': '#404040', 'dark': '#BCBCBC'}");
   colorTokenMap.put("cs_common_stroke_selectcard", "{'light': '#E0E0E0', 'dark': '#3D3D42'}");

   colorTokenMap.put("cs_social_background_search", "{'light': '#F6F6F6', 'dark': '#222226'}");

   // The hint text's dark side is red_social_15 (#FE3B68), not red_17.
   colorTokenMap.put("cs_social_text_hint", "{'light': '#FE3666', 'dark': '#FE3B68'}");

   colorTokenMap.put("cs_search_background_xinximianban", "{'light': '#FAFAFA', 'dark': '#222226'}");

   // giftcard and selectcard hold the same text, blue_live_65_a30, in both modes.
   colorTokenMap.put("cs_live_background_giftcard", "{'light': '#4141554D', 'dark': '#4141554D'}");

   colorTokenMap.put("cs_live_background_selectcard", "{'light': '#4141554D', 'dark': '#4141554D'}");
   // main2 has the reverse of the main pair: #F73B68 for light and #FE3666 for dark.
   colorTokenMap.put("cs_longvideo_background_main2", "{'light': '#F73B68', 'dark': '#FE3666'}");
   // snackbar goes from #30303E to white; growth_background_white goes from white to #30303E.
   colorTokenMap.put("cs_longvideo_background_snackbar", "{'light': '#30303E', 'dark': '#FFFFFF'}");
   colorTokenMap.put("cs_search_background_forrs", "{'light': '#FFFFFF', 'dark': '#222226'}");
   colorTokenMap.put("cs_growth_background_white", "{'light': '#FFFFFF', 'dark': '#30303E'}");

   // call_gray pairs blue_social_17 with blue_social_18; call_green pairs green_social_4 with
   // green_social_7.
   colorTokenMap.put("cs_social_background_call_gray", "{'light': '#B6B7BB', 'dark': '#444449'}");
   colorTokenMap.put("cs_social_background_call_green", "{'light': '#4DD653', 'dark': '#38CD3E'}");

   // notice_blue uses blue_social_19 for light and the link dark #667BA3 for dark; callback's dark
   // side is blue_social_20.
   colorTokenMap.put("cs_social_text_notice_blue", "{'light': '#6D87BC', 'dark': '#667BA3'}");
   colorTokenMap.put("cs_social_tint_callback", "{'light': '#FFFFFF', 'dark': '#35353A'}");
   colorTokenMap.put("cs_feed_background_a40", "{'light': '#44444466', 'dark': '#44444466'}");

   // The gold search text pairs gold_search_4 with gold_8.
   colorTokenMap.put("cs_search_text_gold", "{'light': '#E59100', 'dark': '#B06A00'}");
   // The two growth strokes share the dark #3D3D42 and differ in light.
   colorTokenMap.put("cs_growth_stroke_secondary", "{'light': '#E6E6E6', 'dark': '#3D3D42'}");

   colorTokenMap.put("cs_growth_stroke_third", "{'light': '#EAEAEA', 'dark': '#3D3D42'}");
   // relation_bubble pairs white at 80% with white at 20%; share_btn pairs white at 80% with
   // #222222 at 80%.
   colorTokenMap.put("cs_social_stroke_relation_bubble_bg", "{'light': '#FFFFFFCC', 'dark': '#FFFFFF33'}");
   colorTokenMap.put("cs_social_background_profile_bubble_bg", "{'light': '#FFFFFF', 'dark': '#222222E0'}");
   colorTokenMap.put("cs_social_background_emoji_selected_bg", "{'light': '#F3F3F3', 'dark': '#3D3D3D'}");
   colorTokenMap.put("cs_social_background_share_btn_pressed_bg", "{'light': '#FFFFFF80', 'dark': '#22222680'}");
   colorTokenMap.put("cs_social_background_share_btn_bg", "{'light': '#FFFFFFCC', 'dark': '#222222CC'}");
   colorTokenMap.put("cs_social_tint_occupancy_loading", "{'light': '#F2F2F2', 'dark': '#3E3E42'}");

    // The grade backgrounds and texts use the search gold and blue values set up in the search
    // group.
    colorTokenMap.put("cs_search_background_zhuoyue",  "{'light': '#FFEBBD', 'dark': '#2E2A22'}");
    colorTokenMap.put("cs_search_background_youxiu",  "{'light': '#FFEDD9', 'dark': '#2E2A22'}");
    colorTokenMap.put("cs_search_background_lianghao",  "{'light': '#FFE8E4', 'dark': '#2E2A22'}");
    colorTokenMap.put("cs_search_background_luohou",  "{'light': '#D7E0EE', 'dark': '#2A3139'}");
    colorTokenMap.put("cs_search_text_tiyanfen",  "{'light': '#663600', 'dark': '#E06B22'}");
    colorTokenMap.put("cs_search_text_luohou",  "{'light': '#414F66', 'dark': '#8AA8D9'}");
    colorTokenMap.put("cs_social_tint_negative_feedback_loading",  "{'light': '#EAEAEA', 'dark': '#3E3E42'}");
    // low_board's light side is blue_social_22; lightgray's dark side is white at 8%.
    colorTokenMap.put("cs_feed_background_speed",  "{'light': '#F2F2F2', 'dark': '#222226'}");
    colorTokenMap.put("cs_social_background_low_board",  "{'light': '#F2F2F7', 'dark': '#2B2B2F'}");
    colorTokenMap.put("cs_growth_background_lightgray",  "{'light': '#F8F8F8', 'dark': '#FFFFFF14'}");
    colorTokenMap.put("cs_growth_text_gold",  "{'light': '#9E6003', 'dark': '#9E6003'}");
    colorTokenMap.put("cs_growth_background_lightyellow",  "{'light': '#FFF0E6', 'dark': '#FFF0E6'}");
    colorTokenMap.put("cs_common_background_dialog",  "{'light': '#FFFFFF', 'dark': '#2B2B2F'}");
    colorTokenMap.put("cs_social_background_theme_interaction",  "{'light': '#FFFFFFBD', 'dark': '#222222BD'}");
    // shangxiahua fixes blue_local_5 and jianbian fixes blue_growth_5 in both modes.
    colorTokenMap.put("cs_growth_background_shangxiahua",  "{'light': '#141418', 'dark': '#141418'}");
    colorTokenMap.put("cs_growth_background_jianbian",  "{'light': '#0F0F11', 'dark': '#0F0F11'}");
    // subtagbackground goes to pure #000000 for dark; theme_video's dark side is red_live_62's
    // #2E2E2E.
    colorTokenMap.put("cs_search_background_subtagbackground",  "{'light': '#F8F8F8', 'dark': '#000000'}");
    colorTokenMap.put("cs_social_background_theme_label",  "{'light': '#FFFFFFCC', 'dark': '#2B2B2F'}");
    colorTokenMap.put("cs_social_background_theme_video",  "{'light': '#F5F5F5', 'dark': '#2E2E2E'}");
    // The top-live trio uses opacities 0xAD, 0x99 and 0xC7, built from the white_2 and black_8
    // variants.
    colorTokenMap.put("cs_social_text_top_live_open_text",  "{'light': '#222222AD', 'dark': '#FFFFFFAD'}");
    colorTokenMap.put("cs_social_tint_top_live_icon",  "{'light': '#22222299', 'dark': '#FFFFFF99'}");
    colorTokenMap.put("cs_social_background_top_live_open",  "{'light': '#FFFFFFC7', 'dark': '#222222C7'}");
    // colour pairs white at 70% with #19191E at 40%; changan pairs #F3F3F3 with violet_feed_1.
    colorTokenMap.put("cs_feed_background_colour",  "{'light': '#FFFFFFB3', 'dark': '#19191E66'}");
    colorTokenMap.put("cs_feed_background_changan",  "{'light': '#F3F3F3', 'dark': '#1A1920'}");
    colorTokenMap.put("cs_social_text_grey_list",  "{'light': '#666666DB', 'dark': '#B5B5B6CC'}");
    // 23cny holds red_live_99 in both modes.
    colorTokenMap.put("cs_live_text_23cny",  "{'light': '#AB2132', 'dark': '#AB2132'}");
    colorTokenMap.put("cs_social_background_tag",  "{'light': '#F8F8F8', 'dark': '#36363B'}");
    // relation text goes from white to #6B6B6F; relationtext is the title pair.
    colorTokenMap.put("cs_local_text_relation",  "{'light': '#FFFFFF', 'dark': '#6B6B6F'}");
    colorTokenMap.put("cs_local_text_relationtext",  "{'light': '#222222', 'dark': '#E6E6E6'}");
    // lock's dark side is white at 30%; snackbar is white and #30303E, both at 96%.
    colorTokenMap.put("cs_feed_background_lock",  "{'light': '#FFFFFF', 'dark': '#FFFFFF4D'}");
    colorTokenMap.put("cs_feed_background_snackbar",  "{'light': '#FFFFFFF5', 'dark': '#30303EF5'}");
    // viewmore pairs white at 90% with #19191E at 90%.
    colorTokenMap.put("cs_search_background_viewmore",  "{'light': '#FFFFFFE6', 'dark': '#19191EE6'}");
    colorTokenMap.put("cs_search_text_sptjly",  "{'light': '#E57630', 'dark': '#E58345'}");
    colorTokenMap.put("cs_social_background_notice",  "{'light': '#F8F8F8', 'dark': '#222226'}");
    colorTokenMap.put("cs_social_background_button",  "{'light': '#FFFFFF', 'dark': '#2B2B2F'}");
    // input's dark side is white at 4%; highlight's dark side is blue_13.
    colorTokenMap.put("cs_search_background_input",  "{'light': '#FFFFFF', 'dark': '#FFFFFF0A'}");
    colorTokenMap.put("cs_search_background_highlight",  "{'light': '#F5F5F5', 'dark': '#3D3D42'}");
    colorTokenMap.put("cs_search_background_selected",  "{'light': '#FE366633', 'dark': '#F73B6833'}");
    colorTokenMap.put("cs_search_text_bangdan",  "{'light': '#8A4E00', 'dark': '#B06A00'}");

    // This is cs_feed_background_snackbar with its two sides swapped.
    colorTokenMap.put("cs_growth_background_snackbar", "{'light': '#30303EF5', 'dark': '#FFFFFFF5'}");

    // picture_background and label get lighter for dark: #6B6B6F becomes #EAEAEA, and #351F28
    // becomes #FFEEF2.
    colorTokenMap.put("cs_growth_background_picture_background_color", "{'light': '#6B6B6F', 'dark': '#EAEAEA'}");
    colorTokenMap.put("cs_growth_background_label", "{'light': '#351F28', 'dark': '#FFEEF2'}");
    // The shadow is fully transparent for light and black at 8% for dark.
    colorTokenMap.put("cs_growth_background_shadow", "{'light': '#00000000', 'dark': '#00000014'}");
    colorTokenMap.put("cs_social_background_bubble_color", "{'light': '#F6F6F6', 'dark': '#27272C'}");
    // The interaction border is black at 20% for light and white at 20% for dark.
    colorTokenMap.put("cs_social_stroke_interaction_area_border", "{'light': '#00000033', 'dark': '#FFFFFF33'}");
    colorTokenMap.put("cs_social_background_pressed_state", "{'light': '#FFFFFF5E', 'dark': '#2222225E'}");
    colorTokenMap.put("cs_social_background_bubble_press", "{'light': '#F6F6F680', 'dark': '#27272C80'}");

    // mapheader is black at 5% for light and white at 25% for dark.
    colorTokenMap.put("cs_local_stroke_mapheader", "{'light': '#0000000D', 'dark': '#FFFFFF40'}");



    // The chat_first, chat_second and chat_third pairs use the four blue_social values and the two
    // cyan_social values, light then dark.
    colorTokenMap.put("cs_social_background_chat_first", "{'light': '#3D65F5', 'dark': '#3457D1'}");
    colorTokenMap.put("cs_social_background_chat_second", "{'light': '#3D8AF5', 'dark': '#3475D1'}");
    colorTokenMap.put("cs_social_background_chat_third", "{'light': '#289AFD', 'dark': '#1E88E5'}");
    // quick_send repeats cs_social_background_search's #F6F6F6/#222226.
    colorTokenMap.put("cs_social_background_quick_send", "{'light': '#F6F6F6', 'dark': '#222226'}");

    // tagcolor_secondary and btmgrey share the dark #3D3D42; popuplayer and quickaccessarea use
    // #222226 and #19191E.
    colorTokenMap.put("cs_local_background_tagcolor_secondary", "{'light': '#F6F6F6', 'dark': '#3D3D42'}");
    colorTokenMap.put("cs_feed_stroke_detail_music", "{'light': '#EAEAEA', 'dark': '#EAEAEA'}");
    colorTokenMap.put("cs_local_background_popuplayer", "{'light': '#FFFFFF', 'dark': '#222226'}");
    colorTokenMap.put("cs_local_background_btmgrey", "{'light': '#E6E6E6', 'dark': '#3D3D42'}");
    colorTokenMap.put("cs_local_background_icondarken", "{'light': '#222222', 'dark': '#E6E6E6'}");
    colorTokenMap.put("cs_local_background_quickaccessarea", "{'light': '#FFFFFF', 'dark': '#19191E'}");
    // local text primary and secondary repeat title and primary text; tertiary keeps #9C9C9C in
    // both modes.
    colorTokenMap.put("cs_local_text_primary", "{'light': '#222222', 'dark': '#E6E6E6'}");
    colorTokenMap.put("cs_local_text_secondary", "{'light': '#666666', 'dark': '#B5B5B6'}");
    colorTokenMap.put("cs_local_text_tertiary", "{'light': '#9C9C9C', 'dark': '#9C9C9C'}");
    // The avatar stroke pairs black at 5% with white at 10%.
    colorTokenMap.put("cs_local_stroke_avartarundertake", "{'light': '#0000000D', 'dark': '#FFFFFF1A'}");
    colorTokenMap.put("cs_local_background_slide", "{'light': '#C6C6C6', 'dark': '#6B6B6F'}");
    // male uses the hintsafety pair; female fixes #FE3666; green_liveandonline fixes cyan_11.
    colorTokenMap.put("cs_local_background_male", "{'light': '#326BFB', 'dark': '#618EFF'}");
    colorTokenMap.put("cs_local_background_female", "{'light': '#FE3666', 'dark': '#FE3666'}");
    colorTokenMap.put("cs_local_background_green_liveandonline", "{'light': '#17C5A2', 'dark': '#17C5A2'}");


    // The four growth moni keys hold the same value in both modes.
    colorTokenMap.put("cs_growth_background_moniguajian", "{'light': '#444444B3', 'dark': '#444444B3'}");
    colorTokenMap.put("cs_growth_background_guajianmiaobian", "{'light': '#FFFFFF33', 'dark': '#FFFFFF33'}");
    colorTokenMap.put("cs_growth_text_moniwenzi", "{'light': '#46CC99', 'dark': '#46CC99'}");
    colorTokenMap.put("cs_growth_background_monibeijing", "{'light': '#ECF9F4', 'dark': '#ECF9F4'}");

    // homepage labeltwo pairs black_homepage_1_a30 with white at 4%; labeltwo1 pairs #FFEEF2 with
    // #FE3666 at 10%.
    colorTokenMap.put("cs_homepage_background_labeltwo","{'light': '#EBE7E44D', 'dark': '#FFFFFF0A'}");
    colorTokenMap.put("cs_search_text_shopbiaoqian", "{'light': '#E56D22', 'dark': '#E58345'}");
    colorTokenMap.put("cs_local_background_option_fill", "{'light': '#F8F8F8', 'dark': '#2B2B2F'}");
    colorTokenMap.put("cs_homepage_background_labeltwo1", "{'light': '#FFEEF2', 'dark': '#FE36661A'}");

    // primary2 inverts to #222222 for dark; tag1 repeats btmgrey's pair.
    colorTokenMap.put("cs_local_text_primary2", "{'light': '#FFFFFF', 'dark': '#222222'}");
    colorTokenMap.put("cs_local_background_tag1", "{'light': '#E6E6E6', 'dark': '#3D3D42'}");

    // primary_grey and primarywhite hold the same text, #000000/#E6E6E6.
    colorTokenMap.put("cs_local_text_primary_grey", "{'light': '#000000', 'dark': '#E6E6E6'}");

    colorTokenMap.put("cs_local_text_primarywhite", "{'light': '#000000', 'dark': '#E6E6E6'}");
    colorTokenMap.put("cs_growth_background_nba_widget_bg", "{'light': '#FFFFFF', 'dark': '#262626'}");

    // choosen goes from #222222 to #666666; choosen_darken goes from #000000 to #B5B5B6.
    colorTokenMap.put("cs_local_stroke_choosen", "{'light': '#222222', 'dark': '#666666'}");
    colorTokenMap.put("cs_local_stroke_unchoosen", "{'light': '#C6C6C6', 'dark': '#909092'}");
    colorTokenMap.put("cs_local_stroke_line_primary", "{'light': '#EAEAEA', 'dark': '#222226'}");
    colorTokenMap.put("cs_local_stroke_choosen_darken", "{'light': '#000000', 'dark': '#B5B5B6'}");
    colorTokenMap.put("cs_local_text_least", "{'light': '#C6C6C6', 'dark': '#6B6B6F'}");

    colorTokenMap.put("cs_homepage_background_card", "{'light': '#E3EDFF', 'dark': '#2C2C36'}");

    // reply repeats cs_feed_text_name's pair.
    colorTokenMap.put("cs_feed_text_reply", "{'light': '#7C7C7C', 'dark': '#909092'}");


    // time pairs black_post_8 (#ABABAB) with #6B6B6F.
    colorTokenMap.put("cs_feed_text_time", "{'light': '#ABABAB', 'dark': '#6B6B6F'}");

    // replya pairs black_post_4 (#555555) with #B5B5B6.
    colorTokenMap.put("cs_feed_text_replya", "{'light': '#555555', 'dark': '#B5B5B6'}");

   // The component search keys use 20% opacity for the dividing line and 75%/40% for the
   // background.
   colorTokenMap.put("cs_search_text_componenttext", "{'light': '#222222', 'dark': '#FFFFFF'}");
    colorTokenMap.put("cs_search_stroke_componentdividingline", "{'light': '#22222233', 'dark': '#FFFFFF33'}");
    colorTokenMap.put("cs_search_background_componentsearch", "{'light': '#FFFFFF', 'dark': '#F0F0F0'}");
    colorTokenMap.put("cs_search_background_componentbackground", "{'light': '#FFFFFFBF', 'dark': '#00000066'}");
    // filter2's light side writes black_feed_6 with FF opacity, which draws the same as #7C7C7C.
    colorTokenMap.put("cs_social_text_filter2", "{'light': '#7C7C7CFF', 'dark': '#B5B5B6'}");
    colorTokenMap.put("cs_social_background_base2", "{'light': '#F6F6F6', 'dark': '#202024'}");
    colorTokenMap.put("cs_social_background_selected2", "{'light': '#EAEAEA', 'dark': '#29292D'}");
    // tagcolor_profile pairs #F6F6F6 with #2B2B2F; local toast goes from opaque #000000 to
    // blue_13.
    colorTokenMap.put("cs_local_background_tagcolor_profile", "{'light': '#F6F6F6', 'dark': '#2B2B2F'}");
    colorTokenMap.put("cs_local_background_toast", "{'light': '#000000', 'dark': '#3D3D42'}");
    // ckgddbjbs is white at 50% and #19191E at 60%; dbjbz is the same two RGBs at zero opacity.
    colorTokenMap.put("cs_search_background_ckgddbjbs", "{'light': '#FFFFFF80', 'dark': '#19191E99'}");
    colorTokenMap.put("cs_search_background_dbjbz", "{'light': '#FFFFFF00', 'dark': '#19191E00'}");
    // The novel interest texts fix blue_feed_12 and magenta_feed_2 in both modes.
    colorTokenMap.put("cs_feed_text_novel_interest_boy", "{'light': '#1C365C', 'dark': '#1C365C'}");
    colorTokenMap.put("cs_feed_text_novel_interest_girl", "{'light': '#471C40', 'dark': '#471C40'}");
    // addbook's dark side is white at 8%; button pairs white at 50% with white at 4%.
    colorTokenMap.put("cs_feed_background_addbook", "{'light': '#F5F5F5', 'dark': '#FFFFFF14'}");

    colorTokenMap.put("cs_feed_background_button", "{'light': '#FFFFFF80', 'dark': '#FFFFFF0A'}");
    colorTokenMap.put("cs_feed_background_book", "{'light': '#F6F6F6', 'dark': '#19191E'}");
    // blue pairs violet_6_a10 (light) with blue_24_a20 (dark).
    colorTokenMap.put("cs_search_background_blue", "{'light': '#2E53EB1A', 'dark': '#5F82D933'}");

    // options pairs black_homepage_1_a30 with white at 4%; selectedoptions pairs red_23_a10 with
    // red_17_a8.
    colorTokenMap.put("cs_feed_text_options", "{'light': '#000000', 'dark': '#B5B5B6'}");
    colorTokenMap.put("cs_feed_background_options", "{'light': '#EBE7E44D', 'dark': '#FFFFFF0A'}");
    colorTokenMap.put("cs_feed_background_selectedoptions", "{'light': '#FE36661A', 'dark': '#F73B6814'}");

    // The followback pair is the last put. After it the method ends, so for any key written more
    // than once in this method, the value from its last put is the one left in the map.
    colorTokenMap.put("cs_social_background_followback", "{'light': '#F9F9F9', 'dark': '#2E2E32'}");
    colorTokenMap.put("cs_social_text_followback", "{'light': '#8B8B8B', 'dark': '#868688'}");


  }
}
