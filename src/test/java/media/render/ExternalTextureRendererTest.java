package media.render;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.gl.render.HeadTrackerHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExternalTextureRendererTest {

    @Test
    public void cameraFollowsViewSizeAndOrientation() {
        HeadTrackerHolder holder = new HeadTrackerHolder();
        ExternalTextureRenderer renderer = new ExternalTextureRenderer(holder);
        assertFalse(renderer.shouldSkipInit());
        holder.orientationSource = new OrientationSource();
        PanoramaCamera camera = new PanoramaCamera();
        holder.orientationSource.camera = camera;
        float[] reported = new float[3];
        holder.headTrackerListener = (pitch, yaw, roll) -> {
            reported[0] = pitch;
            reported[1] = yaw;
        };
        assertTrue(renderer.shouldSkipInit());

        renderer.onSizeChanged(1080, 1920);
        assertEquals(0.5625F, camera.aspectRatio, 1e-6F);
        renderer.draw(1080, 1920, 0, new float[16]);
        assertFalse(camera.projectionDirty);
        assertTrue(camera.isValidMatrix(camera.mvpMatrix));
        int heading = camera.heading;

        camera.orientationAngles[0] = 30;
        camera.orientationAngles[1] = 45;
        camera.rotationDirty = true;
        renderer.draw(1080, 1920, 0, new float[16]);
        assertEquals(30, reported[0], 0F);
        assertEquals(45, reported[1], 0F);
        assertEquals(0, heading);
        assertEquals(315, camera.heading);
    }
}
