package h01;

/** Hardware decoding of local playback: the value used when the switch is unset. */
public class HwDecodeConfig {
    public static boolean sDefaultValue;
}
