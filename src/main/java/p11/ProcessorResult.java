package p11;

import java.util.List;

/** One high-priority init task: its id and the feature splits it fetches, each with its apks. */
public class ProcessorResult {
    public int taskId;
    public Content content;

    public static class Content {
        public List<Split> splits;

        public List<Split> splitList() {
            return splits;
        }
    }

    public static class Split {
        public String name;
        public List<Apk> apks;

        public String splitName() {
            return name;
        }

        public List<Apk> apkList() {
            return apks;
        }
    }

    public static class Apk {
        public String abi;
        public String variant;

        public String abi() {
            return abi;
        }

        public String variant() {
            return variant;
        }
    }
}
