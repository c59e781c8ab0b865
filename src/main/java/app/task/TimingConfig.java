package app.task;

public final class TimingConfig {

    /**
     * Defaults to 100 when the config gives no value.
     */
    @xe.c_2("timing_uml_unit")
    @hf3.d_2
    public int timingUmlUnit = 100;
}
