package com.soldanix.sevenlucky.myApplication;

import com.soldanix.sevenlucky.module.MyModule;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/** Holds component types for the top level Hilt components. */
public final class MyApplication_HiltComponents {
  private MyApplication_HiltComponents() {}

  /** A component whose lifetime is the life of the application. */
  @Singleton
  @Component(
      modules = {
          ApplicationContextModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          MyModule.class
      }
  )
  public abstract static class SingletonC implements MyApplication_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /** A component whose lifetime is the life of the service. */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    /**
     * A builder for {@link ServiceC}, since it is the
     * {@link dagger.hilt.android.internal.builders.ServiceComponentBuilder} binding.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /** A component whose lifetime is the life of the activity retained. */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_SavedStateHandleModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    /**
     * A builder for {@link ActivityRetainedC}, since it is the
     * {@link dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder} binding.
     */
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /** A component whose lifetime is the life of the activity. */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class
      }
  )
  public abstract static class ActivityC implements ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * A builder for {@link ActivityC}, since it is the
     * {@link dagger.hilt.android.internal.builders.ActivityComponentBuilder} binding.
     */
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /** A component whose lifetime is the life of the ViewModel. */
  @Subcomponent(
      modules = HiltWrapper_HiltViewModelFactory_ViewModelModule.class
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    /**
     * A builder for {@link ViewModelC}, since it is the
     * {@link dagger.hilt.android.internal.builders.ViewModelComponentBuilder} binding.
     */
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /** A component whose lifetime is the life of the fragment. */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * A builder for {@link FragmentC}, since it is the
     * {@link dagger.hilt.android.internal.builders.FragmentComponentBuilder} binding.
     */
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /** A component whose lifetime is the life of the view. */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * A builder for {@link ViewC}, since it is the
     * {@link dagger.hilt.android.internal.builders.ViewComponentBuilder} binding.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /** A component whose lifetime is the life of the view with a fragment. */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * A builder for {@link ViewWithFragmentC}, since it is the
     * {@link dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder} binding.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /** A module which binds the builder class of a subcomponent. */
  @dagger.Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * SingletonC installs this module, so ServiceC is its child. SingletonC also exposes
     * ServiceComponentBuilderEntryPoint, which asks for ServiceComponentBuilder by interface type.
     * ServiceC lists no modules, so services see only the bindings inherited from SingletonC.
     */
    @Binds ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /** A module which binds the builder class of a subcomponent. */
  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * This binding is what ActivityRetainedComponentBuilderEntryPoint on SingletonC resolves to.
     * If the module is dropped from SingletonC's list, that entry point has no binding and the
     * graph fails to build.
     */
    @Binds ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /** A module which binds the builder class of a subcomponent. */
  @dagger.Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * This module is installed in ActivityRetainedC, not SingletonC, so ActivityC is a child of
     * ActivityRetainedC. ActivityC therefore sees the retained-scope bindings, such as
     * SavedStateHandle support.
     */
    @Binds ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /** A module which binds the builder class of a subcomponent. */
  @dagger.Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * ViewModelC is also a child of ActivityRetainedC, a sibling of ActivityC rather than below
     * it. ViewModels can therefore reach retained and singleton bindings, but never
     * activity-scoped ones.
     */
    @Binds ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /** A module which binds the builder class of a subcomponent. */
  @dagger.Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * This module is installed in ActivityC, whose FragmentComponentBuilderEntryPoint needs this
     * binding. FragmentC thus inherits activity, retained and singleton bindings.
     */
    @Binds FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /** A module which binds the builder class of a subcomponent. */
  @dagger.Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * ViewC also hangs directly off ActivityC, so views built through it cannot see
     * fragment-scoped bindings. Views that need those use ViewWithFragmentC instead.
     */
    @Binds ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /** A module which binds the builder class of a subcomponent. */
  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * This module is installed only in FragmentC, whose ViewWithFragmentComponentBuilderEntryPoint
     * resolves to this binding.
     */
    @Binds ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }
}
