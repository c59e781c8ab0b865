package motion;

/** Describes a motion of a view: the transition it plays and the value ranges it moves between. */
public class MotionSpec {

    /** One animated transition: its duration and start delay in milliseconds. */
    public static class Transition {
        public long durationMs;
        public long delayMs;
    }

    /** A value range moved through, from start to end. */
    public static class Range {
        public float start;
        public float end;
    }
}
