/*
 * Holds the Gson-mapped timing_uml_unit setting, initialised to 100.
 */
package app.task;

public final class TimingConfig {

    @com.google.gson.annotations.SerializedName("timing_uml_unit")
    @kotlin.jvm.JvmField
    public int timingUmlUnit = 100;
}
