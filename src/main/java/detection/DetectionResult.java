package detection;

import java.util.ArrayList;
import java.util.List;

/** Objects found in a camera frame or photo, each as a box in view coordinates. */
public class DetectionResult {
    public List<Box> boxes = new ArrayList<>();

    public static class Box {
        public float x1, y1, x2, y2;
        public int left, top, right, bottom;
        /** The box the search picks first. */
        public boolean mIsMainBox;
        /** False while this box is the one selected. */
        public boolean selectable = true;

        public Box(float x1, float y1, float x2, float y2) {
            this.x1 = x1;
            this.y1 = y1;
            this.x2 = x2;
            this.y2 = y2;
            left = (int) x1;
            top = (int) y1;
            right = (int) x2;
            bottom = (int) y2;
        }

        public float centerX() {
            return (x1 + x2) / 2;
        }

        public float centerY() {
            return (y1 + y2) / 2;
        }
    }
}
