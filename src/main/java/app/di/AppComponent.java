/*
 * Builds the app's dependency graph by hand in three nested levels: the application component
 * holds app-wide singletons, each activity-retained component holds one retained lifecycle, and
 * each activity component maps ViewModel class names to factory providers that its fragment
 * components reuse. The singletons (AppDb, Repository, PreferencesStore, SharedRepository,
 * FirebaseAnalytics, FirebaseManager) are built on first use through a double-checked lock on a
 * per-field MemoizedSentinel, and each depends on the context from appModule or on another
 * singleton. Providers choose what to build by an integer id in a switch, so ids must stay in step
 * with their callers.
 */
package app.di;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import analytics.FirebaseManager;
import app.inject.ActivityRetainedComponentManager;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.internal.Preconditions;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.peldavik.clesdeforet.CleForetApp;
import com.peldavik.clesdeforet.db.AppDb;
import com.peldavik.clesdeforet.ui.MainActivity;
import com.peldavik.clesdeforet.ui.espece.HomeEspeceFragment;
import com.peldavik.clesdeforet.ui.home.HomeFragment;
import com.peldavik.clesdeforet.ui.home.HomeParcoursFragment;
import com.peldavik.clesdeforet.ui.liste.ListeFragment;
import com.peldavik.clesdeforet.ui.nuit.NuitFragment;
import com.peldavik.clesdeforet.ui.onBoarding.OnBoardingActivity;
import com.peldavik.clesdeforet.ui.profil.aide.faq.FaqFragment;
import com.peldavik.clesdeforet.ui.quizz.QuizzFragment;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.MemoizedSentinel;
import database.DatabaseModule;
import androidx.hilt.lifecycle.HiltViewModelFactory;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import app.home.HomeViewModelFactory;
import javax.inject.Provider;

import java.util.Collections;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import app.especes.ui.ListeViewModelFactory;
import main.RepositoryViewModelFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import app.player.ViewModelFactory;
import storage.PreferencesStore;
import app.progression.ProfilProgressionFragment;
import repository.Repository;
import repository.SharedRepository;

public final class AppComponent extends ApplicationComponentBase {
    /**
     * Null until the first ViewModel factory that needs a context creates SwitchingProvider(0) and
     * stores it here.
     */
    public volatile Provider<Context> contextProvider;

    /**
     * Provider fields start null and are filled without locking, so a race can store two
     * SwitchingProviders for one id; that does no harm because every SwitchingProvider reads the
     * same holder fields, and the instance stays single.
     */
    public volatile Provider<Repository> repositoryProvider;

    public volatile Provider<SharedRepository> sharedRepositoryProvider;

    public volatile Provider<FirebaseManager> firebaseManagerProvider;

    /**
     * Each holder starts as its own MemoizedSentinel and is replaced once by the built instance;
     * that sentinel is also the lock object, so every singleton has a separate lock.
     */
    public volatile Object appDbHolder = new MemoizedSentinel();

    public volatile Object repositoryHolder = new MemoizedSentinel();

    public volatile Object preferencesHolder = new MemoizedSentinel();

    public volatile Object sharedRepositoryHolder = new MemoizedSentinel();

    public volatile Object firebaseAnalyticsHolder = new MemoizedSentinel();

    public volatile Object firebaseManagerHolder = new MemoizedSentinel();

    /**
     * Source of the application context for every singleton, through
     * DatabaseModule.provideContext, and of the Application handed to the ViewModel factories.
     */
    public final ApplicationContextModule appModule;

    /**
     * Builds nothing up front; every binding is created on its first request.
     */
    public AppComponent(ApplicationContextModule appModuleParam) {
        this.appModule = appModuleParam;
    }

