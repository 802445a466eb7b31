/*
 * Lets the dependency graph build a CgdIndicatorsRepository from a data source and a DAO. get
 * draws one value from each held provider and hands both to newInstance, which calls the
 * constructor. create only wraps the two providers, so nothing is resolved until the first get.
 */
package com.zenrarel.gti.indicators.data.repositories;

import com.zenrarel.gti.indicators.data.local.CgdIndicatorDao;
import com.zenrarel.gti.indicators.data.remote.CgdIndicatorsDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Unscoped: every get call builds a new repository from its two providers.
 */
public final class CgdIndicatorsRepository_Factory implements Factory<CgdIndicatorsRepository> {
  /**
   * Despite its name, this provider supplies the CgdIndicatorsDataSource, not the
   * CgdIndicatorsService.
   */
  private final Provider<CgdIndicatorsDataSource> serviceProvider;

  private final Provider<CgdIndicatorDao> daoProvider;

  public CgdIndicatorsRepository_Factory(Provider<CgdIndicatorsDataSource> serviceProvider,
      Provider<CgdIndicatorDao> daoProvider) {
    this.serviceProvider = serviceProvider;
    this.daoProvider = daoProvider;
  }

  @Override
  public CgdIndicatorsRepository get() {
    // The data source is fetched before the DAO, matching the constructor's argument order; both
    // providers are asked anew on each call.
    return newInstance(serviceProvider.get(), daoProvider.get());
  }

  public static CgdIndicatorsRepository_Factory create(
      Provider<CgdIndicatorsDataSource> serviceProvider, Provider<CgdIndicatorDao> daoProvider) {
    return new CgdIndicatorsRepository_Factory(serviceProvider, daoProvider);
  }

  public static CgdIndicatorsRepository newInstance(CgdIndicatorsDataSource service,
      CgdIndicatorDao dao) {
    return new CgdIndicatorsRepository(service, dao);
  }
}
