/*
 * Covers intruder capture from a wrong lock-screen attempt through to the photo list. The first
 * test stores a correct pattern, enables capture and registers back and front cameras in
 * Robolectric. It then draws a wrong gesture with synthetic touch events and waits on the lock
 * screen's state and the capture view model's state. Finally it checks the photo file and the list
 * on a new intruders screen. The second test blocks the photo folder with a plain file and expects
 * the capture to end in an error state.
 */
package com.vellerex.applock.security.applocker.ui.intruders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.hardware.Camera.CameraInfo;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.andrognito.patternlockview.PatternLockView;
import com.vellerex.applock.security.applocker.R;
import com.vellerex.applock.security.applocker.TestUtil;
import com.vellerex.applock.security.applocker.data.database.AppDatabase;
import com.vellerex.applock.security.applocker.data.database.entities.PatternEntity;
import com.vellerex.applock.security.applocker.databinding.AbstractLockScreenBinding;
import com.vellerex.applock.security.applocker.databinding.IntrudersBindingBase;
import com.vellerex.applock.security.applocker.repository.UserPreferencesRepository;
import com.vellerex.applock.security.applocker.ui.intruders.capture.CaptureResult;
import com.vellerex.applock.security.applocker.ui.intruders.capture.IntruderCaptureViewModel;
import com.vellerex.applock.security.applocker.ui.intruders.capture.IntruderCaptureViewModel.CaptureState;
import com.vellerex.applock.security.applocker.ui.lockscreen.LockScreenViewModel;
import com.vellerex.applock.security.applocker.ui.overlay.activity.OverlayValidationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamera;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class IntrudersTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Returns the binding of the layout set as content view; the type is inferred from the caller,
     * so a wrong type fails at the cast.
     */
    private static <T extends ViewDataBinding> T binding(Activity activity) {
        return DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    /** The empty state: icon, title, text. */
    private static ViewGroup emptyView(IntrudersBindingBase binding) {
        // Found as the second child of the list's parent.
        return (ViewGroup) ((ViewGroup) binding.recyclerViewIntrudersPhotosList.getParent()).getChildAt(1);
    }

    private static void touch(PatternLockView view, int action, int dot) {
        // Maps a dot index 0–8 on the 3×3 grid to its cell centre: dot 4 lands at half width and
        // half height, dot 3 at one sixth of the width and half the height.
        float x = (dot % 3 + 0.5f) * view.getWidth() / 3f;
        float y = (dot / 3 + 0.5f) * view.getHeight() / 3f;
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    @Test
    public void wrongPatternTakesFrontPhotoThatIsListed() throws Exception {
        IntrudersActivity screen = Robolectric.buildActivity(IntrudersActivity.class).setup().get();
        IntrudersBindingBase binding = binding(screen);
        ViewGroup empty = emptyView(binding);
        assertTrue(empty.isShown());
        // A fresh install has no photos, so the empty state shows with its icon and the intruders
        // title and description.
        assertNotNull(((ImageView) empty.getChildAt(0)).getDrawable());
        assertEquals(app.getString(R.string.empty_page_intruders_title), ((TextView) empty.getChildAt(1)).getText());
        assertEquals(app.getString(R.string.empty_page_intruders_description),
                ((TextView) empty.getChildAt(2)).getText());
        // The title stands apart from the back button, which closes the screen.
        View back = (View) binding.imageViewBack.getParent();
        ViewGroup bar = (ViewGroup) back.getParent();
        assertTrue(bar.getChildAt(bar.indexOfChild(back) + 1).getLeft() > back.getRight());
        TestUtil.tapWord(binding.imageViewBack);
        assertTrue(screen.isFinishing());

        // Each camera is registered under its facing value, so the back camera gets id 0 and the
        // front camera id 1.
        for (int facing : new int[] {CameraInfo.CAMERA_FACING_BACK, CameraInfo.CAMERA_FACING_FRONT}) {
            CameraInfo info = new CameraInfo();
            info.facing = facing;
            ShadowCamera.addCameraInfo(facing, info);
        }
        AppDatabase database = AppDatabase.create(app);
        // Stores 0-1-2 as the correct pattern so that the gesture below is wrong.
        database.patternDao().savePattern(new PatternEntity("0-1-2")).blockingAwait();
        database.close();
        // Capture must be enabled for a wrong attempt to take a photo.
        new UserPreferencesRepository(app).setCatchIntrudersEnabled(true);

        OverlayValidationActivity lockScreen = Robolectric.buildActivity(OverlayValidationActivity.class,
                OverlayValidationActivity.Companion.newIntent(app, "com.example.locked")).setup().get();
        PatternLockView patternView = ((AbstractLockScreenBinding) binding(lockScreen)).patternLockView;
        // A short gesture over dots 3 and 4, which differs from the stored pattern.
        touch(patternView, MotionEvent.ACTION_DOWN, 3);
        touch(patternView, MotionEvent.ACTION_UP, 4);
        TestUtil.waitFor(() -> lockScreen.getViewModel().getState().getValue() == LockScreenViewModel.State.WRONG);
        // A ViewModelProvider scoped to the lock screen returns the capture view model that
        // activity already holds, so its state reflects this attempt.
        IntruderCaptureViewModel capture = new ViewModelProvider(lockScreen).get(IntruderCaptureViewModel.class);
        TestUtil.waitFor(() -> capture.getState() == CaptureState.TAKEN);

        // Id 1 is the front camera registered above.
        assertEquals(1, ShadowCamera.getLastOpenedCameraId());
        File[] photos = IntruderCaptureViewModel.getIntrudersFolder(app).listFiles();
        assertEquals(1, photos.length);
        assertTrue(photos[0].getName().endsWith(".jpg"));

        // A new intruders screen reads the folder again and shows the one photo with the empty
        // state hidden.
        IntrudersBindingBase list = binding(Robolectric.buildActivity(IntrudersActivity.class).setup().get());
        assertEquals(1, list.recyclerViewIntrudersPhotosList.getChildCount());
        assertFalse(emptyView(list).isShown());
    }

    @Test
    public void failedSaveSetsErrorState() throws Exception {
        // A file in the folder's place: the photo cannot be written.
        File folder = IntruderCaptureViewModel.getIntrudersFolder(app);
        folder.getParentFile().mkdirs();
        // createNewFile succeeds only when nothing exists at that path, so this also proves the
        // folder was not already there.
        assertTrue(folder.createNewFile());
        // Built directly on the application, outside any activity.
        IntruderCaptureViewModel capture = new IntruderCaptureViewModel(app);
        capture.takePhoto();
        TestUtil.waitFor(() -> capture.getState() == CaptureState.ERROR);
        // The error state comes with a Failure result.
        assertTrue(capture.getResult().getValue() instanceof CaptureResult.Failure);
    }
}