    /**
     * Returns the provider for id 1, the Repository built over the AppDb.
     */
    public static Provider<Repository> repositoryProvider(AppComponent component) {
        // On null it creates and stores SwitchingProvider(1), so later calls return the same
        // provider object.
        Provider<Repository> repositoryProviderObj = component.repositoryProvider;
        if (repositoryProviderObj == null) {
            repositoryProviderObj = component.new SwitchingProvider<>(1);
            component.repositoryProvider = repositoryProviderObj;
        }
        return repositoryProviderObj;
    }

    /**
     * Returns the provider for id 3, the FirebaseManager built over FirebaseAnalytics.
     */
    public static Provider<FirebaseManager> firebaseManagerProvider(AppComponent component) {
        Provider<FirebaseManager> firebaseManagerProviderObj = component.firebaseManagerProvider;
        if (firebaseManagerProviderObj == null) {
            firebaseManagerProviderObj = component.new SwitchingProvider<>(3);
            component.firebaseManagerProvider = firebaseManagerProviderObj;
        }
        return firebaseManagerProviderObj;
    }

    /**
     * Returns the provider for id 2, the SharedRepository built over the PreferencesStore.
     */
    public static Provider<SharedRepository> sharedRepositoryProvider(AppComponent component) {
        Provider<SharedRepository> sharedRepositoryProviderObj = component.sharedRepositoryProvider;
        if (sharedRepositoryProviderObj == null) {
            sharedRepositoryProviderObj = component.new SwitchingProvider<>(2);
            component.sharedRepositoryProvider = sharedRepositoryProviderObj;
        }
        return sharedRepositoryProviderObj;
    }

    /**
     * Lazily creates the FirebaseAnalytics that FirebaseManager is built over, and returns the
     * same instance on later calls.
     */
    public final FirebaseAnalytics getFirebaseAnalytics() {
        // Fast path: once the holder has the real instance, no lock is taken.
        Object analyticsObj = firebaseAnalyticsHolder;
        if (analyticsObj instanceof MemoizedSentinel) {
            // All threads that saw the unset holder lock the same sentinel object, and the re-read
            // inside catches a value stored by a thread that held the lock first.
            synchronized (analyticsObj) {
                analyticsObj = firebaseAnalyticsHolder;
                if (analyticsObj instanceof MemoizedSentinel) {
                    Context context = DatabaseModule.provideContext(appModule);
                    analyticsObj = FirebaseAnalytics.getInstance(context);
                    // Throws NullPointerException with this message if getInstance returns null,
                    // so a null is never memoized.
                    Preconditions.checkNotNull(analyticsObj, "getInstance(appContext)");
                    // Dagger's reentrantCheck passes while the holder is still the sentinel and
                    // throws if building the value already stored a different instance there, as
                    // when a scoped binding depends on itself.
                    DoubleCheck.reentrantCheck(firebaseAnalyticsHolder, analyticsObj);
                    // The volatile write publishes the fully built instance to threads that take
                    // the fast path.
                    firebaseAnalyticsHolder = analyticsObj;
                }
            }
        }
        return (FirebaseAnalytics) analyticsObj;
    }

    /**
     * Same lazy pattern as getFirebaseAnalytics, with no null check because a constructor cannot
     * return null.
     */
    public final PreferencesStore getPreferencesStore() {
        Object storeObj = preferencesHolder;
        if (storeObj instanceof MemoizedSentinel) {
            synchronized (storeObj) {
                storeObj = preferencesHolder;
                if (storeObj instanceof MemoizedSentinel) {
                    Context context = DatabaseModule.provideContext(appModule);
                    PreferencesStore store = new PreferencesStore(context);
                    DoubleCheck.reentrantCheck(preferencesHolder, store);
                    preferencesHolder = store;
                    storeObj = store;
                }
            }
        }
        return (PreferencesStore) storeObj;
    }

    /**
     * Each call makes a fresh builder, and each build gives a new retained component with its own
     * lifecycle holder.
     */
    @Override
    public ActivityRetainedComponentBuilder newActivityRetainedComponentBuilder() {
        return new ActivityRetainedComponentBuilderImpl();
    }

