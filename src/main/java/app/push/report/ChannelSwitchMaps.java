/*
 * Static tables that translate a Channel into a small case number. Each array is indexed by
 * Channel ordinal and sized to the number of Channel constants. The static initializer fills all
 * five arrays identically: MATRIX_GETUI gives 1, MATRIX 2, MATRIX_JPUSH 3, CONTACT 4, and every
 * other constant keeps the default 0.
 */
package app.push.report;

import com.kwai.android.common.bean.Channel;

// Ordinal lookup tables for switching on Channel.
public final class ChannelSwitchMaps {
    /**
     * Allocated in its declaration, so it exists before the static block writes into it. The other
     * four arrays are created inside the block.
     */
    public static final int[] $SwitchMap$com$kwai$android$common$bean$Channel = new int[Channel.values().length];
    public static final int[] $SwitchMap$com$kwai$android$common$bean$Channel$;
    public static final int[] $SwitchMap$com$kwai$android$common$bean$Channel$$;
    public static final int[] $SwitchMap$com$kwai$android$common$bean$Channel$$$;
    public static final int[] $SwitchMap$com$kwai$android$common$bean$Channel$$$$;

    static {
        // The four Channel constants are read once into locals and reused for every table, so all
        // tables mark the same ordinal positions.
        Channel channel = Channel.MATRIX_GETUI;
        $SwitchMap$com$kwai$android$common$bean$Channel[channel.ordinal()] = 1;
        Channel channel1 = Channel.MATRIX;
        $SwitchMap$com$kwai$android$common$bean$Channel[channel1.ordinal()] = 2;
        Channel channel2 = Channel.MATRIX_JPUSH;
        $SwitchMap$com$kwai$android$common$bean$Channel[channel2.ordinal()] = 3;
        Channel channel3 = Channel.CONTACT;
        $SwitchMap$com$kwai$android$common$bean$Channel[channel3.ordinal()] = 4;
        // A Channel with no mapped line, for example VIVO, reads 0 from each of these tables.
        $SwitchMap$com$kwai$android$common$bean$Channel$ = new int[Channel.values().length];
        $SwitchMap$com$kwai$android$common$bean$Channel$[channel.ordinal()] = 1;
        $SwitchMap$com$kwai$android$common$bean$Channel$[channel1.ordinal()] = 2;
        $SwitchMap$com$kwai$android$common$bean$Channel$[channel2.ordinal()] = 3;
        $SwitchMap$com$kwai$android$common$bean$Channel$[channel3.ordinal()] = 4;
        $SwitchMap$com$kwai$android$common$bean$Channel$$ = new int[Channel.values().length];
        $SwitchMap$com$kwai$android$common$bean$Channel$$[channel.ordinal()] = 1;
        $SwitchMap$com$kwai$android$common$bean$Channel$$[channel1.ordinal()] = 2;
        $SwitchMap$com$kwai$android$common$bean$Channel$$[channel2.ordinal()] = 3;
        $SwitchMap$com$kwai$android$common$bean$Channel$$[channel3.ordinal()] = 4;
        $SwitchMap$com$kwai$android$common$bean$Channel$$$ = new int[Channel.values().length];
        $SwitchMap$com$kwai$android$common$bean$Channel$$$[channel.ordinal()] = 1;
        $SwitchMap$com$kwai$android$common$bean$Channel$$$[channel1.ordinal()] = 2;
        $SwitchMap$com$kwai$android$common$bean$Channel$$$[channel2.ordinal()] = 3;
        $SwitchMap$com$kwai$android$common$bean$Channel$$$[channel3.ordinal()] = 4;
        $SwitchMap$com$kwai$android$common$bean$Channel$$$$ = new int[Channel.values().length];
        $SwitchMap$com$kwai$android$common$bean$Channel$$$$[channel.ordinal()] = 1;
        $SwitchMap$com$kwai$android$common$bean$Channel$$$$[channel1.ordinal()] = 2;
        $SwitchMap$com$kwai$android$common$bean$Channel$$$$[channel2.ordinal()] = 3;
        $SwitchMap$com$kwai$android$common$bean$Channel$$$$[channel3.ordinal()] = 4;
    }
}
