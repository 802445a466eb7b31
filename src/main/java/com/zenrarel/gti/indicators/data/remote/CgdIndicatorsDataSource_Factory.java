/*
 * Lets the dependency graph build a CgdIndicatorsDataSource from a provided CgdIndicatorsService.
 * get asks the held provider for a service and passes it to newInstance, which calls the
 * constructor. create wraps a provider into a factory, and newInstance can be called directly when
 * a service is already at hand.
 */
package com.zenrarel.gti.indicators.data.remote;

import com.zenrarel.gti.indicators.api.CgdIndicatorsService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Unscoped: every get call builds a new data source around the service its provider gives.
 */
public final class CgdIndicatorsDataSource_Factory implements Factory<CgdIndicatorsDataSource> {
  private final Provider<CgdIndicatorsService> serviceProvider;

  public CgdIndicatorsDataSource_Factory(Provider<CgdIndicatorsService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public CgdIndicatorsDataSource get() {
    // The provider is asked on every call, so whether data sources share one service depends only
    // on that provider's own scope.
    return newInstance(serviceProvider.get());
  }

  public static CgdIndicatorsDataSource_Factory create(
      Provider<CgdIndicatorsService> serviceProvider) {
    return new CgdIndicatorsDataSource_Factory(serviceProvider);
  }

  public static CgdIndicatorsDataSource newInstance(CgdIndicatorsService service) {
    return new CgdIndicatorsDataSource(service);
  }
}