    /**
     * Empty body, so the call from BaseApplication.onCreate sets no fields on the application.
     */
    @Override
    public void injectApp(CleForetApp app) {
    }

    /**
     * Same double-checked pattern. At most one AppDb is opened per component, and Repository
     * depends on it.
     */
    public final AppDb getAppDb() {
        Object appDbObj = appDbHolder;
        if (appDbObj instanceof MemoizedSentinel) {
            // Only SwitchingProvider case 1 calls this, and it does so while holding the
            // repository lock, so locks are always taken in the order repository then AppDb.
            synchronized (appDbObj) {
                appDbObj = appDbHolder;
                if (appDbObj instanceof MemoizedSentinel) {
                    Context appContext = DatabaseModule.provideContext(appModule);
                    appDbObj = DatabaseModule.provideAppDb(appContext);
                    DoubleCheck.reentrantCheck(appDbHolder, appDbObj);
                    appDbHolder = appDbObj;
                }
            }
        }
        return (AppDb) appDbObj;
    }

    /**
     * A single provider class serves several bindings, chosen by id. 0 gives the context, 1 the
     * Repository, 2 the SharedRepository and 3 the FirebaseManager.
     */
    public final class SwitchingProvider<T> implements Provider<T> {
        /**
         * Fixed at construction; any id outside 0 to 3 makes get throw AssertionError.
         */
        public final int id;

        @Override
        public T get() {
            // Ids 1 to 3 memoize in the outer component's holders, so every SwitchingProvider with
            // the same id returns one shared instance.
            switch (id) {
                case 0:
                    // Not memoized: each call returns what provideContext gives for appModule.
                    return (T) DatabaseModule.provideContext(AppComponent.this.appModule);
                case 1:
                    {
                        AppComponent component = AppComponent.this;
                        Object repositoryObj = component.repositoryHolder;
                        if (repositoryObj instanceof MemoizedSentinel) {
                            synchronized (repositoryObj) {
                                repositoryObj = component.repositoryHolder;
                                if (repositoryObj instanceof MemoizedSentinel) {
                                    // getAppDb runs inside this lock, so the AppDb is opened
                                    // before the Repository exists and at most once.
                                    repositoryObj = new Repository(component.getAppDb());
                                    DoubleCheck.reentrantCheck(component.repositoryHolder, repositoryObj);
                                    component.repositoryHolder = repositoryObj;
                                }
                            }
                        }
                        return (T) repositoryObj;
                    }
                case 2:
                    {
                        AppComponent component = AppComponent.this;
                        Object sharedRepositoryObj = component.sharedRepositoryHolder;
                        if (sharedRepositoryObj instanceof MemoizedSentinel) {
                            synchronized (sharedRepositoryObj) {
                                sharedRepositoryObj = component.sharedRepositoryHolder;
                                if (sharedRepositoryObj instanceof MemoizedSentinel) {
                                    // getPreferencesStore takes its own lock while this one is
                                    // held, giving the fixed order SharedRepository then
                                    // PreferencesStore.
                                    sharedRepositoryObj = new SharedRepository(component.getPreferencesStore());
                                    DoubleCheck.reentrantCheck(component.sharedRepositoryHolder, sharedRepositoryObj);
                                    component.sharedRepositoryHolder = sharedRepositoryObj;
                                }
                            }
                        }
                        return (T) sharedRepositoryObj;
                    }
                case 3:
                    {
                        AppComponent component = AppComponent.this;
                        Object managerObj = component.firebaseManagerHolder;
                        if (managerObj instanceof MemoizedSentinel) {
                            synchronized (managerObj) {
                                managerObj = component.firebaseManagerHolder;
                                if (managerObj instanceof MemoizedSentinel) {
                                    // getFirebaseAnalytics likewise locks inside this block,
                                    // giving the order FirebaseManager then FirebaseAnalytics.
                                    managerObj = new FirebaseManager(component.getFirebaseAnalytics());
                                    DoubleCheck.reentrantCheck(component.firebaseManagerHolder, managerObj);
                                    component.firebaseManagerHolder = managerObj;
                                }
                            }
                        }
                        return (T) managerObj;
                    }
                default:
                    // The error carries the unknown id.
                    throw new AssertionError(id);
            }
        }

