/*
 * Builds the app's object graph from one Application and hands it out by injection. The
 * constructor wires the providers: those wrapped in DoubleCheck create their object once per
 * component and reuse it, while plain lambdas create or fetch anew on each get. All view models
 * are reached through one class-keyed map wrapped in MapViewModelFactory.
 * dispatchingAndroidInjector maps each activity class to a new subcomponent, which sets the
 * activity's injector and view-model factory and registers the fragment factories that activity
 * can resolve. Fragments then inject through that per-activity map.
 */
package com.vellerex.applock.security.applocker.di.component;

import android.app.Application;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.vellerex.applock.security.applocker.data.database.AppDatabase;
import com.vellerex.applock.security.applocker.data.database.addtoblacklist.AddToBlacklistDialog;
import com.vellerex.applock.security.applocker.data.database.addtoblacklist.AddToBlacklistViewModel;
import com.vellerex.applock.security.applocker.data.database.addtoblacklist.AddToBlacklistViewModelFactory;
import com.vellerex.applock.security.applocker.data.database.dao.PatternDao;
import com.vellerex.applock.security.applocker.data.database.vault.VaultDatabase;
import com.vellerex.applock.security.applocker.di.MapViewModelFactory;
import com.vellerex.applock.security.applocker.di.MapViewModelFactory_Factory;
import com.vellerex.applock.security.applocker.di.builder.AlphaFragmentSubcomponent;
import com.vellerex.applock.security.applocker.di.builder.BetaFragmentSubcomponent;
import com.vellerex.applock.security.applocker.di.builder.DeltaFragmentSubcomponent;
import com.vellerex.applock.security.applocker.di.builder.EpsilonFragmentSubcomponent;
import com.vellerex.applock.security.applocker.di.builder.EtaFragmentSubcomponent;
import com.vellerex.applock.security.applocker.di.builder.GammaFragmentSubcomponent;
import com.vellerex.applock.security.applocker.di.builder.IotaFragmentSubcomponent;
import com.vellerex.applock.security.applocker.di.builder.KappaFragmentSubcomponent;
import com.vellerex.applock.security.applocker.di.builder.LambdaFragmentSubcomponent;
import com.vellerex.applock.security.applocker.di.builder.MuFragmentSubcomponent;
import com.vellerex.applock.security.applocker.di.builder.NuFragmentSubcomponent;
import com.vellerex.applock.security.applocker.di.builder.ThetaFragmentSubcomponent;
import com.vellerex.applock.security.applocker.di.builder.XiFragmentSubcomponent;
import com.vellerex.applock.security.applocker.di.builder.ZetaFragmentSubcomponent;
import com.vellerex.applock.security.applocker.repository.CallBlockerRepository;
import com.vellerex.applock.security.applocker.repository.UserPreferencesRepository;
import com.vellerex.applock.security.applocker.repository.VaultRepositoryFactory;
import com.vellerex.applock.security.applocker.repository.VaultRepository;
import com.vellerex.applock.security.applocker.ui.BaseActivity;
import com.vellerex.applock.security.applocker.ui.BaseViewModelFragment;
import com.vellerex.applock.security.applocker.ui.browser.BrowserFragment;
import com.vellerex.applock.security.applocker.ui.browser.BrowserViewModel;
import com.vellerex.applock.security.applocker.ui.callblocker.CallBlockerActivity;
import com.vellerex.applock.security.applocker.ui.callblocker.CallBlockerViewModel;
import com.vellerex.applock.security.applocker.ui.callblocker.blacklist.BlackListFragment;
import com.vellerex.applock.security.applocker.ui.callblocker.calllog.CallLogFragment;
import com.vellerex.applock.security.applocker.ui.callblocker.service.CallReceiver;
import com.vellerex.applock.security.applocker.ui.deviceadmin.DeviceAdminFragment;
import com.vellerex.applock.security.applocker.ui.intruders.capture.IntruderCaptureViewModel;
import com.vellerex.applock.security.applocker.ui.lockitems.SecurityFragment;
import com.vellerex.applock.security.applocker.ui.lockitems.SecurityViewModel;
import com.vellerex.applock.security.applocker.ui.lockscreen.LockScreenViewModel;
import com.vellerex.applock.security.applocker.ui.main.MainActivity;
import com.vellerex.applock.security.applocker.ui.main.MainPresenter;
import com.vellerex.applock.security.applocker.ui.main.MainPresenterFactory;
import com.vellerex.applock.security.applocker.ui.newpattern.CreateNewPatternActivity;
import com.vellerex.applock.security.applocker.ui.overlay.activity.OverlayValidationActivity;
import com.vellerex.applock.security.applocker.ui.vault.VaultActivity;
import com.vellerex.applock.security.applocker.ui.vault.addtovault.AddToVaultFragment;
import com.vellerex.applock.security.applocker.ui.vault.addtovault.AddToVaultViewModel;
import com.vellerex.applock.security.applocker.ui.vault.addtovault.AddToVaultViewModelFactory;
import com.vellerex.applock.security.applocker.ui.vault.list.VaultListFragment;
import com.vellerex.applock.security.applocker.ui.vault.list.VaultListViewModel;
import com.vellerex.applock.security.applocker.util.crypto.CryptoProcessor;
import com.vellerex.applock.security.applocker.util.file.storage.FileManager;
import com.vellerex.applock.security.applocker.util.file.storage.StorageManager;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;

