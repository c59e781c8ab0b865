package eggdata;

/** The egg a play log is about. */
public class EggJsonSource {
    public final String eggId;

    public EggJsonSource(String eggId) {
        this.eggId = eggId;
    }
}
