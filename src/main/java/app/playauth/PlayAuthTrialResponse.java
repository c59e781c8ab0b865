package app.playauth;

import java.io.Serializable;

/**
 * The answer to a play authorization request that also asks for a trial.
 */
public class PlayAuthTrialResponse implements Serializable {
}
