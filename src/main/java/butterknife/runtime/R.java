package butterknife.runtime;

import app.ids.ResourceIds;

public class R extends ResourceIds {
}
