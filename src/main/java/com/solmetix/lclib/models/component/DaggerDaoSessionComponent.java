/*
 * Implements DaoSessionComponent: a DaoSessionProvider module yields one DaoSession per component,
 * cached by ScopedProvider, and a members injector places it into any GreenDaoProvider passed to
 * inject. Several GreenDaoProvider objects injected by one component therefore share the same
 * session.
 */
package com.solmetix.lclib.models.component;

import com.solmetix.lclib.models.dao.DaoSession;
import com.solmetix.lclib.models.provider.DaoSessionProvider;
import com.solmetix.lclib.models.provider.DaoSessionProvider_ProvideDaoSessionFactory;
import com.solmetix.lclib.models.provider.GreenDaoProvider;
import com.solmetix.lclib.models.provider.GreenDaoProvider_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

public final class DaggerDaoSessionComponent implements DaoSessionComponent {
  private Provider<DaoSession> provideDaoSessionProvider;
  private MembersInjector<GreenDaoProvider> greenDaoProviderMembersInjector;

  private DaggerDaoSessionComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static DaoSessionComponent create() {
    return builder().build();
  }

  private void initialize(final Builder builder) {

    // The session is created on its first request, not here, and is reused for every later
    // injection through this component.
    this.provideDaoSessionProvider =
        ScopedProvider.create(
            DaoSessionProvider_ProvideDaoSessionFactory.create(builder.daoSessionProvider));

    // Created after the session provider because it captures that field's current value.
    this.greenDaoProviderMembersInjector =
        GreenDaoProvider_MembersInjector.create(provideDaoSessionProvider);
  }

  @Override
  public void inject(GreenDaoProvider greenDaoProvider) {
    greenDaoProviderMembersInjector.injectMembers(greenDaoProvider);
  }

  public static final class Builder {
    private DaoSessionProvider daoSessionProvider;

    private Builder() {}

    public DaoSessionComponent build() {
      // A default DaoSessionProvider is used unless the setter supplied one, and the setter
      // rejects null.
      if (daoSessionProvider == null) {
        this.daoSessionProvider = new DaoSessionProvider();
      }
      return new DaggerDaoSessionComponent(this);
    }

    public Builder daoSessionProvider(DaoSessionProvider daoSessionProvider) {
      if (daoSessionProvider == null) {
        throw new NullPointerException("daoSessionProvider");
      }
      this.daoSessionProvider = daoSessionProvider;
      return this;
    }
  }
}
