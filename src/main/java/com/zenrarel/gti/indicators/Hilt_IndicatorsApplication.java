/*
 * Supplies the application's root component by way of an ApplicationComponentManager whose
 * supplier wraps this application in an ApplicationContextModule. That context is what every
 * context-based provider in the tree receives, including the database and network providers.
 * componentManager and generatedComponent are final, so subclasses cannot replace the component
 * source.
 */
package com.zenrarel.gti.indicators;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Builds the SingletonC component on first use and injects the application before its onCreate
 * runs.
 */
public abstract class Hilt_IndicatorsApplication extends BaseIndicatorsApplication implements GeneratedComponentManagerHolder {
  /**
   * The supplier builds the root only when generatedComponent first asks for it; the manager then
   * holds on to that component.
   */
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerIndicatorsApplication_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_IndicatorsApplication.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    // Each call goes through the same manager, so callers share one root component.
    return this.componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    ((IndicatorsApplication_GeneratedInjector) generatedComponent()).injectIndicatorsApplication(UnsafeCasts.<IndicatorsApplication>unsafeCast(this));
    // Runs after injection, so code in the superclass and later subclass steps can already use
    // injected fields.
    super.onCreate();
  }
}