        public SwitchingProvider(int idParam) {
            this.id = idParam;
        }
    }

    /**
     * One per retained scope; it keeps only the retained lifecycle and hands out activity
     * component builders.
     */
    public final class ActivityRetainedComponentImpl extends ActivityRetainedComponentBase {
        public volatile Object lifecycleHolder = new MemoizedSentinel();

        private ActivityRetainedComponentImpl() {
        }

        @Override
        public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            // Double-checked like the app singletons, so repeated calls on this component return
            // one Lifecycle, while another retained component gets its own.
            Object lifecycleObj = lifecycleHolder;
            if (lifecycleObj instanceof MemoizedSentinel) {
                synchronized (lifecycleObj) {
                    lifecycleObj = lifecycleHolder;
                    if (lifecycleObj instanceof MemoizedSentinel) {
                        lifecycleObj = new ActivityRetainedComponentManager.Lifecycle();
                        DoubleCheck.reentrantCheck(lifecycleHolder, lifecycleObj);
                        lifecycleHolder = lifecycleObj;
                    }
                }
            }
            return (ActivityRetainedLifecycle) lifecycleObj;
        }

        @Override
        public ActivityComponentBuilder activityComponentBuilder() {
            // A new builder on each call; activity must be set on it before build.
            return new ActivityComponentBuilderImpl();
        }

        public final class ActivityComponentImpl extends ActivityComponentBase {
            /**
             * Ten cached providers, one per key in getViewModelProviderMap; each stays null until
             * the map is first built and is then reused for the life of this activity component.
             */
            public volatile Provider<ViewModelFactory> faqViewModelProvider;

            public volatile Provider<RepositoryViewModelFactory> homeEspeceViewModelProvider;

            public volatile Provider<RepositoryViewModelFactory> homeParcoursViewModelProvider;

            public volatile Provider<HomeViewModelFactory> homeViewModelProvider;

            public volatile Provider<ListeViewModelFactory> listeViewModelProvider;

            public volatile Provider<RepositoryViewModelFactory> mainActivityViewModelProvider;

            public volatile Provider<ViewModelFactory> nuitViewModelProvider;

            public volatile Provider<ViewModelFactory> onBoardingViewModelProvider;

            public volatile Provider<RepositoryViewModelFactory> profilProgressionViewModelProvider;

            public volatile Provider<RepositoryViewModelFactory> quizzViewModelProvider;

            /**
             * Comes from the builder unchecked; if it is null, getActivityViewModelFactory throws
             * NullPointerException at getIntent.
             */
            public final Activity activity;

            private ActivityComponentImpl(Activity activityParam) {
                this.activity = activityParam;
            }

            @Override
            public Set<ViewModelProvider.Factory> getActivityViewModelFactory() {
                Activity activityObj = activity;
                // requireNonNull throws NullPointerException with this message if appModule yields
                // no Application.
                Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponent.this.appModule);
                Objects.requireNonNull(application, "Cannot return null from a non-@Nullable @Provides method");
                Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> viewModelProviderMap = getViewModelProviderMap();
                // Throws ClassCastException if the activity is not a ComponentActivity, which
                // SavedStateViewModelFactory needs as its saved-state owner.
                ComponentActivity componentActivity = (ComponentActivity) activityObj;
                Bundle arguments;
                // Intent extras become the default arguments for the SavedStateHandle; with no
                // intent the defaults are null.
                if (activityObj.getIntent() != null) {
                    arguments = activityObj.getIntent().getExtras();
                } else {
                    arguments = null;
                }
                SavedStateViewModelFactory savedState = new SavedStateViewModelFactory(application, componentActivity, arguments);
                // HiltViewModelFactory looks up the requested ViewModel by class name in the map
                // and hands classes not listed to the savedState factory.
                return Collections.singleton(new HiltViewModelFactory(componentActivity, arguments, savedState, viewModelProviderMap));
            }

