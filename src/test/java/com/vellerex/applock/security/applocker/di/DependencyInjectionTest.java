/*
 * Checks the ViewModel factory that MainActivity exposes. The first test builds every listed view
 * model through the factory and requires the exact class, not a subclass. It also requires the
 * activity's own view model to be a MainPresenter. The second test requires that asking for
 * BaseViewModel yields some BaseViewModel, and that a class the factory has no entry for fails
 * with an IllegalArgumentException whose message starts with Unknown model class.
 */
package com.vellerex.applock.security.applocker.di;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.vellerex.applock.security.applocker.data.database.addtoblacklist.AddToBlacklistViewModel;
import com.vellerex.applock.security.applocker.ui.BaseViewModel;
import com.vellerex.applock.security.applocker.ui.browser.BrowserViewModel;
import com.vellerex.applock.security.applocker.ui.callblocker.CallBlockerViewModel;
import com.vellerex.applock.security.applocker.ui.intruders.capture.IntruderCaptureViewModel;
import com.vellerex.applock.security.applocker.ui.lockitems.SecurityViewModel;
import com.vellerex.applock.security.applocker.ui.lockscreen.LockScreenViewModel;
import com.vellerex.applock.security.applocker.ui.main.MainActivity;
import com.vellerex.applock.security.applocker.ui.main.MainPresenter;
import com.vellerex.applock.security.applocker.ui.vault.addtovault.AddToVaultViewModel;
import com.vellerex.applock.security.applocker.ui.vault.list.VaultListViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DependencyInjectionTest {

    @Test
    public void injectedFactoryBuildsEveryViewModel() {
        // Only onCreate runs here, and the factory must already be available after it.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).create().get();
        ViewModelProvider.Factory factory = activity.getViewModelFactory();
        Class<?>[] viewModels = {MainPresenter.class, AddToBlacklistViewModel.class, AddToVaultViewModel.class,
                SecurityViewModel.class, LockScreenViewModel.class, IntruderCaptureViewModel.class,
                CallBlockerViewModel.class, VaultListViewModel.class, BrowserViewModel.class};
        for (Class<?> type : viewModels) {
            // The unchecked cast lets a Class<?> from the array go to create, which wants a
            // ViewModel class.
            @SuppressWarnings("unchecked")
            ViewModel viewModel = factory.create((Class<ViewModel>) type);
            // Class objects are unique per class, so assertSame demands the exact type.
            assertSame(type, viewModel.getClass());
        }
        assertTrue(activity.getViewModel() instanceof MainPresenter);
    }

    @Test
    public void unknownClassFallsBackToSubclassOrFails() {
        ViewModelProvider.Factory factory = Robolectric.buildActivity(MainActivity.class).create().get()
                .getViewModelFactory();
        // Passes for BaseViewModel itself or for any subclass the factory picks.
        assertTrue(factory.create(BaseViewModel.class) instanceof BaseViewModel);
        try {
            factory.create(UnknownViewModel.class);
            fail();
        } catch (IllegalArgumentException expected) {
            assertTrue(expected.getMessage().startsWith("Unknown model class"));
        }
    }

    /**
     * A ViewModel the app never registers, used to reach the unknown-class branch.
     */
    public static class UnknownViewModel extends ViewModel {
    }
}
