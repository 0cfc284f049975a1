/*
 * Supplies OnlineSearchModel instances for injection. get(), provideInstance() and
 * newOnlineSearchModel() each build a new model, which starts a new search; create() returns the
 * single shared factory.
 */
package com.dallatia.camviewplus.serverlist;

import dagger.internal.Factory;

public final class OnlineSearchModel_Factory implements Factory<OnlineSearchModel> {
  private static final OnlineSearchModel_Factory INSTANCE = new OnlineSearchModel_Factory();

  @Override
  public OnlineSearchModel get() {
    return provideInstance();
  }

  public static OnlineSearchModel provideInstance() {
    return new OnlineSearchModel();
  }

  public static OnlineSearchModel_Factory create() {
    return INSTANCE;
  }

  public static OnlineSearchModel newOnlineSearchModel() {
    return new OnlineSearchModel();
  }
}
