/*
 * Two lookup tables from Orientation ordinals to case numbers, filled once in the static
 * initializer so that switch code can index them by ordinal(). Both tables map PREV to 1 and NEXT
 * to 2. Only the second maps UNSPECIFIED, to 3, so its slot in the first table stays 0.
 */
package feed;

import com.kwai.library.slide.base.pagelist.DetailProfileFeedBidirectionalPageList;

/**
 * Ordinal lookup tables for switches over the page list orientation.
 */
public final class OrientationSwitchMap {
    /**
     * Sized from values().length, so every ordinal has a slot, even one that is never assigned.
     */
    public static final int[] $SwitchMap$com$kwai$library$slide$base$pagelist$DetailProfileFeedBidirectionalPageList$Orientation = new int[DetailProfileFeedBidirectionalPageList.Orientation.values().length];
    public static final int[] $SwitchMap$com$kwai$library$slide$base$pagelist$DetailProfileFeedBidirectionalPageList$Orientation$;

    static {
        DetailProfileFeedBidirectionalPageList.Orientation prev = DetailProfileFeedBidirectionalPageList.Orientation.PREV;
        $SwitchMap$com$kwai$library$slide$base$pagelist$DetailProfileFeedBidirectionalPageList$Orientation[prev.ordinal()] = 1;
        DetailProfileFeedBidirectionalPageList.Orientation next = DetailProfileFeedBidirectionalPageList.Orientation.NEXT;
        $SwitchMap$com$kwai$library$slide$base$pagelist$DetailProfileFeedBidirectionalPageList$Orientation[next.ordinal()] = 2;
        $SwitchMap$com$kwai$library$slide$base$pagelist$DetailProfileFeedBidirectionalPageList$Orientation$ = new int[DetailProfileFeedBidirectionalPageList.Orientation.values().length];
        $SwitchMap$com$kwai$library$slide$base$pagelist$DetailProfileFeedBidirectionalPageList$Orientation$[prev.ordinal()] = 1;
        $SwitchMap$com$kwai$library$slide$base$pagelist$DetailProfileFeedBidirectionalPageList$Orientation$[next.ordinal()] = 2;
        // Example: UNSPECIFIED.ordinal() reads 3 here but 0 in the first table.
        $SwitchMap$com$kwai$library$slide$base$pagelist$DetailProfileFeedBidirectionalPageList$Orientation$[DetailProfileFeedBidirectionalPageList.Orientation.UNSPECIFIED.ordinal()] = 3;
    }
}
