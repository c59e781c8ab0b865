package logging2;

import static org.junit.Assert.assertEquals;

import com.kuaishou.client.log.event.packages.nano.ClientEvent;

import org.junit.Test;

public class LogPackagesTest {

    @Test
    public void urlPackagePageDependsOnEditMode() {
        assertEquals(7, LogPackages.createUrlPackage(true).page);
        assertEquals(13, LogPackages.createUrlPackage(false).page);
    }

    @Test
    public void elementPackageCarriesNameAndAction() {
        ClientEvent.ElementPackage pkg = LogPackages.createElementPackage("SAVE", 1);
        assertEquals("SAVE", pkg.name);
        assertEquals(1, pkg.action);
    }
}
