/*
 * Dagger members injector for LCatApplicationHelper: it keeps one Provider per injected field and,
 * in injectMembers, assigns each field the result of that provider's get(). Whether get() returns
 * a new or a shared object depends on the provider passed to create. Assignment works only because
 * the target fields are non-private and non-final in the same package.
 */
package com.solmetix.lclib;

import com.solmetix.lclib.business.BusinessProcess;
import com.solmetix.lclib.business.BusinessState;
import com.solmetix.lclib.controller.MainController;
import com.solmetix.lclib.state.ApplicationState;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LCatApplicationHelper_MembersInjector implements MembersInjector<LCatApplicationHelper> {
  private final Provider<ApplicationState> applicationStateProvider;
  private final Provider<MainController> mainControllerProvider;
  private final Provider<BusinessState> businessStateProvider;
  private final Provider<BusinessProcess> businessProcessProvider;

  public LCatApplicationHelper_MembersInjector(
      Provider<ApplicationState> applicationStateProvider,
      Provider<MainController> mainControllerProvider,
      Provider<BusinessState> businessStateProvider,
      Provider<BusinessProcess> businessProcessProvider) {  
    // These asserts run only when assertions are enabled; otherwise a null provider is stored and
    // fails later with a NullPointerException when injectMembers calls get().
    assert applicationStateProvider != null;
    this.applicationStateProvider = applicationStateProvider;  
    assert mainControllerProvider != null;
    this.mainControllerProvider = mainControllerProvider;  
    assert businessStateProvider != null;
    this.businessStateProvider = businessStateProvider;  
    assert businessProcessProvider != null;
    this.businessProcessProvider = businessProcessProvider;
  }

  @Override
  public void injectMembers(LCatApplicationHelper instance) {
    // A null target fails at once with this message instead of at the first field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }  
    // Each get() is called once per injection, in field order, so a second injectMembers call
    // replaces all four references.
    instance.applicationState = applicationStateProvider.get();  
    instance.mainController = mainControllerProvider.get();  
    instance.businessState = businessStateProvider.get();  
    instance.businessProcess = businessProcessProvider.get();
  }

  public static MembersInjector<LCatApplicationHelper> create(
      Provider<ApplicationState> applicationStateProvider,
      Provider<MainController> mainControllerProvider,
      Provider<BusinessState> businessStateProvider,
      Provider<BusinessProcess> businessProcessProvider) {  
    return new LCatApplicationHelper_MembersInjector(
        applicationStateProvider,
        mainControllerProvider,
        businessStateProvider,
        businessProcessProvider);
  }
}
