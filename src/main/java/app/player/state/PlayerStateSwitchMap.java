/*
 * Builds a lookup table once, when the class loads, that gives each PlayerState a fixed case
 * number from 1 to 8, so switch code can branch on a state by reading the table at that state's
 * ordinal.
 */
package app.player.state;

import com.kwai.video.wayne.player.main.PlayerState;

// Maps each PlayerState ordinal to the case index used by switch statements over PlayerState.
public final class PlayerStateSwitchMap {
    /**
     * The array is sized from values(), so every constant has a slot, and any constant not
     * assigned below keeps 0, which matches no numbered case.
     */
    public static final int[] $SwitchMap$com$kwai$video$wayne$player$main$PlayerState = new int[PlayerState.values().length];

    static {
        // Each slot is found by ordinal at load time, so Idle gets 1 wherever it sits in the
        // enum's declaration order.
        $SwitchMap$com$kwai$video$wayne$player$main$PlayerState[PlayerState.Idle.ordinal()] = 1;
        $SwitchMap$com$kwai$video$wayne$player$main$PlayerState[PlayerState.Preparing.ordinal()] = 2;
        $SwitchMap$com$kwai$video$wayne$player$main$PlayerState[PlayerState.Prepared.ordinal()] = 3;
        $SwitchMap$com$kwai$video$wayne$player$main$PlayerState[PlayerState.Paused.ordinal()] = 4;
        $SwitchMap$com$kwai$video$wayne$player$main$PlayerState[PlayerState.Error.ordinal()] = 5;
        $SwitchMap$com$kwai$video$wayne$player$main$PlayerState[PlayerState.Stopped.ordinal()] = 6;
        $SwitchMap$com$kwai$video$wayne$player$main$PlayerState[PlayerState.Started.ordinal()] = 7;
        $SwitchMap$com$kwai$video$wayne$player$main$PlayerState[PlayerState.Completion.ordinal()] = 8;
    }
}