            public final Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> getViewModelProviderMap() {
                // Expected size 10 matches the ten puts below; a new map is built on every call,
                // but it holds the cached providers.
                MapBuilder mapBuilder = MapBuilder.newMapBuilder(10);
                Provider<ViewModelFactory> faq = faqViewModelProvider;
                if (faq == null) {
                    // The id given here selects the case in ViewModelFactoryProvider.get; ids run
                    // 0 to 9 in the order of the keys below.
                    faq = new ViewModelFactoryProvider<>(0);
                    faqViewModelProvider = faq;
                }
                // Keys must equal the ViewModel class names that HiltViewModelFactory looks up; a
                // ViewModel renamed or moved to another package no longer finds its factory.
                mapBuilder.put("com.peldavik.clesdeforet.ui.profil.aide.faq.FaqViewModel", faq);
                Provider<RepositoryViewModelFactory> espece = homeEspeceViewModelProvider;
                if (espece == null) {
                    espece = new ViewModelFactoryProvider<>(1);
                    homeEspeceViewModelProvider = espece;
                }
                mapBuilder.put("com.peldavik.clesdeforet.ui.espece.HomeEspeceViewModel", espece);
                Provider<RepositoryViewModelFactory> homeParcours = homeParcoursViewModelProvider;
                if (homeParcours == null) {
                    homeParcours = new ViewModelFactoryProvider<>(2);
                    homeParcoursViewModelProvider = homeParcours;
                }
                mapBuilder.put("com.peldavik.clesdeforet.ui.home.HomeParcoursViewModel", homeParcours);
                Provider<HomeViewModelFactory> home = homeViewModelProvider;
                if (home == null) {
                    // For example, a request for HomeViewModel finds this provider, id 3, whose
                    // get returns a new HomeViewModelFactory with no dependencies.
                    home = new ViewModelFactoryProvider<>(3);
                    homeViewModelProvider = home;
                }
                mapBuilder.put("com.peldavik.clesdeforet.ui.home.HomeViewModel", home);
                Provider<ListeViewModelFactory> liste = listeViewModelProvider;
                if (liste == null) {
                    liste = new ViewModelFactoryProvider<>(4);
                    listeViewModelProvider = liste;
                }
                mapBuilder.put("com.peldavik.clesdeforet.ui.liste.ListeViewModel", liste);
                Provider<RepositoryViewModelFactory> main = mainActivityViewModelProvider;
                if (main == null) {
                    main = new ViewModelFactoryProvider<>(5);
                    mainActivityViewModelProvider = main;
                }
                mapBuilder.put("com.peldavik.clesdeforet.ui.MainActivityViewModel", main);
                Provider<ViewModelFactory> nuit = nuitViewModelProvider;
                if (nuit == null) {
                    nuit = new ViewModelFactoryProvider<>(6);
                    nuitViewModelProvider = nuit;
                }
                mapBuilder.put("com.peldavik.clesdeforet.ui.nuit.NuitViewModel", nuit);
                Provider<ViewModelFactory> onboarding = onBoardingViewModelProvider;
                if (onboarding == null) {
                    onboarding = new ViewModelFactoryProvider<>(7);
                    onBoardingViewModelProvider = onboarding;
                }
                mapBuilder.put("com.peldavik.clesdeforet.ui.onBoarding.OnBoardingActivityViewModel", onboarding);
                Provider<RepositoryViewModelFactory> profil = profilProgressionViewModelProvider;
                if (profil == null) {
                    profil = new ViewModelFactoryProvider<>(8);
                    profilProgressionViewModelProvider = profil;
                }
                mapBuilder.put("com.peldavik.clesdeforet.ui.profil.progression.ProfilProgressionViewModel", profil);
                Provider<RepositoryViewModelFactory> quizz = quizzViewModelProvider;
                if (quizz == null) {
                    quizz = new ViewModelFactoryProvider<>(9);
                    quizzViewModelProvider = quizz;
                }
                mapBuilder.put("com.peldavik.clesdeforet.ui.quizz.QuizzViewModel", quizz);
                return mapBuilder.build();
            }

