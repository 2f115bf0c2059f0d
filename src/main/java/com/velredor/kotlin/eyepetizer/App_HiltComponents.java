/*
 * Declares the Dagger component tree for the app's Hilt setup, with SingletonC at the root. Each
 * nested *CBuilderModule names one subcomponent and binds its Builder to the matching Hilt builder
 * type, and the parent that lists that module owns the child: SingletonC owns ActivityRetainedC
 * and ServiceC, ActivityRetainedC owns ActivityC and ViewModelC, ActivityC owns FragmentC and
 * ViewC, and FragmentC owns ViewWithFragmentC. A child sees every binding of its ancestors, so
 * services bound in SingletonC's modules reach activities, fragments and view models. Hilt's
 * component managers build this chain top-down by pulling each Builder through the entry point
 * interfaces that the parents implement.
 */
package com.velredor.kotlin.eyepetizer;

import com.velredor.kotlin.eyepetizer.activity.AboutActivity_GeneratedInjector;
import com.velredor.kotlin.eyepetizer.activity.FeedbackActivity_GeneratedInjector;
import com.velredor.kotlin.eyepetizer.activity.LoginCodeActivity_GeneratedInjector;
import com.velredor.kotlin.eyepetizer.activity.LoginPhoneActivity_GeneratedInjector;
import com.velredor.kotlin.eyepetizer.activity.NavigationActivity_GeneratedInjector;
import com.velredor.kotlin.eyepetizer.activity.ShiActivity_GeneratedInjector;
import com.velredor.kotlin.eyepetizer.activity.TakeOverActivity_GeneratedInjector;
import com.velredor.kotlin.eyepetizer.common.module.AppModule;
import com.velredor.kotlin.eyepetizer.dialy.activity.DailySearchActivity_GeneratedInjector;
import com.velredor.kotlin.eyepetizer.dialy.fragment.HomeFragment_GeneratedInjector;
import com.velredor.kotlin.eyepetizer.dialy.module.AuthServiceModule;
import com.velredor.kotlin.eyepetizer.dialy.viewmodel.AuthViewModel_HiltModules;
import com.velredor.kotlin.eyepetizer.dialy.viewmodel.DailySearchViewModel_HiltModules;
import com.velredor.kotlin.eyepetizer.home.HomeActivity_GeneratedInjector;
import com.velredor.kotlin.eyepetizer.home.HomeViewModel_HiltModules;
import com.velredor.kotlin.eyepetizer.loans.activity.CategoryDetailActivity_GeneratedInjector;
import com.velredor.kotlin.eyepetizer.loans.activity.TopicDetailActivity_GeneratedInjector;
import com.velredor.kotlin.eyepetizer.loans.fragment.DiscoverFragment_GeneratedInjector;
import com.velredor.kotlin.eyepetizer.loans.fragment.FollowFragment_GeneratedInjector;
import com.velredor.kotlin.eyepetizer.loans.fragment.LoansFragment_GeneratedInjector;
import com.velredor.kotlin.eyepetizer.loans.fragment.NewsFragment_GeneratedInjector;
import com.velredor.kotlin.eyepetizer.loans.fragment.RecommendFragment_GeneratedInjector;
import com.velredor.kotlin.eyepetizer.loans.fragment.TopicFragment_GeneratedInjector;
import com.velredor.kotlin.eyepetizer.loans.module.DiscoverServiceModule;
import com.velredor.kotlin.eyepetizer.loans.viewmodel.CategoryViewModel_HiltModules;
import com.velredor.kotlin.eyepetizer.loans.viewmodel.FollowViewModel_HiltModules;
import com.velredor.kotlin.eyepetizer.loans.viewmodel.NewsViewModel_HiltModules;
import com.velredor.kotlin.eyepetizer.loans.viewmodel.RecommendViewModel_HiltModules;
import com.velredor.kotlin.eyepetizer.loans.viewmodel.TopicViewModel_HiltModules;
import com.velredor.kotlin.eyepetizer.module.LoginServiceModule;
import com.velredor.kotlin.eyepetizer.orders.fragment.OrderItemFragment_GeneratedInjector;
import com.velredor.kotlin.eyepetizer.orders.fragment.OrdersFragment_GeneratedInjector;
import com.velredor.kotlin.eyepetizer.orders.module.HotServiceModule;
import com.velredor.kotlin.eyepetizer.orders.viewmodel.HotViewModel_HiltModules;
import com.velredor.kotlin.eyepetizer.player.activity.VideoPlayerActivity_GeneratedInjector;
import com.velredor.kotlin.eyepetizer.player.module.VideoPlayerServiceModule;
import com.velredor.kotlin.eyepetizer.player.viewmodel.VideoPlayerViewModel_HiltModules;
import com.velredor.kotlin.eyepetizer.viewmodel.LoginViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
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
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

public final class App_HiltComponents {
  /**
   * The private constructor keeps the outer class a namespace only, so nothing can create an
   * instance of it.
   */
  private App_HiltComponents() {  }

