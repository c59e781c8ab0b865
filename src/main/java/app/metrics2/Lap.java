package app.metrics2;

/** One timed lap of a StopWatch, from start to end on the elapsedRealtime timeline. */
public class Lap {
    public long start;
    public long end;
}