            /**
             * Both activity inject methods have empty bodies and set nothing on the activity.
             */
            @Override
            public void injectMainActivity(MainActivity mainActivity) {
            }

            @Override
            public void injectOnBoardingActivity(OnBoardingActivity onBoardingActivity) {
            }

            @Override
            public FragmentComponentBuilder fragmentComponentBuilder() {
                // A new builder on each call; fragment must be set on it before build.
                return new FragmentComponentBuilderImpl();
            }

            public final class ViewModelFactoryProvider<T> implements Provider<T> {
                public final int id;

                @Override
                public T get() {
                    // Unlike SwitchingProvider, each get builds a new factory; the repositories
                    // and analytics reach it as providers, so the singletons themselves stay lazy
                    // and shared.
                    switch (id) {
                        case 0:
                            {
                                AppComponent component = AppComponent.this;
                                // Shares the app-wide context provider with case 6, creating
                                // SwitchingProvider(0) the first time either case runs.
                                Provider<Context> contextProviderObj = component.contextProvider;
                                if (contextProviderObj == null) {
                                    contextProviderObj = component.new SwitchingProvider<>(0);
                                    component.contextProvider = contextProviderObj;
                                }
                                return (T) new ViewModelFactory(contextProviderObj, 2);
                            }
                        case 1:
                            // Cases 1, 8 and 9 pass the Repository and SharedRepository providers
                            // and differ only in the trailing int; case 2 passes FirebaseManager
                            // in place of SharedRepository.
                            return (T) new RepositoryViewModelFactory(AppComponent.repositoryProvider(AppComponent.this), AppComponent.sharedRepositoryProvider(AppComponent.this), 1);
                        case 2:
                            return (T) new RepositoryViewModelFactory(AppComponent.repositoryProvider(AppComponent.this), AppComponent.firebaseManagerProvider(AppComponent.this), 2);
                        case 3:
                            return (T) new HomeViewModelFactory();
                        case 4:
                            // The only factory here that is given all three app providers.
                            return (T) new ListeViewModelFactory(AppComponent.repositoryProvider(AppComponent.this), AppComponent.sharedRepositoryProvider(AppComponent.this), AppComponent.firebaseManagerProvider(AppComponent.this));
                        case 5:
                            // Unlike the other cases, this one gets no Repository, only the
                            // preferences and analytics providers.
                            return (T) new RepositoryViewModelFactory(AppComponent.sharedRepositoryProvider(AppComponent.this), AppComponent.firebaseManagerProvider(AppComponent.this), 0);
                        case 6:
                            {
                                AppComponent component = AppComponent.this;
                                Provider<Context> contextProviderObj = component.contextProvider;
                                if (contextProviderObj == null) {
                                    contextProviderObj = component.new SwitchingProvider<>(0);
                                    component.contextProvider = contextProviderObj;
                                }
                                // Same factory type and context provider as case 0, differing only
                                // in the trailing int.
                                return (T) new ViewModelFactory(contextProviderObj, 0);
                            }
                        case 7:
                            // Here ViewModelFactory gets the SharedRepository provider in place of
                            // a context provider.
                            return (T) new ViewModelFactory(AppComponent.sharedRepositoryProvider(AppComponent.this), 1);
                        case 8:
                            return (T) new RepositoryViewModelFactory(AppComponent.repositoryProvider(AppComponent.this), AppComponent.sharedRepositoryProvider(AppComponent.this), 3);
                        case 9:
                            return (T) new RepositoryViewModelFactory(AppComponent.repositoryProvider(AppComponent.this), AppComponent.sharedRepositoryProvider(AppComponent.this), 4);
                        default:
                            // Reached for any id outside 0 to 9; the error carries that id.
                            throw new AssertionError(id);
                    }
                }

