package playerstate;

import com.kwai.video.wayne.player.main.PlayerState;

/**
 * The engine's player states as the app's state codes: 0 idle, 1 preparing, 2 prepared, 3 playing,
 * 4 paused, 5 completed, 6 error, 7 stopped (8, released, the engine does not report).
 */
public final class StateMapper {

    private StateMapper() {
    }

    public static int toStateCode(PlayerState state) {
        if (state == null) {
            return 0;
        }
        switch (state) {
            case Preparing:
                return 1;
            case Prepared:
                return 2;
            case Started:
                return 3;
            case Paused:
                return 4;
            case Completion:
                return 5;
            case Error:
                return 6;
            case Stopped:
                return 7;
            case Idle:
            default:
                return 0;
        }
    }
}
