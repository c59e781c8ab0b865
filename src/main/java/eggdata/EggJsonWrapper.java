package eggdata;

/** The log JSON a player view attaches to its play logs. */
public class EggJsonWrapper {
    public final EggJsonSource stargateEgg;

    public EggJsonWrapper(EggJsonSource source) {
        this.stargateEgg = source;
    }
}
