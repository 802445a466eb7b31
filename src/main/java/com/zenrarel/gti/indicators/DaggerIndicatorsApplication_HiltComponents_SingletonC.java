/*
 * Wires the app's dependency graph as a tree of component objects. The static Builder makes the
 * root SingletonCImpl from an ApplicationContextModule, and each Impl hands out builders for its
 * children. A builder passes its parent Impls along, so a child reads providers straight from its
 * parents' fields. The root owns the AppDatabase and its DAO provider, and the activity-retained
 * component owns the network chain from interceptor to repository plus the two view-model
 * factories. Parents must exist before their children, since every child builder takes the parent
 * Impls in its constructor, and each Impl fills its providers in its constructor before any
 * builder is handed out.
 */
package com.zenrarel.gti.indicators;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.zenrarel.gti.indicators.activities.MainActivity;
import com.zenrarel.gti.indicators.activities.MainActivity_MembersInjector;
import com.zenrarel.gti.indicators.api.CgdIndicatorsService;
import com.zenrarel.gti.indicators.data.local.AppDatabase;
import com.zenrarel.gti.indicators.data.local.CgdIndicatorDao;
import com.zenrarel.gti.indicators.data.remote.CgdIndicatorsDataSource;
import com.zenrarel.gti.indicators.data.remote.CgdIndicatorsDataSource_Factory;
import com.zenrarel.gti.indicators.data.repositories.CgdIndicatorsRepository;
import com.zenrarel.gti.indicators.data.repositories.CgdIndicatorsRepository_Factory;
import com.zenrarel.gti.indicators.di.DatabaseModule_ProvideAppDatabaseFactory;
import com.zenrarel.gti.indicators.di.DatabaseModule_ProvideIndicatorsDaoFactory;
import com.zenrarel.gti.indicators.di.NetworkModule;
import com.zenrarel.gti.indicators.di.NetworkModule_ProvideAuthenticateRetrofitFactory;
import com.zenrarel.gti.indicators.di.NetworkModule_ProvideAuthenticatorInterceptorFactory;
import com.zenrarel.gti.indicators.di.NetworkModule_ProvideIndicatorsServiceFactory;
import com.zenrarel.gti.indicators.fragments.IndicatorDetailFragment;
import com.zenrarel.gti.indicators.fragments.IndicatorDetailFragment_MembersInjector;
import com.zenrarel.gti.indicators.fragments.IndicatorsCatalogFragment;
import com.zenrarel.gti.indicators.fragments.IndicatorsFragment;
import com.zenrarel.gti.indicators.fragments.IndicatorsListFragment;
import com.zenrarel.gti.indicators.fragments.MainFragment;
import com.zenrarel.gti.indicators.viewmodels.IndicatorDetailViewModelFactory;
import com.zenrarel.gti.indicators.viewmodels.IndicatorDetailViewModelFactory_Impl;
import com.zenrarel.gti.indicators.viewmodels.IndicatorDetailViewModel_Factory;
import com.zenrarel.gti.indicators.viewmodels.IndicatorsFragmentViewModel;
import com.zenrarel.gti.indicators.viewmodels.IndicatorsFragmentViewModel_Factory;
import com.zenrarel.gti.indicators.viewmodels.IndicatorsFragmentViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zenrarel.gti.indicators.viewmodels.MainActivityViewModelFactory;
import com.zenrarel.gti.indicators.viewmodels.MainActivityViewModelFactory_Impl;
import com.zenrarel.gti.indicators.viewmodels.MainActivityViewModel_Factory;
import com.zenrarel.qualiacmodule.services.AuthenticationInterceptor;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * The component tree that IndicatorsApplication_HiltComponents declares. Each Impl keeps the
 * providers of the bindings that live in its component; children reach up through the parent Impl
 * fields.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerIndicatorsApplication_HiltComponents_SingletonC {
  // Private, so builder() is the only way in.
  private DaggerIndicatorsApplication_HiltComponents_SingletonC() {
  }

  public static Builder builder() {
    return new Builder();
  }

  // Holds the one module the root needs, and build refuses to run until it has been set.
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    /**
     * A null argument fails here at once rather than at build; calling this twice keeps the later
     * module.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Each call creates a new SingletonCImpl, so two builds would give two independent roots, each
     * with its own database provider.
     */
    public IndicatorsApplication_HiltComponents.SingletonC build() {
      // Fails if applicationContextModule was never called, because every context-based provider
      // in the tree reads this module.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new SingletonCImpl(applicationContextModule);
    }
  }

  // Needs no inputs; each build makes a fresh ActivityRetainedCImpl, with its own NetworkModule
  // and provider chain, under the same root.
  private static final class ActivityRetainedCBuilder implements IndicatorsApplication_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public IndicatorsApplication_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }

  // Carries both ancestors so the new ActivityCImpl can reach the root's context module and the
  // retained component's factories.
  private static final class ActivityCBuilder implements IndicatorsApplication_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public IndicatorsApplication_HiltComponents.ActivityC build() {
      // Fails unless activity() was called first.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl);
    }
  }

  // Takes only the retained and activity Impls, because the fragment bindings need nothing that
  // lives directly on the root.
  private static final class FragmentCBuilder implements IndicatorsApplication_HiltComponents.FragmentC.Builder {
    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public IndicatorsApplication_HiltComponents.FragmentC build() {
      // Fails unless fragment() was called first.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(activityRetainedCImpl, activityCImpl);
    }
  }

  // Keeps no parent references, since the component it builds has no bindings to look up.
  private static final class ViewWithFragmentCBuilder implements IndicatorsApplication_HiltComponents.ViewWithFragmentC.Builder {
    private View view;

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public IndicatorsApplication_HiltComponents.ViewWithFragmentC build() {
      // Fails unless view() was called first.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl();
    }
  }

  // Same pattern as ViewWithFragmentCBuilder: the view is checked for presence, and the component
  // has no bindings.
  private static final class ViewCBuilder implements IndicatorsApplication_HiltComponents.ViewC.Builder {
    private View view;

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public IndicatorsApplication_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl();
    }
  }

  // Each build yields a new ViewModelCImpl whose view-model provider is wired to this retained
  // component's repository provider.
  private static final class ViewModelCBuilder implements IndicatorsApplication_HiltComponents.ViewModelC.Builder {
    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelCBuilder(ActivityRetainedCImpl activityRetainedCImpl) {
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public IndicatorsApplication_HiltComponents.ViewModelC build() {
      // Fails unless savedStateHandle() was called first.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      return new ViewModelCImpl(activityRetainedCImpl);
    }
  }

  // The service only has to be present; the resulting component has no bindings.
  private static final class ServiceCBuilder implements IndicatorsApplication_HiltComponents.ServiceC.Builder {
    private Service service;

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public IndicatorsApplication_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl();
    }
  }

  private static final class ViewWithFragmentCImpl extends IndicatorsApplication_HiltComponents.ViewWithFragmentC {
  }

  // Gives fragments the factories of their retained component and the view-model plumbing of their
  // activity.
  private static final class FragmentCImpl extends IndicatorsApplication_HiltComponents.FragmentC {
    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private FragmentCImpl(ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public void injectIndicatorDetailFragment(IndicatorDetailFragment indicatorDetailFragment) {
      // The factory comes from the retained parent, so the detail view models it creates use that
      // parent's repository provider.
      IndicatorDetailFragment_MembersInjector.injectViewModelFactory(indicatorDetailFragment, activityRetainedCImpl.indicatorDetailViewModelFactoryProvider.get());
    }

    /**
     * Empty body: nothing is injected into this fragment, and the three injectors that follow are
     * the same.
     */
    @Override
    public void injectIndicatorsCatalogFragment(
        IndicatorsCatalogFragment indicatorsCatalogFragment) {
    }

    @Override
    public void injectIndicatorsFragment(IndicatorsFragment indicatorsFragment) {
    }

    @Override
    public void injectIndicatorsListFragment(IndicatorsListFragment indicatorsListFragment) {
    }

    @Override
    public void injectMainFragment(MainFragment mainFragment) {
    }

    /**
     * Delegates to the activity, so fragment-scoped view models use the same key set and
     * ViewModelC builder as the activity.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * A new builder on each call.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder();
    }
  }

  private static final class ViewCImpl extends IndicatorsApplication_HiltComponents.ViewC {
  }

  // Injects MainActivity and supplies the factory pieces Hilt uses to route view models to
  // ViewModelC.
  private static final class ActivityCImpl extends IndicatorsApplication_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
      // Reads the factory from the retained parent, so the activity's view models share that
      // parent's repository provider.
      MainActivity_MembersInjector.injectViewModelFactory(mainActivity, activityRetainedCImpl.mainActivityViewModelFactoryProvider.get());
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Builds a new InternalFactoryFactory on each call from the Application in the root's
      // context module, the key set and a fresh ViewModelC builder.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), getViewModelKeys(), getViewModelComponentBuilder());
    }

    /**
     * The key set that IndicatorsFragmentViewModel_HiltModules.KeyModule contributes in
     * ActivityRetainedC: the view models that HiltViewModelFactory takes from ViewModelC.
     */
    @Override
    public Set<String> getViewModelKeys() {
      // The one key here must equal the map key in ViewModelCImpl, or the view model would not be
      // found through ViewModelC.
      return Collections.<String>singleton(IndicatorsFragmentViewModel_HiltModules_KeyModule_ProvideFactory.provide());
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // Bound to this activity's retained component, so view models survive with that component
      // rather than with the activity instance.
      return new ViewModelCBuilder(activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Passes this, so the fragments it builds reach back to this activity for
      // getHiltInternalFactoryFactory.
      return new FragmentCBuilder(activityRetainedCImpl, this);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder();
    }
  }

  // Exposes the one view model that the activity's key set routes here.
  private static final class ViewModelCImpl extends IndicatorsApplication_HiltComponents.ViewModelC {
    private final Provider<IndicatorsFragmentViewModel> indicatorsFragmentViewModelProvider;

    private ViewModelCImpl(ActivityRetainedCImpl activityRetainedCImpl) {
      // Not wrapped in DoubleCheck, so the provider caches nothing; each get builds a new view
      // model from a repository the retained provider supplies.
      this.indicatorsFragmentViewModelProvider = IndicatorsFragmentViewModel_Factory.create(activityRetainedCImpl.cgdIndicatorsRepositoryProvider);
    }

    /**
     * Keyed by the string of IndicatorsFragmentViewModel_HiltModules.BindsModule.
     */
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // The raw cast is needed because a Provider of IndicatorsFragmentViewModel is not a Provider
      // of ViewModel under Java generics.
      return Collections.<String, Provider<ViewModel>>singletonMap("com.zenrarel.gti.indicators.viewmodels.IndicatorsFragmentViewModel", (Provider) indicatorsFragmentViewModelProvider);
    }
  }

  /**
   * NetworkModule lives here, so the service, the data source and the repository are bound here
   * too. CgdIndicatorsService gets the authenticated Retrofit.
   */
  private static final class ActivityRetainedCImpl extends IndicatorsApplication_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    /**
     * Created per retained component, so each one calls provider methods on its own module
     * instance.
     */
    private final NetworkModule networkModule = new NetworkModule();

    /**
     * Of the providers below, only lifecycleProvider is DoubleCheck-wrapped; every other get call
     * runs its factory again, so each view model gets its own interceptor, Retrofit, service, data
     * source and repository.
     */
    private Provider<AuthenticationInterceptor> provideAuthenticatorInterceptorProvider;

    private Provider<Retrofit> provideAuthenticateRetrofitProvider;

    private Provider<CgdIndicatorsService> provideIndicatorsServiceProvider;

    private Provider<CgdIndicatorsDataSource> cgdIndicatorsDataSourceProvider;

    private Provider<CgdIndicatorsRepository> cgdIndicatorsRepositoryProvider;

    private Provider<MainActivityViewModelFactory> mainActivityViewModelFactoryProvider;

    private Provider<IndicatorDetailViewModelFactory> indicatorDetailViewModelFactoryProvider;

    /**
     * Raw type, so getActivityRetainedLifecycle casts what it returns.
     */
    private Provider lifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
      // Runs before any builder can be requested, so children never see a null provider field.
      initialize();
    }

    /**
     * Each provider is created after the ones it takes as input; reordering these steps would hand
     * a factory a field that is still null.
     */
    private void initialize() {
      this.provideAuthenticatorInterceptorProvider = NetworkModule_ProvideAuthenticatorInterceptorFactory.create(networkModule, ApplicationContextModule_ProvideContextFactory.create(singletonCImpl.applicationContextModule));
      // The Retrofit provider takes the interceptor provider above it, so each new Retrofit gets a
      // new interceptor built from the application context.
      this.provideAuthenticateRetrofitProvider = NetworkModule_ProvideAuthenticateRetrofitFactory.create(networkModule, ApplicationContextModule_ProvideContextFactory.create(singletonCImpl.applicationContextModule), provideAuthenticatorInterceptorProvider);
      this.provideIndicatorsServiceProvider = NetworkModule_ProvideIndicatorsServiceFactory.create(networkModule, provideAuthenticateRetrofitProvider);
      this.cgdIndicatorsDataSourceProvider = CgdIndicatorsDataSource_Factory.create(provideIndicatorsServiceProvider);
      // Pairs the per-component network source with the DAO provider from the root, so the
      // database side is shared across retained components while the network side is not.
      this.cgdIndicatorsRepositoryProvider = CgdIndicatorsRepository_Factory.create(cgdIndicatorsDataSourceProvider, singletonCImpl.provideIndicatorsDaoProvider);
      // Both view-model factories draw on the same repository provider but get separate repository
      // instances, because that provider is unscoped.
      this.mainActivityViewModelFactoryProvider = MainActivityViewModelFactory_Impl.create(MainActivityViewModel_Factory.create(cgdIndicatorsRepositoryProvider));
      this.indicatorDetailViewModelFactoryProvider = IndicatorDetailViewModelFactory_Impl.create(IndicatorDetailViewModel_Factory.create(cgdIndicatorsRepositoryProvider));
      // DoubleCheck keeps a single lifecycle object for the life of this retained component.
      this.lifecycleProvider = DoubleCheck.provider(ActivityRetainedComponentManager_Lifecycle_Factory.create());
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Passes the root and this component, so each new activity component is attached to this
      // retained component.
      return new ActivityCBuilder(singletonCImpl, this);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // Always the same object for this component, because of the DoubleCheck wrapper set in
      // initialize.
      return (ActivityRetainedLifecycle) lifecycleProvider.get();
    }
  }

  private static final class ServiceCImpl extends IndicatorsApplication_HiltComponents.ServiceC {
  }

  // Root of the tree, holding the application context module and the database bindings.
  private static final class SingletonCImpl extends IndicatorsApplication_HiltComponents.SingletonC {
    private final ApplicationContextModule applicationContextModule;

    /**
     * DoubleCheck-wrapped, so this root creates at most one AppDatabase, on the first get.
     */
    private Provider<AppDatabase> provideAppDatabaseProvider;

    /**
     * Unscoped, so each get runs the DAO factory again against the one cached database.
     */
    private Provider<CgdIndicatorDao> provideIndicatorsDaoProvider;

    private SingletonCImpl(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = applicationContextModule;
      initialize();
    }

    private void initialize() {
      // The database provider must exist before the DAO provider that takes it.
      this.provideAppDatabaseProvider = DoubleCheck.provider(DatabaseModule_ProvideAppDatabaseFactory.create(ApplicationContextModule_ProvideContextFactory.create(applicationContextModule)));
      this.provideIndicatorsDaoProvider = DatabaseModule_ProvideIndicatorsDaoFactory.create(provideAppDatabaseProvider);
    }

    /**
     * Empty body: nothing is injected into the application.
     */
    @Override
    public void injectIndicatorsApplication(IndicatorsApplication indicatorsApplication) {
    }

    /**
     * Empty: the fix stays disabled, the 2.42 default, so a detached Hilt fragment still answers
     * its component context.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // Returns an immutable empty set, so nothing can be added through it.
      return Collections.<Boolean>emptySet();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Each call gives a new builder attached to this root.
      return new ActivityRetainedCBuilder(this);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      // Returns a builder for a component without bindings.
      return new ServiceCBuilder();
    }
  }
}
