/*
 * Declares the dependency-injection component tree for the app as Dagger components, with Hilt's
 * Android component interfaces. SingletonC is the root and owns the preference, database and
 * application-context modules. Small builder modules chain each child component to its parent:
 * SingletonC opens ActivityRetainedC and ServiceC, ActivityRetainedC opens ActivityC and
 * ViewModelC, ActivityC opens FragmentC and ViewC, and FragmentC opens ViewWithFragmentC. Each
 * child is created through a Builder that its parent exposes, so a child can exist only while its
 * parent does and sees all of the parent's bindings.
 */
package com.belberix.shield.police;

import com.belberix.shield.police.data.database.DatabaseModule;
import com.belberix.shield.police.data.preference.PreferenceModule;
import com.belberix.shield.police.ui.AboutUsActivity_GeneratedInjector;
import com.belberix.shield.police.ui.GuideActivity_GeneratedInjector;
import com.belberix.shield.police.ui.GuideFragment_GeneratedInjector;
import com.belberix.shield.police.ui.HomeFragment_GeneratedInjector;
import com.belberix.shield.police.ui.MainActivity_GeneratedInjector;
import com.belberix.shield.police.ui.PhotoBrowserActivity_GeneratedInjector;
import com.belberix.shield.police.ui.PolicyBrowserActivity_GeneratedInjector;
import com.belberix.shield.police.ui.SplashScreenActivity_GeneratedInjector;
import com.belberix.shield.police.ui.WebBrowserActivity_GeneratedInjector;
import com.belberix.shield.police.ui.account.AccountManagerActivity_GeneratedInjector;
import com.belberix.shield.police.ui.account.BillboardActivity_GeneratedInjector;
import com.belberix.shield.police.ui.account.Face2CodeActivity_GeneratedInjector;
import com.belberix.shield.police.ui.account.Face2PropagandaActivity_GeneratedInjector;
import com.belberix.shield.police.ui.account.PersonalFragment_GeneratedInjector;
import com.belberix.shield.police.ui.account.PersonalSocialCodeActivity_GeneratedInjector;
import com.belberix.shield.police.ui.account.PhoneBindActivity_GeneratedInjector;
import com.belberix.shield.police.ui.account.PropagandaBillboardActivity_GeneratedInjector;
import com.belberix.shield.police.ui.account.PropagandaStatisticsActivity_GeneratedInjector;
import com.belberix.shield.police.ui.account.SettingActivity_GeneratedInjector;
import com.belberix.shield.police.ui.account.SignInActivity_GeneratedInjector;
import com.belberix.shield.police.ui.account.SignInScanActivity_GeneratedInjector;
import com.belberix.shield.police.ui.account.VerifyCodeActivity_GeneratedInjector;
import com.belberix.shield.police.ui.assistant.ActGuideFragment_GeneratedInjector;
import com.belberix.shield.police.ui.assistant.AssistantHomeActivity_GeneratedInjector;
import com.belberix.shield.police.ui.assistant.CaseCodeActivity_GeneratedInjector;
import com.belberix.shield.police.ui.assistant.CaseDetailActivity_GeneratedInjector;
import com.belberix.shield.police.ui.assistant.CaseListFragment_GeneratedInjector;
import com.belberix.shield.police.ui.assistant.CreateCaseActivity_GeneratedInjector;
import com.belberix.shield.police.ui.assistant.RollbackResultActivity_GeneratedInjector;
import com.belberix.shield.police.ui.forewarn.CallbackDetailActivity_GeneratedInjector;
import com.belberix.shield.police.ui.forewarn.CallbackRecordFragment_GeneratedInjector;
import com.belberix.shield.police.ui.forewarn.CallerRobotFragment_GeneratedInjector;
import com.belberix.shield.police.ui.forewarn.FeedbackActivity_GeneratedInjector;
import com.belberix.shield.police.ui.forewarn.ForewarnDetailActivity_GeneratedInjector;
import com.belberix.shield.police.ui.forewarn.ForewarnFragment_GeneratedInjector;
import com.belberix.shield.police.ui.forewarn.ForewarnListFragment_GeneratedInjector;
import com.belberix.shield.police.ui.forewarn.RecycleLogFragment_GeneratedInjector;
import com.belberix.shield.police.ui.forewarn.RescueLogActivity_GeneratedInjector;
import com.belberix.shield.police.ui.forewarn.ResidentFeedbackFragment_GeneratedInjector;
import com.belberix.shield.police.ui.forewarn.SearchActivity_GeneratedInjector;
import com.belberix.shield.police.ui.forewarn.SuffererFamilyFragment_GeneratedInjector;
import com.belberix.shield.police.ui.forewarn.SuffererForewarnListFragment_GeneratedInjector;
import com.belberix.shield.police.ui.forewarn.SuffererLogFragment_GeneratedInjector;
import com.belberix.shield.police.ui.news.DefraudDetailActivity_GeneratedInjector;
import com.belberix.shield.police.ui.news.DefraudNewsFragment_GeneratedInjector;
import com.belberix.shield.police.ui.news.DefraudsSecretFragment_GeneratedInjector;
import com.belberix.shield.police.ui.news.NewsBrowserActivity_GeneratedInjector;
import com.belberix.shield.police.ui.news.NewsContainerFragment_GeneratedInjector;
import com.belberix.shield.police.ui.news.NewsFlowFragment_GeneratedInjector;
import com.belberix.shield.police.ui.news.RecentRiskFragment_GeneratedInjector;
import com.belberix.shield.police.ui.news.RiskDetailActivity_GeneratedInjector;
import com.belberix.shield.police.ui.news.RiskListActivity_GeneratedInjector;
import com.belberix.shield.police.ui.statistics.NACAPoliceFragment_GeneratedInjector;
import com.belberix.shield.police.ui.statistics.NACAStatisticsActivity_GeneratedInjector;
import com.belberix.shield.police.ui.statistics.NACAUnitFragment_GeneratedInjector;
import com.belberix.shield.police.ui.statistics.OrgPopularStatisticsActivity_GeneratedInjector;
import com.belberix.shield.police.ui.statistics.OrgStatisticsActivity_GeneratedInjector;
import com.belberix.shield.police.ui.statistics.PoliceDetailActivity_GeneratedInjector;
import com.belberix.shield.police.ui.statistics.PolicemanPopularActivity_GeneratedInjector;
import com.belberix.shield.police.ui.statistics.StatisticsDataFragment_GeneratedInjector;
import com.belberix.shield.police.ui.statistics.StatisticsHomeActivity_GeneratedInjector;
import com.belberix.shield.police.ui.statistics.TrendFragment_GeneratedInjector;
import com.belberix.shield.police.ui.statistics.TrendStatisticsActivity_GeneratedInjector;
import com.belberix.shield.police.ui.tipoff.TipOffActivity_GeneratedInjector;
import com.belberix.shield.police.ui.tipoff.TipoffDetailActivity_GeneratedInjector;
import com.belberix.shield.police.ui.tipoff.TipoffManageActivity_GeneratedInjector;
import com.belberix.shield.police.ui.tools.AssociationCorporationFragment_GeneratedInjector;
import com.belberix.shield.police.ui.tools.BreakupDetailActivity_GeneratedInjector;
import com.belberix.shield.police.ui.tools.BreakupPubHistoryFragment_GeneratedInjector;
import com.belberix.shield.police.ui.tools.BreakupPublicFragment_GeneratedInjector;
import com.belberix.shield.police.ui.tools.BreakupSearchActivity_GeneratedInjector;
import com.belberix.shield.police.ui.tools.EnterpriseActivity_GeneratedInjector;
import com.belberix.shield.police.ui.tools.ExecutionResultActivity_GeneratedInjector;
import com.belberix.shield.police.ui.tools.JudicialExpertiseActivity_GeneratedInjector;
import com.belberix.shield.police.ui.tools.PhoneCheckActivity_GeneratedInjector;
import com.belberix.shield.police.ui.tools.PhoneCheckResultActivity_GeneratedInjector;
import com.belberix.shield.police.ui.tools.QrcodeResultActivity_GeneratedInjector;
import com.belberix.shield.police.ui.tools.QrcodeScanActivity_GeneratedInjector;
import com.belberix.shield.police.ui.tools.SearchNewsActivity_GeneratedInjector;
import com.belberix.shield.police.ui.tools.SearchResultActivity_GeneratedInjector;
import com.belberix.shield.police.ui.tools.SearchToolActivity_GeneratedInjector;
import com.belberix.shield.police.ui.tools.SearchToolInputActivity_GeneratedInjector;
import com.belberix.shield.police.ui.tools.ShellCorporationActivity_GeneratedInjector;
import com.belberix.shield.police.ui.tools.ToolFragment_GeneratedInjector;
import com.belberix.shield.police.viewmodels.AssistantViewModel_HiltModules;
import com.belberix.shield.police.viewmodels.BaseViewModel_HiltModules;
import com.belberix.shield.police.viewmodels.BillboardViewModel_HiltModules;
import com.belberix.shield.police.viewmodels.BindViewModel_HiltModules;
import com.belberix.shield.police.viewmodels.DefraudNewsViewModel_HiltModules;
import com.belberix.shield.police.viewmodels.DownloadViewModel_HiltModules;
import com.belberix.shield.police.viewmodels.EnterpriseViewModel_HiltModules;
import com.belberix.shield.police.viewmodels.FeedbackViewModel_HiltModules;
import com.belberix.shield.police.viewmodels.ForewarnViewModel_HiltModules;
import com.belberix.shield.police.viewmodels.GuideViewModel_HiltModules;
import com.belberix.shield.police.viewmodels.MainViewModel_HiltModules;
import com.belberix.shield.police.viewmodels.NewsViewModel_HiltModules;
import com.belberix.shield.police.viewmodels.QrcodeViewModel_HiltModules;
import com.belberix.shield.police.viewmodels.RescueLogViewModel_HiltModules;
import com.belberix.shield.police.viewmodels.SearchResultViewModel_HiltModules;
import com.belberix.shield.police.viewmodels.SearchToolInputViewModel_HiltModules;
import com.belberix.shield.police.viewmodels.SearchToolViewModel_HiltModules;
import com.belberix.shield.police.viewmodels.SearchViewModel_HiltModules;
import com.belberix.shield.police.viewmodels.SecretViewModel_HiltModules;
import com.belberix.shield.police.viewmodels.SettingViewModel_HiltModules;
import com.belberix.shield.police.viewmodels.SocialCodeViewModel_HiltModules;
import com.belberix.shield.police.viewmodels.SplashScreenViewModel_HiltModules;
import com.belberix.shield.police.viewmodels.StatisticsViewModel_HiltModules;
import com.belberix.shield.police.viewmodels.TipOffViewModel_HiltModules;
import com.belberix.shield.police.viewmodels.ToolViewModel_HiltModules;
import com.belberix.shield.police.viewmodels.UserLogViewModel_HiltModules;
import com.belberix.shield.police.viewmodels.UserViewModel_HiltModules;
import com.belberix.shield.police.viewmodels.account.AccountViewModel_HiltModules;
import com.belberix.shield.police.viewmodels.forewarn.CallbackDetailViewModel_HiltModules;
import com.belberix.shield.police.viewmodels.forewarn.ForewarnListViewModel_HiltModules;
import com.belberix.shield.police.viewmodels.forewarn.MediaPlayerViewModel_HiltModules;
import com.belberix.shield.police.viewmodels.statistics.PopularStatisticsViewModel_HiltModules;
import com.belberix.shield.police.viewmodels.statistics.UserOrgViewModel_HiltModules;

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
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Holder for the nested component and module types; it has no state or behaviour of its own, and
 * all wiring lives in the annotations on the nested types.
 */