/**
 * Written by hand in the shape dagger-compiler gives a component (no annotation processor runs
 * here). Activities get a subcomponent each (Alpha..Epsilon); each activity subcomponent hands out
 * the fragment subcomponent factories of its providers.
 */
public final class DaggerAppComponent {
    private final Provider<Application> applicationProvider;
    private final Provider<Context> contextProvider;
    /**
     * Wrapped in DoubleCheck, so AppDatabase.create runs at most once per component, and only when
     * some provider first needs the database.
     */
    private final Provider<AppDatabase> appDatabaseProvider;
    /**
     * Not cached: each get asks the shared database for its pattern DAO again.
     */
    private final Provider<PatternDao> patternDaoProvider;
    private final Provider<VaultDatabase> vaultDatabaseProvider;
    private final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;
    private final Provider<CallBlockerRepository> callBlockerRepositoryProvider;
    private final Provider<CryptoProcessor> cryptoProcessorProvider;
    private final Provider<FileManager> fileManagerProvider;
    private final Provider<StorageManager> storageManagerProvider;
    private final Provider<VaultRepository> vaultRepositoryProvider;
    /**
     * Keys are view-model classes, and each value provides the instance for its class.
     */
    private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelMapProvider;
    private final Provider<MapViewModelFactory> mapViewModelFactoryProvider;

    @SuppressWarnings({"unchecked", "rawtypes"})
    private DaggerAppComponent(Application application) {
        // The application and context providers both return the same Application object.
        applicationProvider = () -> application;
        contextProvider = () -> application;
        appDatabaseProvider = DoubleCheck.provider(() -> AppDatabase.create(application));
        // Java requires a final field to be definitely assigned before a lambda reads it by name,
        // so these lines must stay after appDatabaseProvider's assignment.
        patternDaoProvider = () -> appDatabaseProvider.get().patternDao();
        vaultDatabaseProvider = () -> appDatabaseProvider.get().vaultDatabase();
        // Created on first use and then reused by MainPresenter, LockScreenViewModel and every
        // DeviceAdminFragment injection.
        userPreferencesRepositoryProvider = DoubleCheck.provider(() -> new UserPreferencesRepository(application));
        // One repository per component, shared by CallReceiver, AddToBlacklistViewModel and
        // CallBlockerViewModel.
        callBlockerRepositoryProvider = DoubleCheck.provider(
                () -> new CallBlockerRepository(appDatabaseProvider.get().callBlockerDao()));
        cryptoProcessorProvider = DoubleCheck.provider(() -> new CryptoProcessor(application));
        // Cached, so the vault repository and AddToVaultViewModel receive the same FileManager.
        fileManagerProvider = DoubleCheck.provider(FileManager::new);
        storageManagerProvider = DoubleCheck.provider(() -> new StorageManager(application));
        // Passes the providers themselves, so VaultRepositoryFactory decides when each dependency
        // is fetched. DoubleCheck then caches the repository it yields.
        vaultRepositoryProvider = DoubleCheck.provider(VaultRepositoryFactory.create(contextProvider,
                vaultDatabaseProvider, cryptoProcessorProvider, fileManagerProvider, storageManagerProvider));
        // The size hint 9 matches the nine entries below. The raw Provider casts let typed
        // factories sit in a map of Provider<ViewModel>. The lambda entries build a new view model
        // on each get, while the cached repositories they read stay shared.
        viewModelMapProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(9)
                .put(MainPresenter.class, (Provider) MainPresenterFactory.create(patternDaoProvider,
                        userPreferencesRepositoryProvider))
                .put(AddToBlacklistViewModel.class, (Provider) AddToBlacklistViewModelFactory.create(
                        callBlockerRepositoryProvider))
                .put(AddToVaultViewModel.class, (Provider) AddToVaultViewModelFactory.create(applicationProvider,
                        vaultRepositoryProvider, fileManagerProvider))
                .put(SecurityViewModel.class, () -> new SecurityViewModel(application,
                        appDatabaseProvider.get().lockedAppDao()))
                .put(LockScreenViewModel.class, () -> new LockScreenViewModel(patternDaoProvider.get(),
                        userPreferencesRepositoryProvider.get()))
                .put(IntruderCaptureViewModel.class, () -> new IntruderCaptureViewModel(application))
                .put(CallBlockerViewModel.class, () -> new CallBlockerViewModel(callBlockerRepositoryProvider.get()))
                .put(VaultListViewModel.class, () -> new VaultListViewModel(vaultRepositoryProvider.get()))
                .put(BrowserViewModel.class, () -> new BrowserViewModel(appDatabaseProvider.get().bookmarkDao()))
                .build();
        // Wraps the map provider, and the result is what activities and view-model fragments
        // receive through setViewModelFactory.
        mapViewModelFactoryProvider = MapViewModelFactory_Factory.create(viewModelMapProvider);
    }

