package stat;

import com.kuaishou.client.log.stat.packages.nano.ClientStat;

/** The stat package one CDN resource load is reported in, filled while the load runs. */
public class TimingRecord {
    private ClientStat.StatPackage statPackage;

    public ClientStat.StatPackage getStatPackage() {
        return statPackage;
    }

    public void setStatPackage(ClientStat.StatPackage statPackage) {
        this.statPackage = statPackage;
    }
}
