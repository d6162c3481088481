/*
 * Declares the Dagger component tree used to inject this app. SingletonC is the root and parents
 * ActivityRetainedC and ServiceC; ActivityRetainedC parents ActivityC and ViewModelC; ActivityC
 * parents FragmentC and ViewC; FragmentC parents ViewWithFragmentC. A parent learns about a child
 * only through one of the builder modules at the bottom, whose @Binds maps the child's Builder to
 * Hilt's generic builder type so the runtime component managers can reach it through the
 * entry-point interfaces the parent implements. Components are built top down, because each
 * child's builder comes from its parent, and bindings installed higher up, such as those from
 * ApiModule, HttpClient and ApplicationContextModule in SingletonC, are visible to every
 * descendant. An activity or fragment is injected only when the matching component implements its
 * *_GeneratedInjector interface.
 */
package com.zenvobex.lawyer.common.base;

import com.zenvobex.lawyer.MainActivity_GeneratedInjector;
import com.zenvobex.lawyer.common.network.ApiModule;
import com.zenvobex.lawyer.common.network.HttpClient;
import com.zenvobex.lawyer.ui.find.FindFragment_GeneratedInjector;
import com.zenvobex.lawyer.ui.find.NewsChildFragment_GeneratedInjector;
import com.zenvobex.lawyer.ui.find.NewsFragment_GeneratedInjector;
import com.zenvobex.lawyer.ui.find.NewsVideoActivity_GeneratedInjector;
import com.zenvobex.lawyer.ui.find.SearchFindActivity_GeneratedInjector;
import com.zenvobex.lawyer.ui.home.AboutVideoActivity_GeneratedInjector;
import com.zenvobex.lawyer.ui.home.HomeFragment_GeneratedInjector;
import com.zenvobex.lawyer.ui.home.LawyerListActivity_GeneratedInjector;
import com.zenvobex.lawyer.ui.home.PresentDetailActivity_GeneratedInjector;
import com.zenvobex.lawyer.ui.home.SalonDetailActivity_GeneratedInjector;
import com.zenvobex.lawyer.ui.home.SalonListActivity_GeneratedInjector;
import com.zenvobex.lawyer.ui.home.appeal.AppealActivity_GeneratedInjector;
import com.zenvobex.lawyer.ui.home.contract.ContractDetailActivity_GeneratedInjector;
import com.zenvobex.lawyer.ui.home.contract.ContractFragmentOwned_GeneratedInjector;
import com.zenvobex.lawyer.ui.home.contract.ContractFragmentUnowned_GeneratedInjector;
import com.zenvobex.lawyer.ui.home.contract.ContractFragment_GeneratedInjector;
import com.zenvobex.lawyer.ui.home.contract.ContractLibraryActivity_GeneratedInjector;
import com.zenvobex.lawyer.ui.home.contract.ContractPageActivity_GeneratedInjector;
import com.zenvobex.lawyer.ui.login.LoginActivity_GeneratedInjector;
import com.zenvobex.lawyer.ui.login.LoginFragment_GeneratedInjector;
import com.zenvobex.lawyer.ui.login.SplashActivity_GeneratedInjector;
import com.zenvobex.lawyer.ui.message.ChatActivity_GeneratedInjector;
import com.zenvobex.lawyer.ui.message.MessageFragment_GeneratedInjector;
import com.zenvobex.lawyer.ui.mine.CouponsActivity_GeneratedInjector;
import com.zenvobex.lawyer.ui.mine.EnrollmentDetailActivity_GeneratedInjector;
import com.zenvobex.lawyer.ui.mine.EnrollmentListActivity_GeneratedInjector;
import com.zenvobex.lawyer.ui.mine.InvalidCouponActivity_GeneratedInjector;
import com.zenvobex.lawyer.ui.mine.InvalidCouponFragment_GeneratedInjector;
import com.zenvobex.lawyer.ui.mine.MineFragment_GeneratedInjector;
import com.zenvobex.lawyer.ui.mine.MyAppealActivity_GeneratedInjector;
import com.zenvobex.lawyer.ui.mine.SystemNoticeActivity_GeneratedInjector;
import com.zenvobex.lawyer.ui.mine.TemplateListActivity_GeneratedInjector;
import com.zenvobex.lawyer.ui.mine.UserInfoActivity_GeneratedInjector;
import com.zenvobex.lawyer.ui.mine.UserInfoChangeActivity_GeneratedInjector;
import com.zenvobex.lawyer.ui.mine.welfare.BenefitDetailActivity_GeneratedInjector;
import com.zenvobex.lawyer.ui.mine.welfare.BenefitListActivity_GeneratedInjector;
import com.zenvobex.lawyer.ui.mine.welfare.ConsultActivity_GeneratedInjector;
import com.zenvobex.lawyer.ui.order.OrderDetailActivity_GeneratedInjector;
import com.zenvobex.lawyer.ui.order.OrderListActivity_GeneratedInjector;
import com.zenvobex.lawyer.ui.order.OrderResultActivity_GeneratedInjector;
import com.zenvobex.lawyer.ui.order.address.AddressActivity_GeneratedInjector;
import com.zenvobex.lawyer.ui.order.address.AddressAddFragment_GeneratedInjector;
import com.zenvobex.lawyer.ui.order.address.AddressListFragment_GeneratedInjector;
import com.zenvobex.lawyer.ui.order.advisor.AppointLawyerActivity_GeneratedInjector;
import com.zenvobex.lawyer.ui.order.advisor.BillActivity_GeneratedInjector;
import com.zenvobex.lawyer.ui.order.advisor.BillPersonActivity_GeneratedInjector;
import com.zenvobex.lawyer.ui.order.advisor.CompanyEditActivity_GeneratedInjector;
import com.zenvobex.lawyer.ui.order.advisor.CompanyEditMiniActivity_GeneratedInjector;
import com.zenvobex.lawyer.ui.order.advisor.CouponChooseActivity_GeneratedInjector;
import com.zenvobex.lawyer.ui.order.advisor.OrderAdvisorActivity_GeneratedInjector;
import com.zenvobex.lawyer.ui.order.advisor.OrderAdvisorCancelActivity_GeneratedInjector;
import com.zenvobex.lawyer.ui.order.advisor.TeamworkLawyerActivity_GeneratedInjector;
import com.zenvobex.lawyer.ui.order.contract.ContractOrderActivity_GeneratedInjector;
import com.zenvobex.lawyer.ui.order.contract.ContractOrderCancelActivity_GeneratedInjector;
import com.zenvobex.lawyer.ui.order.option.OptionDetailActivity_GeneratedInjector;
import com.zenvobex.lawyer.ui.order.option.OptionOrderActivity_GeneratedInjector;
import com.zenvobex.lawyer.ui.order.option.OptionOrderCancelActivity_GeneratedInjector;
import com.zenvobex.lawyer.ui.order.salon.SalonOrderActivity_GeneratedInjector;
import com.zenvobex.lawyer.ui.order.salon.SalonOrderCancelActivity_GeneratedInjector;
import com.zenvobex.lawyer.ui.order.urgent.UrgentOrderActivity_GeneratedInjector;
import com.zenvobex.lawyer.ui.order.urgent.UrgentOrderCancelActivity_GeneratedInjector;
import com.zenvobex.lawyer.ui.service.FragmentBought_GeneratedInjector;
import com.zenvobex.lawyer.ui.service.LawyerActivity_GeneratedInjector;
import com.zenvobex.lawyer.ui.service.ServiceFragmentList_GeneratedInjector;
import com.zenvobex.lawyer.ui.service.ServiceFragment_GeneratedInjector;
import com.zenvobex.lawyer.ui.service.ServiceListActivity_GeneratedInjector;
import com.zenvobex.lawyer.ui.service.SwitchListActivity_GeneratedInjector;
import com.zenvobex.lawyer.ui.service.company.CompanyChangeActivity_GeneratedInjector;
import com.zenvobex.lawyer.ui.service.company.CompanyDetailActivity_GeneratedInjector;
import com.zenvobex.lawyer.ui.service.company.CompanyMaterialActivity_GeneratedInjector;
import com.zenvobex.lawyer.ui.service.company.MaterialFragment_GeneratedInjector;
import com.zenvobex.lawyer.ui.service.contract.MyContractActivity_GeneratedInjector;
import com.zenvobex.lawyer.ui.service.contract.WebDownloadActivity_GeneratedInjector;
import com.zenvobex.lawyer.ui.service.detail.CommunicationRecordActivity_GeneratedInjector;
import com.zenvobex.lawyer.ui.service.detail.EvaluationActivity_GeneratedInjector;
import com.zenvobex.lawyer.ui.service.detail.FileRecordActivity_GeneratedInjector;
import com.zenvobex.lawyer.ui.service.detail.ServiceDetailActivity_GeneratedInjector;
import com.zenvobex.lawyer.ui.service.detail.ServiceDetailConsultActivity_GeneratedInjector;
import com.zenvobex.lawyer.ui.service.detail.ServiceRecordActivity_GeneratedInjector;
import com.zenvobex.lawyer.ui.service.detail.ServiceRecordFragment_GeneratedInjector;
import com.zenvobex.lawyer.ui.service.detail.SubmitRecordActivity_GeneratedInjector;
import com.zenvobex.lawyer.ui.service.detail.SubmitRecordConsultActivity_GeneratedInjector;
import com.zenvobex.lawyer.ui.service.edit.PersonInfoDetailActivity_GeneratedInjector;
import com.zenvobex.lawyer.ui.service.launch.LaunchContractCheckActivity_GeneratedInjector;
import com.zenvobex.lawyer.ui.service.launch.LaunchContractDraftActivity_GeneratedInjector;
import com.zenvobex.lawyer.ui.service.launch.LaunchLetterActivity_GeneratedInjector;
import com.zenvobex.lawyer.ui.service.launch.LaunchPolicyActivity_GeneratedInjector;
import com.zenvobex.lawyer.ui.service.launch.LaunchReserveActivity_GeneratedInjector;
import com.zenvobex.lawyer.ui.service.launch.LaunchRulesActivity_GeneratedInjector;
import com.zenvobex.lawyer.ui.service.launch.consult.DirectionActivity_GeneratedInjector;
import com.zenvobex.lawyer.ui.service.report.ReportActivity_GeneratedInjector;
import com.zenvobex.lawyer.ui.service.report.ReportDetailActivity_GeneratedInjector;
import com.zenvobex.lawyer.ui.setting.AboutActivity_GeneratedInjector;
import com.zenvobex.lawyer.ui.setting.AccountVerificationFragment_GeneratedInjector;
import com.zenvobex.lawyer.ui.setting.FeedbackActivity_GeneratedInjector;
import com.zenvobex.lawyer.ui.setting.LogoutActivity_GeneratedInjector;
import com.zenvobex.lawyer.ui.setting.LogoutNotificationFragment_GeneratedInjector;
import com.zenvobex.lawyer.ui.setting.ModifyPhoneActivity_GeneratedInjector;
import com.zenvobex.lawyer.ui.setting.SettingActivity_GeneratedInjector;
import com.zenvobex.lawyer.ui.work.FragmentVideo_GeneratedInjector;
import com.zenvobex.lawyer.ui.work.MainLawyerActivity_GeneratedInjector;
import com.zenvobex.lawyer.ui.work.MineLawyerFragment_GeneratedInjector;
import com.zenvobex.lawyer.ui.work.RoomActivity_GeneratedInjector;
import com.zenvobex.lawyer.ui.work.RoomListActivity_GeneratedInjector;
import com.zenvobex.lawyer.ui.work.RoomReceiveActivity_GeneratedInjector;
import com.zenvobex.lawyer.vm.BenefitViewModel_HiltModules;
import com.zenvobex.lawyer.vm.ChatViewModel_HiltModules;
import com.zenvobex.lawyer.vm.ContractViewModel_HiltModules;
import com.zenvobex.lawyer.vm.FindViewModel_HiltModules;
import com.zenvobex.lawyer.vm.HomeViewModel_HiltModules;
import com.zenvobex.lawyer.vm.LawyerViewModel_HiltModules;
import com.zenvobex.lawyer.vm.LoginViewModel_HiltModules;
import com.zenvobex.lawyer.vm.MineViewModel_HiltModules;
import com.zenvobex.lawyer.vm.OrderViewModel_HiltModules;
import com.zenvobex.lawyer.vm.ServiceViewModel_HiltModules;
import com.zenvobex.lawyer.vm.WorkViewModel_HiltModules;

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
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_FragmentEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelFactoriesEntryPoint;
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
 * Holds the nested component, builder and module types as static members; the outer class itself
 * carries no state or behaviour.
 */
