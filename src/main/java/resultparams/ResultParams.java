package resultparams;

/** What a routed page hands back to its caller. */
public class ResultParams {
}
