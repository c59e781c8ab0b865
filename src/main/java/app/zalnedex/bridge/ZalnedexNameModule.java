package app.zalnedex.bridge;

public class ZalnedexNameModule implements NamedModule {
    /**
     * Takes its name from ZalnedexNames.
     */
    @Override
    public String getModuleName() {
        return ZalnedexNames.getZalnedexName(this);
    }
}
