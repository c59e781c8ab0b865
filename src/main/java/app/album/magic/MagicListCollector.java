/*
 * Turns a ProcessorResult into a fresh mutable list of its magic faces.
 */
package app.album.magic;

import com.velbeno.gifshow.model.MagicEmoji;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import magicresult.ProcessorResult;

public final class MagicListCollector implements Function<ProcessorResult, List<MagicEmoji.MagicFace>> {

        public static final MagicListCollector INSTANCE = new MagicListCollector();

        @Override
        public final List<MagicEmoji.MagicFace> apply(ProcessorResult processorResult) {
            List<MagicEmoji.MagicFace> result = new ArrayList<>();
            // A null or empty result gives an empty list, never null; otherwise the values of the
            // magics map are copied in that map's iteration order.
            if (processorResult != null) {
                if (!processorResult.isEmpty()) {
                    result.addAll(processorResult.magics.values());
                }
            }
            return result;
        }
    }