  /**
   * Lists ViewWithFragmentC as a subcomponent; FragmentC includes this module, which makes each
   * ViewWithFragmentC a child of one fragment component.
   */
  @Module(
      subcomponents = App_HiltComponents.ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * Code that asks for the Hilt-wide ViewWithFragmentComponentBuilder receives
     * ViewWithFragmentC.Builder without naming the concrete class; the same pattern repeats in
     * each builder module below.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * ActivityC installs this module, so each FragmentC is created under one activity component and
   * inherits its bindings.
   */
  @Module(
      subcomponents = App_HiltComponents.FragmentC.class
  )
  interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * ActivityC installs this module too, so a view without a fragment gets a ViewC that sees
   * activity bindings but not fragment ones.
   */
  @Module(
      subcomponents = App_HiltComponents.ViewC.class
  )
  interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * ActivityRetainedC installs this module, so a ViewModelC sits beside ActivityC rather than
   * under it and cannot see activity-level bindings.
   */
  @Module(
      subcomponents = App_HiltComponents.ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * ActivityRetainedC installs this module, so each ActivityC is built from a retained parent and
   * activity-level objects can reach retained-scoped ones.
   */
  @Module(
      subcomponents = App_HiltComponents.ActivityC.class
  )
  interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * SingletonC installs this module, which gives the retained component the application graph as
   * its parent.
   */
  @Module(
      subcomponents = App_HiltComponents.ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * SingletonC installs this module as well, so ServiceC hangs straight off the application graph
   * with no activity in between.
   */
  @Module(
      subcomponents = App_HiltComponents.ServiceC.class
  )
  interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  @Component(
      modules = {
          AppModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          ApplicationContextModule.class,
          AuthServiceModule.class,
          DiscoverServiceModule.class,
          HotServiceModule.class,
          LoginServiceModule.class,
          VideoPlayerServiceModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements App_GeneratedInjector,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Per-activity graph. Each *Activity_GeneratedInjector adds an inject method for one of the
   * twelve listed activities, so an activity not in this list gets no inject method here. The two
   * module wrappers supply activity bindings and the default view model factories. The fragment
   * and view builder entry points let the managers obtain FragmentC and ViewC builders from a live
   * ActivityC.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  public abstract static class ActivityC implements AboutActivity_GeneratedInjector,
      FeedbackActivity_GeneratedInjector,
      LoginCodeActivity_GeneratedInjector,
      LoginPhoneActivity_GeneratedInjector,
      NavigationActivity_GeneratedInjector,
      ShiActivity_GeneratedInjector,
      TakeOverActivity_GeneratedInjector,
      DailySearchActivity_GeneratedInjector,
      HomeActivity_GeneratedInjector,
      CategoryDetailActivity_GeneratedInjector,
      TopicDetailActivity_GeneratedInjector,
      VideoPlayerActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // ActivityRetainedC hands out this Builder through
    // ActivityComponentManager.ActivityComponentBuilderEntryPoint. It adds no members beyond
    // ActivityComponentBuilder.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          AuthViewModel_HiltModules.KeyModule.class,
          CategoryViewModel_HiltModules.KeyModule.class,
          DailySearchViewModel_HiltModules.KeyModule.class,
          FollowViewModel_HiltModules.KeyModule.class,
          HomeViewModel_HiltModules.KeyModule.class,
          HotViewModel_HiltModules.KeyModule.class,
          LoginViewModel_HiltModules.KeyModule.class,
          NewsViewModel_HiltModules.KeyModule.class,
          RecommendViewModel_HiltModules.KeyModule.class,
          TopicViewModel_HiltModules.KeyModule.class,
          VideoPlayerViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * One graph is built per view model. Each BindsModule contributes one view model's binding, and
   * HiltViewModelFactory reads them through ViewModelFactoriesEntryPoint. This list holds the same
   * eleven view models as the key modules in ActivityRetainedC, and the two lists must stay in
   * step.
   */
  @Subcomponent(
      modules = {
          AuthViewModel_HiltModules.BindsModule.class,
          CategoryViewModel_HiltModules.BindsModule.class,
          DailySearchViewModel_HiltModules.BindsModule.class,
          FollowViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HomeViewModel_HiltModules.BindsModule.class,
          HotViewModel_HiltModules.BindsModule.class,
          LoginViewModel_HiltModules.BindsModule.class,
          NewsViewModel_HiltModules.BindsModule.class,
          RecommendViewModel_HiltModules.BindsModule.class,
          TopicViewModel_HiltModules.BindsModule.class,
          VideoPlayerViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Per-fragment graph and a child of ActivityC. The nine *Fragment_GeneratedInjector interfaces
   * give inject methods only for the listed fragments, and the view-with-fragment entry point
   * hands out ViewWithFragmentC builders.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements HomeFragment_GeneratedInjector,
      DiscoverFragment_GeneratedInjector,
      FollowFragment_GeneratedInjector,
      LoansFragment_GeneratedInjector,
      NewsFragment_GeneratedInjector,
      RecommendFragment_GeneratedInjector,
      TopicFragment_GeneratedInjector,
      OrderItemFragment_GeneratedInjector,
      OrdersFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * ViewC installs no modules, so a view injected through it sees only the bindings inherited from
   * ActivityC and above.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * ViewWithFragmentC likewise adds no bindings; it inherits fragment, activity, retained and
   * singleton bindings.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * ServiceC adds no modules and no injector interfaces, so no service class gets an inject method
   * here and it offers only SingletonC's bindings.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }
}