public final class App_HiltComponents {
  /**
   * Private so the holder is never instantiated; the nested static types are reached by name, such
   * as App_HiltComponents.SingletonC.
   */
  private App_HiltComponents() {
  }

  @Component(
      modules = {
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          ApplicationContextModule.class,
          PreferenceModule.class,
          DatabaseModule.class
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
   * Child of ActivityRetainedC that is built once for each ViewModel Hilt creates. Each
   * BindsModule listed here supplies the provider for one view model type, and
   * HiltWrapper_HiltViewModelFactory_ViewModelModule adds the library's own bindings for the
   * factory. ViewModelFactoriesEntryPoint is how the factory reads the provider map after building
   * this component. Each view model named here also has its KeyModule in ActivityRetainedC's list;
   * a type present in only one of the two lists would leave the factory with a key but no
   * provider, or a provider it never looks up.
   */
  @Subcomponent(
      modules = {
          AccountViewModel_HiltModules.BindsModule.class,
          AssistantViewModel_HiltModules.BindsModule.class,
          BaseViewModel_HiltModules.BindsModule.class,
          BillboardViewModel_HiltModules.BindsModule.class,
          BindViewModel_HiltModules.BindsModule.class,
          CallbackDetailViewModel_HiltModules.BindsModule.class,
          DefraudNewsViewModel_HiltModules.BindsModule.class,
          DownloadViewModel_HiltModules.BindsModule.class,
          EnterpriseViewModel_HiltModules.BindsModule.class,
          FeedbackViewModel_HiltModules.BindsModule.class,
          ForewarnListViewModel_HiltModules.BindsModule.class,
          ForewarnViewModel_HiltModules.BindsModule.class,
          GuideViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          MainViewModel_HiltModules.BindsModule.class,
          MediaPlayerViewModel_HiltModules.BindsModule.class,
          NewsViewModel_HiltModules.BindsModule.class,
          PopularStatisticsViewModel_HiltModules.BindsModule.class,
          QrcodeViewModel_HiltModules.BindsModule.class,
          RescueLogViewModel_HiltModules.BindsModule.class,
          SearchResultViewModel_HiltModules.BindsModule.class,
          SearchToolInputViewModel_HiltModules.BindsModule.class,
          SearchToolViewModel_HiltModules.BindsModule.class,
          SearchViewModel_HiltModules.BindsModule.class,
          SecretViewModel_HiltModules.BindsModule.class,
          SettingViewModel_HiltModules.BindsModule.class,
          SocialCodeViewModel_HiltModules.BindsModule.class,
          SplashScreenViewModel_HiltModules.BindsModule.class,
          StatisticsViewModel_HiltModules.BindsModule.class,
          TipOffViewModel_HiltModules.BindsModule.class,
          ToolViewModel_HiltModules.BindsModule.class,
          UserLogViewModel_HiltModules.BindsModule.class,
          UserOrgViewModel_HiltModules.BindsModule.class,
          UserViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // Builder that HiltViewModelFactory uses each time it needs a ViewModel; the inherited
    // ViewModelComponentBuilder methods take the per-model inputs before build() is called.
    // ViewModelCBuilderModule binds it to that interface type.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Component for one activity, built while that activity is injected and child of
   * ActivityRetainedC, so it sees retained and singleton bindings. Each *_GeneratedInjector it
   * implements gives one activity type its inject method. Implementing them all lets one component
   * type serve every activity listed. FragmentCBuilderModule and ViewCBuilderModule make FragmentC
   * and ViewC its children. The HiltWrapper activity modules and
   * DefaultViewModelFactories.ActivityEntryPoint supply the ViewModel factory an activity uses,
   * and the two builder entry points let the fragment and view managers obtain child builders from
   * an activity's component.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  public abstract static class ActivityC implements AboutUsActivity_GeneratedInjector,
      GuideActivity_GeneratedInjector,
      MainActivity_GeneratedInjector,
      PhotoBrowserActivity_GeneratedInjector,
      PolicyBrowserActivity_GeneratedInjector,
      SplashScreenActivity_GeneratedInjector,
      WebBrowserActivity_GeneratedInjector,
      AccountManagerActivity_GeneratedInjector,
      BillboardActivity_GeneratedInjector,
      Face2CodeActivity_GeneratedInjector,
      Face2PropagandaActivity_GeneratedInjector,
      PersonalSocialCodeActivity_GeneratedInjector,
      PhoneBindActivity_GeneratedInjector,
      PropagandaBillboardActivity_GeneratedInjector,
      PropagandaStatisticsActivity_GeneratedInjector,
      SettingActivity_GeneratedInjector,
      SignInActivity_GeneratedInjector,
      SignInScanActivity_GeneratedInjector,
      VerifyCodeActivity_GeneratedInjector,
      AssistantHomeActivity_GeneratedInjector,
      CaseCodeActivity_GeneratedInjector,
      CaseDetailActivity_GeneratedInjector,
      CreateCaseActivity_GeneratedInjector,
      RollbackResultActivity_GeneratedInjector,
      CallbackDetailActivity_GeneratedInjector,
      FeedbackActivity_GeneratedInjector,
      ForewarnDetailActivity_GeneratedInjector,
      RescueLogActivity_GeneratedInjector,
      SearchActivity_GeneratedInjector,
      DefraudDetailActivity_GeneratedInjector,
      NewsBrowserActivity_GeneratedInjector,
      RiskDetailActivity_GeneratedInjector,
      RiskListActivity_GeneratedInjector,
      NACAStatisticsActivity_GeneratedInjector,
      OrgPopularStatisticsActivity_GeneratedInjector,
      OrgStatisticsActivity_GeneratedInjector,
      PoliceDetailActivity_GeneratedInjector,
      PolicemanPopularActivity_GeneratedInjector,
      StatisticsHomeActivity_GeneratedInjector,
      TrendStatisticsActivity_GeneratedInjector,
      TipOffActivity_GeneratedInjector,
      TipoffDetailActivity_GeneratedInjector,
      TipoffManageActivity_GeneratedInjector,
      BreakupDetailActivity_GeneratedInjector,
      BreakupSearchActivity_GeneratedInjector,
      EnterpriseActivity_GeneratedInjector,
      ExecutionResultActivity_GeneratedInjector,
      JudicialExpertiseActivity_GeneratedInjector,
      PhoneCheckActivity_GeneratedInjector,
      PhoneCheckResultActivity_GeneratedInjector,
      QrcodeResultActivity_GeneratedInjector,
      QrcodeScanActivity_GeneratedInjector,
      SearchNewsActivity_GeneratedInjector,
      SearchResultActivity_GeneratedInjector,
      SearchToolActivity_GeneratedInjector,
      SearchToolInputActivity_GeneratedInjector,
      ShellCorporationActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Reached from ActivityRetainedC through ActivityComponentBuilderEntryPoint;
    // ActivityComponentManager calls it and binds the Activity instance before build().
    // ActivityCBuilderModule binds it to the ActivityComponentBuilder interface, which is the type
    // the manager asks for.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Component that outlives configuration changes of an activity and is the parent of ActivityC
   * and ViewModelC, which it registers through ActivityCBuilderModule and ViewModelCBuilderModule.
   * The KeyModule of each view model lives here rather than in ViewModelC because the factory must
   * know whether a requested class is a Hilt view model before it builds a ViewModelC.
   * HiltWrapper_ActivityRetainedComponentManager_LifecycleModule and the lifecycle entry point
   * expose the retained lifecycle object for this component.
   */
  @Subcomponent(
      modules = {
          AccountViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          AssistantViewModel_HiltModules.KeyModule.class,
          BaseViewModel_HiltModules.KeyModule.class,
          BillboardViewModel_HiltModules.KeyModule.class,
          BindViewModel_HiltModules.KeyModule.class,
          CallbackDetailViewModel_HiltModules.KeyModule.class,
          DefraudNewsViewModel_HiltModules.KeyModule.class,
          DownloadViewModel_HiltModules.KeyModule.class,
          EnterpriseViewModel_HiltModules.KeyModule.class,
          FeedbackViewModel_HiltModules.KeyModule.class,
          ForewarnListViewModel_HiltModules.KeyModule.class,
          ForewarnViewModel_HiltModules.KeyModule.class,
          GuideViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          MainViewModel_HiltModules.KeyModule.class,
          MediaPlayerViewModel_HiltModules.KeyModule.class,
          NewsViewModel_HiltModules.KeyModule.class,
          PopularStatisticsViewModel_HiltModules.KeyModule.class,
          QrcodeViewModel_HiltModules.KeyModule.class,
          RescueLogViewModel_HiltModules.KeyModule.class,
          SearchResultViewModel_HiltModules.KeyModule.class,
          SearchToolInputViewModel_HiltModules.KeyModule.class,
          SearchToolViewModel_HiltModules.KeyModule.class,
          SearchViewModel_HiltModules.KeyModule.class,
          SecretViewModel_HiltModules.KeyModule.class,
          SettingViewModel_HiltModules.KeyModule.class,
          SocialCodeViewModel_HiltModules.KeyModule.class,
          SplashScreenViewModel_HiltModules.KeyModule.class,
          StatisticsViewModel_HiltModules.KeyModule.class,
          TipOffViewModel_HiltModules.KeyModule.class,
          ToolViewModel_HiltModules.KeyModule.class,
          UserLogViewModel_HiltModules.KeyModule.class,
          UserOrgViewModel_HiltModules.KeyModule.class,
          UserViewModel_HiltModules.KeyModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Fetched from SingletonC through the ActivityRetainedComponentBuilder entry point;
    // ActivityRetainedCBuilderModule makes that interface type resolve to this builder.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Component for one Android service, child of SingletonC. It lists no modules and no injectors,
   * so it offers only its parents' bindings plus whatever the builder binds, and no service type
   * can be injected by it as written here.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    /**
     * ServiceComponentManager obtains this through ServiceComponentBuilderEntryPoint on
     * SingletonC; ServiceCBuilderModule binds it to ServiceComponentBuilder.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Component for a view attached directly to an activity, child of ActivityC through
   * ViewCBuilderModule. Like ServiceC it has no modules and implements no injectors, so it adds
   * nothing but the bound View to what ActivityC already provides.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * ViewComponentManager asks ActivityC for this through ViewComponentBuilderEntryPoint;
     * ViewCBuilderModule binds it to ViewComponentBuilder.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Component for one fragment, child of ActivityC, so a fragment sees activity, retained and
   * singleton bindings. Each *_GeneratedInjector it implements gives one fragment type its inject
   * method. DefaultViewModelFactories.FragmentEntryPoint supplies the fragment's ViewModel
   * factory. ViewWithFragmentCBuilderModule registers ViewWithFragmentC as its child, and
   * ViewWithFragmentComponentBuilderEntryPoint lets views inside a fragment fetch that child's
   * builder.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements GuideFragment_GeneratedInjector,
      HomeFragment_GeneratedInjector,
      PersonalFragment_GeneratedInjector,
      ActGuideFragment_GeneratedInjector,
      CaseListFragment_GeneratedInjector,
      CallbackRecordFragment_GeneratedInjector,
      CallerRobotFragment_GeneratedInjector,
      ForewarnFragment_GeneratedInjector,
      ForewarnListFragment_GeneratedInjector,
      RecycleLogFragment_GeneratedInjector,
      ResidentFeedbackFragment_GeneratedInjector,
      SuffererFamilyFragment_GeneratedInjector,
      SuffererForewarnListFragment_GeneratedInjector,
      SuffererLogFragment_GeneratedInjector,
      DefraudNewsFragment_GeneratedInjector,
      DefraudsSecretFragment_GeneratedInjector,
      NewsContainerFragment_GeneratedInjector,
      NewsFlowFragment_GeneratedInjector,
      RecentRiskFragment_GeneratedInjector,
      NACAPoliceFragment_GeneratedInjector,
      NACAUnitFragment_GeneratedInjector,
      StatisticsDataFragment_GeneratedInjector,
      TrendFragment_GeneratedInjector,
      AssociationCorporationFragment_GeneratedInjector,
      BreakupPubHistoryFragment_GeneratedInjector,
      BreakupPublicFragment_GeneratedInjector,
      ToolFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // FragmentComponentManager obtains this from ActivityC through
    // FragmentComponentBuilderEntryPoint and binds the Fragment before build();
    // FragmentCBuilderModule binds it to FragmentComponentBuilder.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Component for a view that lives inside a fragment, child of FragmentC, so unlike ViewC it can
   * also see fragment-level bindings. It declares no modules and implements no injectors.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Reached through ViewWithFragmentComponentBuilderEntryPoint on FragmentC;
     * ViewWithFragmentCBuilderModule binds it to ViewWithFragmentComponentBuilder.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Installed in SingletonC. Naming ActivityRetainedC in subcomponents is what makes it a child of
   * SingletonC; the same pattern repeats in every builder module below.
   */
  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * Aliases the concrete builder to the library interface, so the retained-component manager can
     * request ActivityRetainedComponentBuilder without knowing this app's types. Without it the
     * entry point on SingletonC would have no binding to return.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, which makes ViewModelC a child of the retained component and
   * not of an activity, so view models cannot depend on activity-scoped bindings.
   */
  @dagger.Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * Lets HiltViewModelFactory ask for ViewModelComponentBuilder and receive ViewModelC.Builder.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, placing ActivityC directly under the retained component so
   * each new activity component can reuse the retained bindings.
   */
  @dagger.Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * Backs ActivityComponentBuilderEntryPoint on ActivityRetainedC by resolving
     * ActivityComponentBuilder to ActivityC.Builder.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed in SingletonC, so services hang directly off the root and do not pass through any
   * activity component.
   */
  @dagger.Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Backs ServiceComponentBuilderEntryPoint on SingletonC by resolving ServiceComponentBuilder
     * to ServiceC.Builder.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Installed in ActivityC, making ViewC a child of the activity component.
   */
  @dagger.Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * Backs ViewComponentBuilderEntryPoint on ActivityC by resolving ViewComponentBuilder to
     * ViewC.Builder.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in ActivityC, making FragmentC a child of the activity component.
   */
  @dagger.Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * Backs FragmentComponentBuilderEntryPoint on ActivityC by resolving FragmentComponentBuilder
     * to FragmentC.Builder.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed in FragmentC, the only module it lists, so ViewWithFragmentC is the deepest
   * component in the tree.
   */
  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * Backs ViewWithFragmentComponentBuilderEntryPoint on FragmentC by resolving
     * ViewWithFragmentComponentBuilder to ViewWithFragmentC.Builder.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }
}