public final class BaseApplication_HiltComponents {
  /**
   * Private so the holder is never instantiated; callers only reference its nested types.
   */
  private BaseApplication_HiltComponents() {
  }

  /**
   * Component for views that need fragment bindings, made a child of FragmentC by
   * ViewWithFragmentCBuilderModule. It implements no view injector interfaces, so it injects no
   * view class itself and only exposes what FragmentC and its ancestors provide.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent  {
    /**
     * Extending ViewWithFragmentComponentBuilder lets ViewComponentManager build this component
     * from a fragment context without knowing the concrete class.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {}
  }

  /**
   * Fragment-level component, one per injected fragment, made a child of ActivityC by
   * FragmentCBuilderModule. Each *_GeneratedInjector it implements adds an inject method for that
   * fragment; for example, when HomeFragment attaches, FragmentComponentManager gets a
   * FragmentComponentBuilder from ActivityC, builds a FragmentC and calls the HomeFragment
   * injector on it. The ViewWithFragmentComponentBuilderEntryPoint lets views inside the fragment
   * reach ViewWithFragmentC's builder, and the fragment entry point hands out the default
   * ViewModel factory.
   */
  @Subcomponent(
      modules =  {
          ViewWithFragmentCBuilderModule.class
      }
  )
  public abstract static class FragmentC implements FindFragment_GeneratedInjector,
      NewsChildFragment_GeneratedInjector,
      NewsFragment_GeneratedInjector,
      HomeFragment_GeneratedInjector,
      ContractFragmentOwned_GeneratedInjector,
      ContractFragmentUnowned_GeneratedInjector,
      ContractFragment_GeneratedInjector,
      LoginFragment_GeneratedInjector,
      MessageFragment_GeneratedInjector,
      InvalidCouponFragment_GeneratedInjector,
      MineFragment_GeneratedInjector,
      AddressAddFragment_GeneratedInjector,
      AddressListFragment_GeneratedInjector,
      FragmentBought_GeneratedInjector,
      ServiceFragmentList_GeneratedInjector,
      ServiceFragment_GeneratedInjector,
      MaterialFragment_GeneratedInjector,
      ServiceRecordFragment_GeneratedInjector,
      AccountVerificationFragment_GeneratedInjector,
      LogoutNotificationFragment_GeneratedInjector,
      FragmentVideo_GeneratedInjector,
      MineLawyerFragment_GeneratedInjector,
      FragmentComponent,
      HiltWrapper_DefaultViewModelFactories_FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent  {
    // Reached through FragmentCBuilderModule from ActivityC; the fragment instance is supplied to
    // the builder before build, so every FragmentC is tied to one fragment.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {}
  }