                public ViewModelFactoryProvider(int idParam) {
                    this.id = idParam;
                }
            }

            /**
             * One per fragment; it reuses the enclosing activity component's ViewModel map, so a
             * fragment and its activity share the same cached providers.
             */
            public final class FragmentComponentImpl extends FragmentComponentBase {
                public final Fragment fragment;

                private FragmentComponentImpl(Fragment fragmentParam) {
                    this.fragment = fragmentParam;
                }

                @Override
                public Set<ViewModelProvider.Factory> getFragmentViewModelFactory() {
                    Fragment fragmentObj = fragment;
                    Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponent.this.appModule);
                    Objects.requireNonNull(application, "Cannot return null from a non-@Nullable @Provides method");
                    Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> viewModelProviderMap = ActivityComponentImpl.this.getViewModelProviderMap();
                    // Fragment arguments act as SavedStateHandle defaults and may be null; a null
                    // fragment, from a builder whose fragment was never set, throws
                    // NullPointerException here.
                    Bundle arguments = fragmentObj.getArguments();
                    SavedStateViewModelFactory savedState = new SavedStateViewModelFactory(application, fragmentObj, arguments);
                    return Collections.singleton(new HiltViewModelFactory(fragmentObj, arguments, savedState, viewModelProviderMap));
                }

                /**
                 * Every inject method here has an empty body and sets no fields on the fragment.
                 */
                @Override
                public void injectListeFragment(ListeFragment listeFragment) {
                }

                @Override
                public void injectQuizzFragment(QuizzFragment quizzFragment) {
                }

                @Override
                public void inject(HomeFragment homeFragment) {
                }

                @Override
                public void inject(HomeEspeceFragment homeEspeceFragment) {
                }

                @Override
                public void injectFaqFragment(FaqFragment faqFragment) {
                }

                @Override
                public void inject(HomeParcoursFragment homeParcoursFragment) {
                }

                @Override
                public void injectProfilProgressionFragment(ProfilProgressionFragment profilProgressionFragment) {
                }

                @Override
                public void injectNuitFragment(NuitFragment nuitFragment) {
                }
            }

            public final class FragmentComponentBuilderImpl implements FragmentComponentBuilder {
                /**
                 * Null until fragment is called; build passes it on without a check.
                 */
                public Fragment fragment;

                private FragmentComponentBuilderImpl() {
                }

                @Override
                public FragmentComponentBuilder fragment(Fragment fragmentParam) {
                    this.fragment = fragmentParam;
                    return this;
                }

                @Override
                public FragmentComponentImpl build() {
                    return new FragmentComponentImpl(fragment);
                }
            }
        }

        public final class ActivityComponentBuilderImpl implements ActivityComponentBuilder {
            /**
             * Null until activity is called; build passes it on without a check.
             */
            public Activity activity;

            private ActivityComponentBuilderImpl() {
            }

            @Override
            public ActivityComponentBuilder activity(Activity activityParam) {
                this.activity = activityParam;
                return this;
            }

            @Override
            public ActivityComponentImpl build() {
                return new ActivityComponentImpl(activity);
            }
        }
    }

    public final class ActivityRetainedComponentBuilderImpl implements ActivityRetainedComponentBuilder {
        private ActivityRetainedComponentBuilderImpl() {
        }

        @Override
        public ActivityRetainedComponentImpl build() {
            // Each build makes an independent retained component with a fresh lifecycle holder.
            return new ActivityRetainedComponentImpl();
        }
    }
}