    public static DaggerAppComponent create(Application application) {
        // Each call builds a separate graph, and objects cached by DoubleCheck are shared only
        // within one component.
        return new DaggerAppComponent(application);
    }

    /** The application's injector: activities by subcomponent, CallReceiver directly. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public DispatchingAndroidInjector<Object> dispatchingAndroidInjector() {
        // Rebuilt on every call, so each call returns a new injector over a fresh map. The entries
        // are providers of factories, invoked only when an instance of that exact class is
        // injected.
        Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectors = new HashMap<>();
        // The constructor reference creates a new subcomponent for each injected activity, so
        // fragment registrations are never shared between two activities.
        injectors.put(VaultActivity.class, () -> (AndroidInjector.Factory<VaultActivity>) AlphaActivitySubcomponentImpl::new);
        injectors.put(MainActivity.class, () -> (AndroidInjector.Factory<MainActivity>) BetaActivitySubcomponentImpl::new);
        injectors.put(OverlayValidationActivity.class,
                () -> (AndroidInjector.Factory<OverlayValidationActivity>) GammaActivitySubcomponentImpl::new);
        injectors.put(CallBlockerActivity.class,
                () -> (AndroidInjector.Factory<CallBlockerActivity>) DeltaActivitySubcomponentImpl::new);
        injectors.put(CreateNewPatternActivity.class,
                () -> (AndroidInjector.Factory<CreateNewPatternActivity>) EpsilonActivitySubcomponentImpl::new);
        // CallReceiver gets no subcomponent. Its factory ignores the receiver argument and returns
        // an injector that only sets the shared call blocker repository.
        injectors.put(CallReceiver.class, () -> (AndroidInjector.Factory<CallReceiver>) receiver ->
                instance -> instance.setCallBlockerRepository(callBlockerRepositoryProvider.get()));
        // The empty second map means nothing is keyed by class name. Injecting an instance whose
        // class is not in the first map makes inject throw.
        return DispatchingAndroidInjector_Factory.newInstance(injectors, Collections.emptyMap());
    }

    /**
     * What every activity subcomponent shares: its own dispatching injector for the fragments it
     * registers, and one factory per fragment subcomponent.
     */
    abstract class ActivitySubcomponentBase<T extends BaseActivity<?>> implements AndroidInjector<T> {
        /**
         * Filled by register calls from the subclass constructors, before any fragment of that
         * activity is injected.
         */
        private final Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragmentInjectors = new HashMap<>();

        @SuppressWarnings({"unchecked", "rawtypes"})
        final void register(Class<? extends Fragment> fragmentClass, Provider<?> factoryProvider) {
            // Registering a class twice keeps the later provider, as a HashMap put does.
            fragmentInjectors.put(fragmentClass, (Provider) factoryProvider);
        }

        final DispatchingAndroidInjector<Object> dispatchingAndroidInjector() {
            // Builds a new dispatching injector over the live map on each call. Injecting a
            // fragment whose class is missing from the map throws.
            return DispatchingAndroidInjector_Factory.newInstance(fragmentInjectors, Collections.emptyMap());
        }

        @Override
        public void inject(T activity) {
            // dagger.android fragments look up their injector through their host, so this
            // per-activity map is what resolves the fragments this activity shows.
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, dispatchingAndroidInjector());
            activity.setViewModelFactory(mapViewModelFactoryProvider.get());
        }