  /**
   * Component for views attached directly to an activity, made a child of ActivityC by
   * ViewCBuilderModule. Like ViewWithFragmentC it implements no injector interfaces, so it only
   * carries bindings inherited from ActivityC and above.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent  {
    /**
     * Extending ViewComponentBuilder lets ViewComponentManager, which reaches ActivityC through
     * ViewComponentBuilderEntryPoint, build this component.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {}
  }

  /**
   * Component created per Hilt ViewModel instance, made a child of ActivityRetainedC by
   * ViewModelCBuilderModule. Each *_HiltModules.BindsModule contributes its ViewModel's binding,
   * which HiltWrapper_HiltViewModelFactory_ViewModelModule and the factories entry point expose to
   * the ViewModel factory. Every BindsModule listed here has a KeyModule partner in
   * ActivityRetainedC; dropping one side leaves the factory either unable to recognise the
   * ViewModel class or unable to build it.
   */
  @Subcomponent(
      modules =  {
          BenefitViewModel_HiltModules.BindsModule.class,
          ChatViewModel_HiltModules.BindsModule.class,
          ContractViewModel_HiltModules.BindsModule.class,
          FindViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HomeViewModel_HiltModules.BindsModule.class,
          LawyerViewModel_HiltModules.BindsModule.class,
          LoginViewModel_HiltModules.BindsModule.class,
          MineViewModel_HiltModules.BindsModule.class,
          OrderViewModel_HiltModules.BindsModule.class,
          ServiceViewModel_HiltModules.BindsModule.class,
          WorkViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltWrapper_HiltViewModelFactory_ViewModelFactoriesEntryPoint,
      GeneratedComponent  {
    // The ViewModel's SavedStateHandle is handed to this builder before build, so bindings inside
    // ViewModelC can inject it.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {}
  }

  /**
   * Activity-level component, one per injected activity, made a child of ActivityRetainedC by
   * ActivityCBuilderModule. Its modules make FragmentC and ViewC its children and add activity
   * bindings, including the activity instance and the default ViewModel factory. As a trace:
   * injecting MainActivity first obtains its ActivityRetainedC, gets an ActivityComponentBuilder
   * from it through ActivityComponentBuilderEntryPoint, builds an ActivityC with the activity and
   * calls the MainActivity injector. An activity whose injector interface is absent from this list
   * cannot be injected this way.
   */
  @Subcomponent(
      modules =  {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  public abstract static class ActivityC implements MainActivity_GeneratedInjector,
      NewsVideoActivity_GeneratedInjector,
      SearchFindActivity_GeneratedInjector,
      AboutVideoActivity_GeneratedInjector,
      LawyerListActivity_GeneratedInjector,
      PresentDetailActivity_GeneratedInjector,
      SalonDetailActivity_GeneratedInjector,
      SalonListActivity_GeneratedInjector,
      AppealActivity_GeneratedInjector,
      ContractDetailActivity_GeneratedInjector,
      ContractLibraryActivity_GeneratedInjector,
      ContractPageActivity_GeneratedInjector,
      LoginActivity_GeneratedInjector,
      SplashActivity_GeneratedInjector,
      ChatActivity_GeneratedInjector,
      CouponsActivity_GeneratedInjector,
      EnrollmentDetailActivity_GeneratedInjector,
      EnrollmentListActivity_GeneratedInjector,
      InvalidCouponActivity_GeneratedInjector,
      MyAppealActivity_GeneratedInjector,
      SystemNoticeActivity_GeneratedInjector,
      TemplateListActivity_GeneratedInjector,
      UserInfoActivity_GeneratedInjector,
      UserInfoChangeActivity_GeneratedInjector,
      BenefitDetailActivity_GeneratedInjector,
      BenefitListActivity_GeneratedInjector,
      ConsultActivity_GeneratedInjector,
      OrderDetailActivity_GeneratedInjector,
      OrderListActivity_GeneratedInjector,
      OrderResultActivity_GeneratedInjector,
      AddressActivity_GeneratedInjector,
      AppointLawyerActivity_GeneratedInjector,
      BillActivity_GeneratedInjector,
      BillPersonActivity_GeneratedInjector,
      CompanyEditActivity_GeneratedInjector,
      CompanyEditMiniActivity_GeneratedInjector,
      CouponChooseActivity_GeneratedInjector,
      OrderAdvisorActivity_GeneratedInjector,
      OrderAdvisorCancelActivity_GeneratedInjector,
      TeamworkLawyerActivity_GeneratedInjector,
      ContractOrderActivity_GeneratedInjector,
      ContractOrderCancelActivity_GeneratedInjector,
      OptionDetailActivity_GeneratedInjector,
      OptionOrderActivity_GeneratedInjector,
      OptionOrderCancelActivity_GeneratedInjector,
      SalonOrderActivity_GeneratedInjector,
      SalonOrderCancelActivity_GeneratedInjector,
      UrgentOrderActivity_GeneratedInjector,
      UrgentOrderCancelActivity_GeneratedInjector,
      LawyerActivity_GeneratedInjector,
      ServiceListActivity_GeneratedInjector,
      SwitchListActivity_GeneratedInjector,
      CompanyChangeActivity_GeneratedInjector,
      CompanyDetailActivity_GeneratedInjector,
      CompanyMaterialActivity_GeneratedInjector,
      MyContractActivity_GeneratedInjector,
      WebDownloadActivity_GeneratedInjector,
      CommunicationRecordActivity_GeneratedInjector,
      EvaluationActivity_GeneratedInjector,
      FileRecordActivity_GeneratedInjector,
      ServiceDetailActivity_GeneratedInjector,
      ServiceDetailConsultActivity_GeneratedInjector,
      ServiceRecordActivity_GeneratedInjector,
      SubmitRecordActivity_GeneratedInjector,
      SubmitRecordConsultActivity_GeneratedInjector,
      PersonInfoDetailActivity_GeneratedInjector,
      LaunchContractCheckActivity_GeneratedInjector,
      LaunchContractDraftActivity_GeneratedInjector,
      LaunchLetterActivity_GeneratedInjector,
      LaunchPolicyActivity_GeneratedInjector,
      LaunchReserveActivity_GeneratedInjector,
      LaunchRulesActivity_GeneratedInjector,
      DirectionActivity_GeneratedInjector,
      ReportActivity_GeneratedInjector,
      ReportDetailActivity_GeneratedInjector,
      AboutActivity_GeneratedInjector,
      FeedbackActivity_GeneratedInjector,
      LogoutActivity_GeneratedInjector,
      ModifyPhoneActivity_GeneratedInjector,
      SettingActivity_GeneratedInjector,
      MainLawyerActivity_GeneratedInjector,
      RoomActivity_GeneratedInjector,
      RoomListActivity_GeneratedInjector,
      RoomReceiveActivity_GeneratedInjector,
      ActivityComponent,
      HiltWrapper_DefaultViewModelFactories_ActivityEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent  {
    // Resolved through ActivityCBuilderModule; the activity is given to the builder before build,
    // and the activity bindings from HiltWrapper_ActivityModule are derived from that instance.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {}
  }

  /**
   * Component that outlives configuration changes of one activity: a child of SingletonC and the
   * parent of both ActivityC and ViewModelC. Each *_HiltModules.KeyModule adds a key for its
   * ViewModel to the set the activity and fragment factories consult. For example, when
   * HomeViewModel is requested, the factory finds its key from
   * HomeViewModel_HiltModules.KeyModule, builds a ViewModelC and takes the instance from
   * HomeViewModel_HiltModules.BindsModule there. The lifecycle module and lifecycle entry point
   * expose this component's ActivityRetainedLifecycle.
   */
  @Subcomponent(
      modules =  {
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          BenefitViewModel_HiltModules.KeyModule.class,
          ChatViewModel_HiltModules.KeyModule.class,
          ContractViewModel_HiltModules.KeyModule.class,
          FindViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HomeViewModel_HiltModules.KeyModule.class,
          LawyerViewModel_HiltModules.KeyModule.class,
          LoginViewModel_HiltModules.KeyModule.class,
          MineViewModel_HiltModules.KeyModule.class,
          OrderViewModel_HiltModules.KeyModule.class,
          ServiceViewModel_HiltModules.KeyModule.class,
          WorkViewModel_HiltModules.KeyModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent  {
    // ActivityRetainedComponentManager obtains this builder through the entry point on SingletonC
    // and keeps the built component across configuration changes, so state scoped here survives
    // activity recreation while each ActivityC does not.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {}
  }

  /**
   * Component for injected Android services, made a child of SingletonC by ServiceCBuilderModule.
   * It implements no service injector interface, so it only exposes singleton-level bindings.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent  {
    /**
     * Extending ServiceComponentBuilder lets ServiceComponentManager, reaching SingletonC through
     * its entry point, fill in the service and build this component.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {}
  }

  /**
   * A generated component for use in {@link BaseApplication}.
   */
  @Component(
      modules =  {
          ApiModule.class,
          ApplicationContextModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          HttpClient.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements BaseApplication_GeneratedInjector,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent  {
  }

  /**
   * Makes ViewWithFragmentC a child of whichever component installs this module; FragmentC is the
   * only component here that lists it.
   */
  @Module(subcomponents = ViewWithFragmentC.class)
  interface ViewWithFragmentCBuilderModule {
    /**
     * Maps requests for the generic ViewWithFragmentComponentBuilder to ViewWithFragmentC's
     * concrete Builder; without it the builder entry point on FragmentC would have no binding and
     * Dagger would reject the graph.
     */
    @Binds ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed only in ActivityC, so each FragmentC is created from an activity's component and
   * inherits its bindings.
   */
  @Module(subcomponents = FragmentC.class)
  interface FragmentCBuilderModule {
    /**
     * Supplies the FragmentComponentBuilder that FragmentComponentBuilderEntryPoint on ActivityC
     * returns.
     */
    @Binds FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed in ActivityC next to FragmentCBuilderModule, so ViewC is a sibling of FragmentC
   * rather than its child and cannot see fragment bindings.
   */
  @Module(subcomponents = ViewC.class)
  interface ViewCBuilderModule {
    /**
     * Supplies the ViewComponentBuilder that ViewComponentBuilderEntryPoint on ActivityC returns.
     */
    @Binds ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, so ViewModelC sits beside ActivityC and sees only retained and
   * singleton bindings, never activity or fragment ones.
   */
  @Module(subcomponents = ViewModelC.class)
  interface ViewModelCBuilderModule {
    /**
     * The ViewModel factory asks for the generic ViewModelComponentBuilder; this maps that request
     * to ViewModelC.Builder.
     */
    @Binds ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, so the successive ActivityC instances created as an activity
   * is recreated share one retained parent.
   */
  @Module(subcomponents = ActivityC.class)
  interface ActivityCBuilderModule {
    /**
     * Supplies the ActivityComponentBuilder that ActivityComponentBuilderEntryPoint on
     * ActivityRetainedC returns.
     */
    @Binds ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed in SingletonC, making ActivityRetainedC a direct child of the root component.
   */
  @Module(subcomponents = ActivityRetainedC.class)
  interface ActivityRetainedCBuilderModule {
    /**
     * Supplies the builder that the retained-component builder entry point on SingletonC returns
     * to ActivityRetainedComponentManager.
     */
    @Binds ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in SingletonC beside ActivityRetainedCBuilderModule, so services and activities
   * share only singleton-level bindings.
   */
  @Module(subcomponents = ServiceC.class)
  interface ServiceCBuilderModule {
    /**
     * Supplies the ServiceComponentBuilder that ServiceComponentBuilderEntryPoint on SingletonC
     * returns.
     */
    @Binds ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
