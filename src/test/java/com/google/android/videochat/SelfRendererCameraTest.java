/*
 * Checks that a self-view renderer started on camera 1 and then switched to camera 0 opens a
 * camera again and updates two renderer parameters to suit each camera. setUp clears the camera
 * manager's static instance and registers two cameras with Robolectric's camera shadow: a back
 * camera at orientation 90 and a front one at 270. The callback counts camera opens and geometry
 * changes, and waitFor polls those counts before any parameter is read.
 */
package com.google.android.videochat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.hardware.Camera;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCamera;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;

/** Switching the self camera reopens the device camera and re-targets the renderer stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SelfRendererCameraTest {
    final RendererManager rendererManager = new RendererManager();
    /**
     * Volatile so that counts raised by callbacks on another thread are seen by the polling loop
     * in waitFor.
     */
    volatile int openedCameras;
    volatile int geometryChanges;

    @Before
    public void setUp() throws Exception {
        // Cleared before each test so that a camera manager built in an earlier test is not reused
        // with its old camera state.
        Field instance = CameraManagerICS.class.getDeclaredField("sInstance");
        instance.setAccessible(true);
        instance.set(null, null);
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        // These orientations come back as the encoder rotation the test expects: 90 for camera 0
        // and 270 for camera 1.
        back.orientation = 90;
        ShadowCamera.addCameraInfo(0, back);
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        front.orientation = 270;
        ShadowCamera.addCameraInfo(1, front);
    }

    /** Runs GL-thread work at once, as a test has no GL thread. */
    final Renderer.SelfRendererThreadCallback callback = new Renderer.SelfRendererThreadCallback() {
        public void queueEventForGLThread(Runnable r) {
            r.run();
        }

        public void onOutputTextureNameChanged(int textureName) {
        }

        public Size getIdealCaptureSize() {
            return new Size(640, 480);
        }

        public void onCameraOpenError(Exception e) {
        }

        public void onCameraOpened(boolean isFrontFacing) {
            openedCameras++;
        }

        public void onFrameGeometryChanged(int width, int height, int leftMargin, int topMargin) {
            geometryChanges++;
        }
    };

    /**
     * Polls up to 500 times at 20 ms, about ten seconds in all, then checks once more so that a
     * timeout fails the test.
     */
    static void waitFor(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 500 && !condition.call(); i++) {
            Thread.sleep(20);
        }
        assertTrue(condition.call());
    }

    @Test
    public void switchingCameraFlipsAndRotatesTheRenderer() throws Exception {
        SelfRendererICS renderer = rendererManager.createSelfRendererICS(callback, new CameraSpecification(1, null));
        renderer.initializeGLContext();
        renderer.useCamera(new CameraSpecification(1, null));
        waitFor(() -> openedCameras == 1 && geometryChanges > 0);
        // Renderer 1 converts the camera texture, renderer 2 encodes.
        assertEquals(1, rendererManager.getIntParam(1, "sub_flipinput"));
        assertEquals(270, rendererManager.getIntParam(2, "c_rotation"));

        // Zeroed so the next wait needs a geometry change caused by the switch itself, while
        // openedCameras keeps counting and must reach 2.
        geometryChanges = 0;
        renderer.useCamera(new CameraSpecification(0, null));
        waitFor(() -> openedCameras == 2 && geometryChanges > 0);
        assertEquals(0, renderer.getCurrentCameraId());
        assertEquals(0, rendererManager.getIntParam(1, "sub_flipinput"));
        assertEquals(90, rendererManager.getIntParam(2, "c_rotation"));
    }
}