        private void injectViewModelFragment(BaseViewModelFragment<?> fragment) {
            // Shared by every BaseViewModelFragment type. The fragment gets the same per-activity
            // map, so fragments nested inside it resolve too, plus the view-model factory.
            DaggerFragment_MembersInjector.injectAndroidInjector(fragment, dispatchingAndroidInjector());
            fragment.setViewModelFactory(mapViewModelFactoryProvider.get());
        }

        final class AlphaFragmentSubcomponentFactory implements AlphaFragmentSubcomponent.Factory {
            @Override
            public AlphaFragmentSubcomponent create(SecurityFragment instance) {
                // The instance argument is ignored. The returned method reference acts on whatever
                // fragment inject is later given.
                return ActivitySubcomponentBase.this::injectViewModelFragment;
            }
        }

        final class BetaFragmentSubcomponentFactory implements BetaFragmentSubcomponent.Factory {
            @Override
            public BetaFragmentSubcomponent create(DeviceAdminFragment instance) {
                // DeviceAdminFragment takes no view-model factory. It gets the cached preferences
                // repository, the same one LockScreenViewModel and MainPresenter use.
                return fragment -> {
                    DaggerFragment_MembersInjector.injectAndroidInjector(fragment, dispatchingAndroidInjector());
                    fragment.setUserPreferencesRepository(userPreferencesRepositoryProvider.get());
                };
            }
        }

        final class GammaFragmentSubcomponentFactory implements GammaFragmentSubcomponent.Factory {
            @Override
            public GammaFragmentSubcomponent create(BrowserFragment instance) {
                return ActivitySubcomponentBase.this::injectViewModelFragment;
            }
        }

        final class EpsilonFragmentSubcomponentFactory implements EpsilonFragmentSubcomponent.Factory {
            @Override
            public EpsilonFragmentSubcomponent create(VaultListFragment instance) {
                return ActivitySubcomponentBase.this::injectViewModelFragment;
            }
        }

        final class ZetaFragmentSubcomponentFactory implements ZetaFragmentSubcomponent.Factory {
            @Override
            public ZetaFragmentSubcomponent create(AddToVaultFragment instance) {
                return ActivitySubcomponentBase.this::injectViewModelFragment;
            }
        }

        final class EtaFragmentSubcomponentFactory implements EtaFragmentSubcomponent.Factory {
            @Override
            public EtaFragmentSubcomponent create(BlackListFragment instance) {
                return ActivitySubcomponentBase.this::injectViewModelFragment;
            }
        }

        final class KappaFragmentSubcomponentFactory implements KappaFragmentSubcomponent.Factory {
            @Override
            public KappaFragmentSubcomponent create(CallLogFragment instance) {
                return ActivitySubcomponentBase.this::injectViewModelFragment;
            }
        }

        final class LambdaFragmentSubcomponentFactory implements LambdaFragmentSubcomponent.Factory {
            @Override
            public LambdaFragmentSubcomponent create(AddToBlacklistDialog instance) {
                return dialog -> {
                    // Uses the dialog-fragment members injector, because AddToBlacklistDialog has
                    // to be a DaggerAppCompatDialogFragment for this call to compile.
                    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(dialog, dispatchingAndroidInjector());
                    dialog.setViewModelFactory(mapViewModelFactoryProvider.get());
                };
            }
        }

        // The letters below name no fragment of this app: their subcomponents inject nothing and
        // no activity registers them.

        final class DeltaFragmentSubcomponentFactory implements DeltaFragmentSubcomponent.Factory {
            @Override
            public DeltaFragmentSubcomponent create(Fragment instance) {
                return fragment -> { };
            }
        }

        final class ThetaFragmentSubcomponentFactory implements ThetaFragmentSubcomponent.Factory {
            @Override
            public ThetaFragmentSubcomponent create(Fragment instance) {
                return fragment -> { };
            }
        }

        final class IotaFragmentSubcomponentFactory implements IotaFragmentSubcomponent.Factory {
            @Override
            public IotaFragmentSubcomponent create(Fragment instance) {
                return fragment -> { };
            }
        }

        final class MuFragmentSubcomponentFactory implements MuFragmentSubcomponent.Factory {
            @Override
            public MuFragmentSubcomponent create(Fragment instance) {
                return fragment -> { };
            }
        }

        final class NuFragmentSubcomponentFactory implements NuFragmentSubcomponent.Factory {
            @Override
            public NuFragmentSubcomponent create(Fragment instance) {
                return fragment -> { };
            }
        }

