package app.social.redundancy;

public final class RedundancyConfig {
    @xe.c_2("enable")
    @hf3.d_2
    public final boolean enable;
    @xe.c_2("maxPathNum")
    @hf3.d_2
    public final int maxPathNum;
    @xe.c_2("threshold")
    @hf3.d_2
    public final int threshold;

    /**
     * Defaults mean disabled with no path budget until a loaded config replaces them.
     */
    public RedundancyConfig() {
        enable = false;
        threshold = 0;
        maxPathNum = 0;
    }
}
