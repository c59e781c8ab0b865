/*
 * Fills a caller-supplied map from integer keys to integer pairs, as this class's implementation
 * of IconColorSource's populate, so whoever owns the map can look up a pair by key afterwards. The
 * class holds no state. Each call creates new Pair objects and writes them straight into the given
 * map, so the caller owns the map and chooses its type, thread safety and lifetime. The only
 * branch is the PatchProxy check at the top, which can end the call before anything is written.
 * Otherwise 232 put calls run in sequence, and most of them share one pair of values.
 */
package app.drawable.map;

import android.util.Pair;

import com.kuaishou.llcrm.R;
import com.kwai.robust.PatchProxy;

import java.util.Map;

import iconcolor.IconColorSource;

/**
 * The class has no fields. One instance can be reused, and calling populate twice on the same map
 * only rewrites the same keys with pairs that compare equal.
 */
public class IconColorMap implements IconColorSource {

    // Registers each drawable id with its pair of tint resource ids.
    @Override
    public void populate(Map<Integer, Pair<Integer, Integer>> map) {
        // applyVoidOneRefs receives the map, this instance, the class and the key "1". When it
        // returns true, populate ends before any put, so the map stays exactly as the caller
        // passed it. When it returns false and map is null, the first put below throws
        // NullPointerException.
        if (PatchProxy.applyVoidOneRefs(map, this, IconColorMap.class, "1")) return;
        
        // Map.put replaces any value already stored under the same key. Entries the caller added
        // earlier are overwritten for keys listed here and kept for every other key. Each int is
        // autoboxed to Integer, and Integer.equals compares values, so a later lookup with a plain
        // int finds these entries.
        map.put(R.drawable.web_retry_network_icon,new Pair<Integer, Integer>(2131761121, 2131102004));
        
        // Keys are written either as R.drawable constants or as int literals, and both are plain
        // ints at run time, so the map cannot tell them apart. If a literal ever equals one of the
        // named constants, whichever of the two puts runs later decides that key's pair.
        map.put(2131231338,new Pair<Integer, Integer>(2131761121, 2131102004));
        
        // Of the 232 puts, 204 use (2131761121, 2131102004). The other 28 use seven other pairs,
        // each flagged below where it first appears or returns.
        map.put(2131231339,new Pair<Integer, Integer>(2131761121, 2131102004));
        
        map.put(2131231340,new Pair<Integer, Integer>(2131761121, 2131102004));
        
        map.put(2131231343,new Pair<Integer, Integer>(2131761121, 2131102004));
        
        map.put(2131231344,new Pair<Integer, Integer>(2131761121, 2131102004));
        
        map.put(2131231345,new Pair<Integer, Integer>(2131761121, 2131102004));
        
        map.put(2131231346,new Pair<Integer, Integer>(2131761121, 2131102004));
        
        map.put(2131231347,new Pair<Integer, Integer>(2131761121, 2131102004));
        
        // This key gets (2131761124, 2131102007) instead of the common pair. In both pairs the
        // second value equals the first minus 659117, for example 2131761124 - 659117 =
        // 2131102007. Every pair in this method keeps that same gap, which gives a quick
        // consistency check when an entry is added or edited.
        map.put(2131231348,new Pair<Integer, Integer>(2131761124, 2131102007));
        
        // A named R.drawable constant is resolved at build time, so renaming or deleting that
        // resource stops this line from compiling. A literal key keeps compiling whatever
        // resources exist.
        map.put(R.drawable.common_base_close_24,new Pair<Integer, Integer>(2131761121, 2131102004));
        
        map.put(2131231350,new Pair<Integer, Integer>(2131761121, 2131102004));
        
        map.put(2131231352,new Pair<Integer, Integer>(2131761121, 2131102004));
        
        map.put(2131231354,new Pair<Integer, Integer>(2131761121, 2131102004));
        
        map.put(2131231355,new Pair<Integer, Integer>(2131761121, 2131102004));
        
        map.put(2131231356,new Pair<Integer, Integer>(2131761121, 2131102004));
        
        map.put(2131231357,new Pair<Integer, Integer>(2131761121, 2131102004));
        
        map.put(2131231358,new Pair<Integer, Integer>(2131761121, 2131102004));
        
        map.put(2131231359,new Pair<Integer, Integer>(2131761121, 2131102004));
        
        map.put(2131231360,new Pair<Integer, Integer>(2131761121, 2131102004));
        
        map.put(2131231361,new Pair<Integer, Integer>(2131761121, 2131102004));
        
        map.put(2131231363,new Pair<Integer, Integer>(2131761121, 2131102004));
        
        map.put(2131231364,new Pair<Integer, Integer>(2131761121, 2131102004));
        
        map.put(2131231365,new Pair<Integer, Integer>(2131761121, 2131102004));
        
        map.put(2131231368,new Pair<Integer, Integer>(2131761121, 2131102004));
        
        map.put(2131231369,new Pair<Integer, Integer>(2131761121, 2131102004));
        
        map.put(2131231370,new Pair<Integer, Integer>(2131761121, 2131102004));
        
        map.put(2131231371,new Pair<Integer, Integer>(2131761121, 2131102004));
        
        map.put(2131231372,new Pair<Integer, Integer>(2131761121, 2131102004));
        
        map.put(2131231373,new Pair<Integer, Integer>(2131761121, 2131102004));
        
        map.put(2131231374,new Pair<Integer, Integer>(2131761121, 2131102004));
        
        map.put(2131231375,new Pair<Integer, Integer>(2131761121, 2131102004));
        
        map.put(2131231376,new Pair<Integer, Integer>(2131761121, 2131102004));
        
        // 2131231379 is put before 2131231378. The keys differ, so this order does not change the
        // resulting mappings. It affects only iteration order, and only if the caller passes an
        // insertion-ordered map such as LinkedHashMap.
        map.put(2131231379,new Pair<Integer, Integer>(2131761121, 2131102004));
        
        map.put(2131231378,new Pair<Integer, Integer>(2131761121, 2131102004));
        
        map.put(2131231380,new Pair<Integer, Integer>(2131761121, 2131102004));
        
        map.put(2131231381,new Pair<Integer, Integer>(2131761121, 2131102004));
        
        map.put(2131231382,new Pair<Integer, Integer>(2131761121, 2131102004));
        
        map.put(2131231383,new Pair<Integer, Integer>(2131761121, 2131102004));
        
        map.put(R.drawable.common_base_location_24,new Pair<Integer, Integer>(2131761121, 2131102004));
        
        map.put(2131231385,new Pair<Integer, Integer>(2131761121, 2131102004));
        
        map.put(2131231388,new Pair<Integer, Integer>(2131761121, 2131102004));
        
        map.put(2131231389,new Pair<Integer, Integer>(2131761121, 2131102004));
        
        map.put(2131231390,new Pair<Integer, Integer>(2131761121, 2131102004));
        
        map.put(2131231391,new Pair<Integer, Integer>(2131761121, 2131102004));
        
        map.put(R.drawable.add,new Pair<Integer, Integer>(2131761121, 2131102004));
        
        map.put(2131231393,new Pair<Integer, Integer>(2131761121, 2131102004));
        
        map.put(2131231394,new Pair<Integer, Integer>(2131761121, 2131102004));
        
        map.put(R.drawable.list_footer_retry_icon,new Pair<Integer, Integer>(2131761121, 2131102004));
        
        map.put(2131231397,new Pair<Integer, Integer>(2131761121, 2131102004));
        
        map.put(2131231398,new Pair<Integer, Integer>(2131761121, 2131102004));
        
        map.put(2131231399,new Pair<Integer, Integer>(2131761121, 2131102004));
        
        map.put(2131231400,new Pair<Integer, Integer>(2131761121, 2131102004));
        
        map.put(2131231401,new Pair<Integer, Integer>(2131761121, 2131102004));
        
        map.put(2131231402,new Pair<Integer, Integer>(2131761121, 2131102004));
        
        map.put(2131231403,new Pair<Integer, Integer>(2131761121, 2131102004));
        
        map.put(2131231404,new Pair<Integer, Integer>(2131761121, 2131102004));
        
        map.put(R.drawable.common_base_previouslysma_24,new Pair<Integer, Integer>(2131761121, 2131102004));
        
        map.put(2131231406,new Pair<Integer, Integer>(2131761121, 2131102004));
        
        map.put(2131231407,new Pair<Integer, Integer>(2131761121, 2131102004));
        
        map.put(2131231408,new Pair<Integer, Integer>(2131761121, 2131102004));
        
        map.put(2131231409,new Pair<Integer, Integer>(2131761121, 2131102004));
        
        map.put(2131231411,new Pair<Integer, Integer>(2131761121, 2131102004));
        
        map.put(2131231412,new Pair<Integer, Integer>(2131761121, 2131102004));
        
        map.put(2131231413,new Pair<Integer, Integer>(2131761121, 2131102004));
        
        map.put(2131231416,new Pair<Integer, Integer>(2131761121, 2131102004));
        
        // There is no rollback. If any put throws, for example on a read-only map that raises
        // UnsupportedOperationException, the entries written before it stay in the map and the
        // remaining puts never run.
        map.put(R.drawable.common_base_search_24,new Pair<Integer, Integer>(2131761121, 2131102004));
        
        map.put(2131231418,new Pair<Integer, Integer>(2131761121, 2131102004));
        
        map.put(2131231421,new Pair<Integer, Integer>(2131761121, 2131102004));
        
        map.put(2131231422,new Pair<Integer, Integer>(2131761121, 2131102004));
        
        map.put(2131231423,new Pair<Integer, Integer>(2131761121, 2131102004));
        
        map.put(2131231424,new Pair<Integer, Integer>(2131761121, 2131102004));
        
        map.put(2131231425,new Pair<Integer, Integer>(2131761121, 2131102004));
        
        map.put(2131231426,new Pair<Integer, Integer>(2131761121, 2131102004));
        
        map.put(2131231427,new Pair<Integer, Integer>(2131761121, 2131102004));
        
        map.put(2131231428,new Pair<Integer, Integer>(2131761121, 2131102004));
        
        map.put(2131231429,new Pair<Integer, Integer>(2131761121, 2131102004));
        
        map.put(2131231431,new Pair<Integer, Integer>(2131761121, 2131102004));
        
        map.put(2131231432,new Pair<Integer, Integer>(2131761121, 2131102004));
        
        map.put(2131231433,new Pair<Integer, Integer>(2131761121, 2131102004));
        
        map.put(2131231434,new Pair<Integer, Integer>(2131761121, 2131102004));
        
        map.put(2131231435,new Pair<Integer, Integer>(2131761121, 2131102004));
        
        map.put(2131231436,new Pair<Integer, Integer>(2131761121, 2131102004));
        
        map.put(2131231437,new Pair<Integer, Integer>(2131761121, 2131102004));
        
        map.put(2131231438,new Pair<Integer, Integer>(2131761121, 2131102004));
        
        map.put(2131231439,new Pair<Integer, Integer>(2131761121, 2131102004));
        
        map.put(2131231440,new Pair<Integer, Integer>(2131761121, 2131102004));
        
        map.put(2131231442,new Pair<Integer, Integer>(2131761121, 2131102004));
        
        // (2131761125, 2131102008) is used by this key only. It still keeps the gap: 2131761125 -
        // 659117 = 2131102008.
        map.put(2131231443,new Pair<Integer, Integer>(2131761125, 2131102008));
        
        map.put(2131231444,new Pair<Integer, Integer>(2131761121, 2131102004));
        
        map.put(2131231447,new Pair<Integer, Integer>(2131761121, 2131102004));
        
        map.put(2131231448,new Pair<Integer, Integer>(2131761121, 2131102004));
        
        map.put(2131231449,new Pair<Integer, Integer>(2131761121, 2131102004));
        
        map.put(2131231450,new Pair<Integer, Integer>(2131761121, 2131102004));
        
        map.put(2131231451,new Pair<Integer, Integer>(2131761121, 2131102004));
        
        // This is the same pair as the 2131231348 entry, (2131761124, 2131102007). A key can hold
        // only one pair, so changing a key's pair means editing its existing line. A second put
        // for the same key would silently win over the first.
        map.put(R.drawable.common_baseflat_deletetext_24,new Pair<Integer, Integer>(2131761124, 2131102007));
        
        map.put(2131231455,new Pair<Integer, Integer>(2131761121, 2131102004));
        
        map.put(2131231456,new Pair<Integer, Integer>(2131761121, 2131102004));
        
        map.put(2131231457,new Pair<Integer, Integer>(2131761121, 2131102004));
        
        map.put(2131231458,new Pair<Integer, Integer>(2131761121, 2131102004));
        
        map.put(2131231459,new Pair<Integer, Integer>(2131761121, 2131102004));
        
        map.put(2131231460,new Pair<Integer, Integer>(2131761121, 2131102004));
        
        map.put(2131231461,new Pair<Integer, Integer>(2131761121, 2131102004));
        
        map.put(2131231462,new Pair<Integer, Integer>(2131761121, 2131102004));
        
        map.put(2131231463,new Pair<Integer, Integer>(2131761121, 2131102004));
        
        map.put(2131231466,new Pair<Integer, Integer>(2131761121, 2131102004));
        
        map.put(2131231467,new Pair<Integer, Integer>(2131761121, 2131102004));
        
        map.put(2131231468,new Pair<Integer, Integer>(2131761121, 2131102004));
        
        map.put(2131231469,new Pair<Integer, Integer>(2131761121, 2131102004));
        
        map.put(2131231470,new Pair<Integer, Integer>(2131761121, 2131102004));
        
        map.put(2131231471,new Pair<Integer, Integer>(2131761121, 2131102004));
        
        map.put(2131231472,new Pair<Integer, Integer>(2131761121, 2131102004));
        
        map.put(2131231473,new Pair<Integer, Integer>(2131761121, 2131102004));
        
        map.put(2131231474,new Pair<Integer, Integer>(2131761121, 2131102004));
        
        map.put(2131231477,new Pair<Integer, Integer>(2131761121, 2131102004));
        
        map.put(2131231478,new Pair<Integer, Integer>(2131761121, 2131102004));
        
        map.put(2131231479,new Pair<Integer, Integer>(2131761121, 2131102004));
        
        map.put(2131231480,new Pair<Integer, Integer>(2131761121, 2131102004));
        
        map.put(R.drawable.common_baseflat_selected_24,new Pair<Integer, Integer>(2131761121, 2131102004));
        
        map.put(2131231484,new Pair<Integer, Integer>(2131761121, 2131102004));
        
        map.put(2131231485,new Pair<Integer, Integer>(2131761121, 2131102004));
        
        map.put(2131231487,new Pair<Integer, Integer>(2131761121, 2131102004));
        
        map.put(2131231488,new Pair<Integer, Integer>(2131761121, 2131102004));
        
        map.put(2131231490,new Pair<Integer, Integer>(2131761121, 2131102004));
        
        map.put(2131231491,new Pair<Integer, Integer>(2131761121, 2131102004));
        
        map.put(2131231492,new Pair<Integer, Integer>(2131761121, 2131102004));
        
        // From here through the 2131231506 entry, ten consecutive puts share (2131761118,
        // 2131102001), where 2131761118 - 659117 = 2131102001. The run skips some numbers, such as
        // 2131231495 and 2131231496, and any key that no put names gets no entry from populate.
        map.put(2131231493,new Pair<Integer, Integer>(2131761118, 2131102001));
        
        map.put(2131231494,new Pair<Integer, Integer>(2131761118, 2131102001));
        
        map.put(2131231497,new Pair<Integer, Integer>(2131761118, 2131102001));
        
        map.put(2131231498,new Pair<Integer, Integer>(2131761118, 2131102001));
        
        map.put(2131231500,new Pair<Integer, Integer>(2131761118, 2131102001));
        
        map.put(2131231502,new Pair<Integer, Integer>(2131761118, 2131102001));
        
        map.put(2131231503,new Pair<Integer, Integer>(2131761118, 2131102001));
        
        map.put(2131231504,new Pair<Integer, Integer>(2131761118, 2131102001));
        
        map.put(2131231505,new Pair<Integer, Integer>(2131761118, 2131102001));
        
        map.put(2131231506,new Pair<Integer, Integer>(2131761118, 2131102001));
        
        map.put(2131231512,new Pair<Integer, Integer>(2131761121, 2131102004));
        
        map.put(R.drawable.age,new Pair<Integer, Integer>(2131761121, 2131102004));
        
        map.put(2131231514,new Pair<Integer, Integer>(2131761121, 2131102004));
        
        map.put(2131231515,new Pair<Integer, Integer>(2131761121, 2131102004));
        
        // (2131761122, 2131102005) returns for the three keys 2131231621 to 2131231623 near the
        // end, with the same 659117 gap.
        map.put(2131231516,new Pair<Integer, Integer>(2131761122, 2131102005));
        
        map.put(2131231518,new Pair<Integer, Integer>(2131761121, 2131102004));
        
        map.put(2131231519,new Pair<Integer, Integer>(2131761121, 2131102004));
        
        map.put(2131231520,new Pair<Integer, Integer>(2131761121, 2131102004));
        
        map.put(2131231521,new Pair<Integer, Integer>(2131761121, 2131102004));
        
        map.put(2131231524,new Pair<Integer, Integer>(2131761121, 2131102004));
        
        // (2131761117, 2131102000) is used by this key only. It has the smallest first value in
        // the method, and 2131761117 - 659117 = 2131102000.
        map.put(2131231525,new Pair<Integer, Integer>(2131761117, 2131102000));
        
        map.put(2131231526,new Pair<Integer, Integer>(2131761121, 2131102004));
        
        map.put(2131231527,new Pair<Integer, Integer>(2131761121, 2131102004));
        
        map.put(2131231528,new Pair<Integer, Integer>(2131761121, 2131102004));
        
        map.put(2131231529,new Pair<Integer, Integer>(2131761121, 2131102004));
        
        map.put(2131231530,new Pair<Integer, Integer>(2131761121, 2131102004));
        
        map.put(2131231531,new Pair<Integer, Integer>(2131761121, 2131102004));
        
        map.put(2131231532,new Pair<Integer, Integer>(2131761121, 2131102004));
        
        map.put(2131231533,new Pair<Integer, Integer>(2131761121, 2131102004));
        
        map.put(2131231534,new Pair<Integer, Integer>(2131761121, 2131102004));
        
        map.put(2131231535,new Pair<Integer, Integer>(2131761121, 2131102004));
        
        map.put(2131231536,new Pair<Integer, Integer>(2131761121, 2131102004));
        
        map.put(2131231537,new Pair<Integer, Integer>(2131761121, 2131102004));
        
        map.put(2131231538,new Pair<Integer, Integer>(2131761121, 2131102004));
        
        map.put(R.drawable.common_emptystate_nocontent,new Pair<Integer, Integer>(2131761121, 2131102004));
        
        map.put(2131231540,new Pair<Integer, Integer>(2131761121, 2131102004));
        
        map.put(2131231541,new Pair<Integer, Integer>(2131761121, 2131102004));
        
        map.put(2131231542,new Pair<Integer, Integer>(2131761121, 2131102004));
        
        map.put(2131231543,new Pair<Integer, Integer>(2131761121, 2131102004));
        
        map.put(2131231544,new Pair<Integer, Integer>(2131761121, 2131102004));
        
        map.put(2131231545,new Pair<Integer, Integer>(2131761121, 2131102004));
        
        map.put(2131231546,new Pair<Integer, Integer>(2131761121, 2131102004));
        
        map.put(2131231547,new Pair<Integer, Integer>(2131761121, 2131102004));
        
        map.put(2131231548,new Pair<Integer, Integer>(2131761121, 2131102004));
        
        map.put(2131231549,new Pair<Integer, Integer>(2131761121, 2131102004));
        
        map.put(2131231550,new Pair<Integer, Integer>(2131761121, 2131102004));
        
        map.put(2131231552,new Pair<Integer, Integer>(2131761121, 2131102004));
        
        map.put(2131231553,new Pair<Integer, Integer>(2131761121, 2131102004));
        
        map.put(2131231554,new Pair<Integer, Integer>(2131761121, 2131102004));
        
        map.put(2131231555,new Pair<Integer, Integer>(2131761121, 2131102004));
        
        map.put(2131231556,new Pair<Integer, Integer>(2131761121, 2131102004));
        
        map.put(2131231557,new Pair<Integer, Integer>(2131761121, 2131102004));
        
        map.put(2131231558,new Pair<Integer, Integer>(2131761121, 2131102004));
        
        map.put(2131231560,new Pair<Integer, Integer>(2131761121, 2131102004));
        
        map.put(2131231561,new Pair<Integer, Integer>(2131761121, 2131102004));
        
        map.put(R.drawable.common_emptystate_noposition,new Pair<Integer, Integer>(2131761121, 2131102004));
        
        map.put(2131231564,new Pair<Integer, Integer>(2131761121, 2131102004));
        
        map.put(2131231565,new Pair<Integer, Integer>(2131761121, 2131102004));
        
        map.put(2131231566,new Pair<Integer, Integer>(2131761121, 2131102004));
        
        map.put(2131231567,new Pair<Integer, Integer>(2131761121, 2131102004));
        
        map.put(2131231568,new Pair<Integer, Integer>(2131761121, 2131102004));
        
        map.put(2131231569,new Pair<Integer, Integer>(2131761121, 2131102004));
        
        map.put(2131231570,new Pair<Integer, Integer>(2131761121, 2131102004));
        
        map.put(2131231571,new Pair<Integer, Integer>(2131761121, 2131102004));
        
        map.put(2131231572,new Pair<Integer, Integer>(2131761121, 2131102004));
        
        map.put(2131231574,new Pair<Integer, Integer>(2131761121, 2131102004));
        
        // Every put creates its own Pair with new, so entries with equal values are still separate
        // objects. Code reading the map should compare them with equals, which android.util.Pair
        // bases on both fields, rather than with ==.
        map.put(R.drawable.web_retry_error_icon,new Pair<Integer, Integer>(2131761121, 2131102004));
        
        map.put(2131231576,new Pair<Integer, Integer>(2131761121, 2131102004));
        
        map.put(2131231577,new Pair<Integer, Integer>(2131761121, 2131102004));
        
        map.put(2131231578,new Pair<Integer, Integer>(2131761121, 2131102004));
        
        map.put(2131231581,new Pair<Integer, Integer>(2131761121, 2131102004));
        
        // (2131761123, 2131102006) recurs on four more keys below, up to 2131231599, interleaved
        // with the common pair. The check here is 2131761123 - 659117 = 2131102006.
        map.put(2131231582,new Pair<Integer, Integer>(2131761123, 2131102006));
        
        map.put(2131231584,new Pair<Integer, Integer>(2131761121, 2131102004));
        
        // (2131761120, 2131102003) is used only by this key and the next one, 2131231585 and
        // 2131231586. The check is 2131761120 - 659117 = 2131102003.
        map.put(2131231585,new Pair<Integer, Integer>(2131761120, 2131102003));
        
        map.put(2131231586,new Pair<Integer, Integer>(2131761120, 2131102003));
        
        map.put(2131231588,new Pair<Integer, Integer>(2131761123, 2131102006));
        
        map.put(2131231590,new Pair<Integer, Integer>(2131761121, 2131102004));
        
        map.put(2131231594,new Pair<Integer, Integer>(2131761123, 2131102006));
        
        map.put(R.drawable.common_list_location_grey,new Pair<Integer, Integer>(2131761123, 2131102006));
        
        map.put(2131231598,new Pair<Integer, Integer>(2131761121, 2131102004));
        
        map.put(2131231599,new Pair<Integer, Integer>(2131761123, 2131102006));
        
        map.put(2131231600,new Pair<Integer, Integer>(2131761121, 2131102004));
        
        // The ten-entry run's pair, (2131761118, 2131102001), returns for 2131231601 and
        // 2131231603, bringing its total to twelve keys. 2131231602 between them gets no entry
        // here.
        map.put(2131231601,new Pair<Integer, Integer>(2131761118, 2131102001));
        
        map.put(2131231603,new Pair<Integer, Integer>(2131761118, 2131102001));
        
        map.put(2131231604,new Pair<Integer, Integer>(2131761121, 2131102004));
        
        map.put(R.drawable.common_nav_close_black,new Pair<Integer, Integer>(2131761121, 2131102004));
        
        map.put(2131231608,new Pair<Integer, Integer>(2131761121, 2131102004));
        
        map.put(2131231611,new Pair<Integer, Integer>(2131761121, 2131102004));
        
        map.put(2131231613,new Pair<Integer, Integer>(2131761121, 2131102004));
        
        map.put(2131231614,new Pair<Integer, Integer>(2131761121, 2131102004));
        
        // (2131761124, 2131102007) appears a third time, after the 2131231348 and
        // common_baseflat_deletetext_24 entries, so three keys share it.
        map.put(2131231620,new Pair<Integer, Integer>(2131761124, 2131102007));
        
        // 2131231621, 2131231622 and 2131231623 share (2131761122, 2131102005), the pair first
        // given to 2131231516. That makes four keys with it in all.
        map.put(2131231621,new Pair<Integer, Integer>(2131761122, 2131102005));
        
        map.put(2131231622,new Pair<Integer, Integer>(2131761122, 2131102005));
        
        map.put(2131231623,new Pair<Integer, Integer>(2131761122, 2131102005));
        
        // From here to the end every put uses the common pair again. The run covers 2131231626 to
        // 2131231638 but leaves out 2131231637.
        map.put(2131231626,new Pair<Integer, Integer>(2131761121, 2131102004));
        
        map.put(2131231627,new Pair<Integer, Integer>(2131761121, 2131102004));
        
        map.put(2131231628,new Pair<Integer, Integer>(2131761121, 2131102004));
        
        map.put(2131231629,new Pair<Integer, Integer>(2131761121, 2131102004));
        
        map.put(2131231630,new Pair<Integer, Integer>(2131761121, 2131102004));
        
        map.put(2131231631,new Pair<Integer, Integer>(2131761121, 2131102004));
        
        map.put(2131231632,new Pair<Integer, Integer>(2131761121, 2131102004));
        
        map.put(2131231633,new Pair<Integer, Integer>(2131761121, 2131102004));
        
        map.put(2131231634,new Pair<Integer, Integer>(2131761121, 2131102004));
        
        map.put(2131231635,new Pair<Integer, Integer>(2131761121, 2131102004));
        
        map.put(2131231636,new Pair<Integer, Integer>(2131761121, 2131102004));
        
        // This is the last put. When it completes, the caller's map has received all 232 puts,
        // each adding a new key or replacing an existing value. populate returns nothing, so an
        // exception is the only sign that writing stopped early.
        map.put(2131231638,new Pair<Integer, Integer>(2131761121, 2131102004));
        
        }
}