        final class XiFragmentSubcomponentFactory implements XiFragmentSubcomponent.Factory {
            @Override
            public XiFragmentSubcomponent create(Fragment instance) {
                return fragment -> { };
            }
        }
    }

    /** VaultActivity: the vault list and add-to-vault fragments. */
    final class AlphaActivitySubcomponentImpl extends ActivitySubcomponentBase<VaultActivity> {
        /**
         * Registers one provider per fragment class VaultActivity can resolve. Injecting any other
         * fragment class from this activity throws.
         */
        AlphaActivitySubcomponentImpl(VaultActivity activity) {
            register(VaultListFragment.class, new AlphaActivityEpsilonFragmentProvider(this));
            register(AddToVaultFragment.class, new AlphaActivityZetaFragmentProvider(this));
        }
    }

    /** MainActivity: every fragment of the main screen and the screens it shows over itself. */
    final class BetaActivitySubcomponentImpl extends ActivitySubcomponentBase<MainActivity> {
        BetaActivitySubcomponentImpl(MainActivity activity) {
            // Order does not matter, because lookups are by exact class; a subclass of a
            // registered fragment still needs its own entry.
            register(SecurityFragment.class, new BetaActivityAlphaFragmentProvider(this));
            register(DeviceAdminFragment.class, new BetaActivityBetaFragmentProvider(this));
            register(BrowserFragment.class, new BetaActivityGammaFragmentProvider(this));
            register(VaultListFragment.class, new BetaActivityEpsilonFragmentProvider(this));
            register(AddToVaultFragment.class, new BetaActivityZetaFragmentProvider(this));
            register(BlackListFragment.class, new BetaActivityEtaFragmentProvider(this));
            register(CallLogFragment.class, new BetaActivityKappaFragmentProvider(this));
            register(AddToBlacklistDialog.class, new BetaActivityLambdaFragmentProvider(this));
        }
    }

    /** OverlayValidationActivity. */
    final class GammaActivitySubcomponentImpl extends ActivitySubcomponentBase<OverlayValidationActivity> {
        GammaActivitySubcomponentImpl(OverlayValidationActivity activity) {
            // Only these three fragment classes resolve under OverlayValidationActivity.
            register(SecurityFragment.class, new GammaActivityAlphaFragmentProvider(this));
            register(DeviceAdminFragment.class, new GammaActivityBetaFragmentProvider(this));
            register(BrowserFragment.class, new GammaActivityGammaFragmentProvider(this));
        }
    }

    /** CallBlockerActivity: blacklist, call log and the add-to-blacklist dialog. */
    final class DeltaActivitySubcomponentImpl extends ActivitySubcomponentBase<CallBlockerActivity> {
        DeltaActivitySubcomponentImpl(CallBlockerActivity activity) {
            // The vault fragments are registered here as well, next to the call blocker screens.
            register(VaultListFragment.class, new DeltaActivityEpsilonFragmentProvider(this));
            register(AddToVaultFragment.class, new DeltaActivityZetaFragmentProvider(this));
            register(BlackListFragment.class, new DeltaActivityEtaFragmentProvider(this));
            register(CallLogFragment.class, new DeltaActivityKappaFragmentProvider(this));
            register(AddToBlacklistDialog.class, new DeltaActivityLambdaFragmentProvider(this));
        }
    }

    /** CreateNewPatternActivity. */
    final class EpsilonActivitySubcomponentImpl extends ActivitySubcomponentBase<CreateNewPatternActivity> {
        EpsilonActivitySubcomponentImpl(CreateNewPatternActivity activity) {
            // Registers the same eight fragment classes as MainActivity's subcomponent, each
            // through its own provider class.
            register(SecurityFragment.class, new EpsilonActivityAlphaFragmentProvider(this));
            register(DeviceAdminFragment.class, new EpsilonActivityBetaFragmentProvider(this));
            register(BrowserFragment.class, new EpsilonActivityGammaFragmentProvider(this));
            register(VaultListFragment.class, new EpsilonActivityEpsilonFragmentProvider(this));
            register(AddToVaultFragment.class, new EpsilonActivityZetaFragmentProvider(this));
            register(BlackListFragment.class, new EpsilonActivityEtaFragmentProvider(this));
            register(CallLogFragment.class, new EpsilonActivityKappaFragmentProvider(this));
            register(AddToBlacklistDialog.class, new EpsilonActivityLambdaFragmentProvider(this));
        }
    }
}
