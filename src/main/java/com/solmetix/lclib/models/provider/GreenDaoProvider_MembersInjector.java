/*
 * Dagger members injector that sets GreenDaoProvider.mDaoSession from a Provider<DaoSession>.
 * GreenDaoProvider's constructor reaches it through DaoSessionComponent.inject. The provider is
 * asked once per injectMembers call, and the session it yields at that moment is stored.
 */
package com.solmetix.lclib.models.provider;

import com.solmetix.lclib.models.dao.DaoSession;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GreenDaoProvider_MembersInjector implements MembersInjector<GreenDaoProvider> {
    private final Provider<DaoSession> mDaoSessionProvider;

    public GreenDaoProvider_MembersInjector(Provider<DaoSession> mDaoSessionProvider) {
        // Java assertions run only when enabled with -ea. Otherwise a null provider is stored here
        // and fails later, at get().
        assert mDaoSessionProvider != null;
        this.mDaoSessionProvider = mDaoSessionProvider;
    }

    @Override
    public void injectMembers(GreenDaoProvider instance) {
        // A null target fails fast with a clear message instead of failing at the field write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.mDaoSession = mDaoSessionProvider.get();
    }

    public static MembersInjector<GreenDaoProvider> create(Provider<DaoSession> mDaoSessionProvider) {
        return new GreenDaoProvider_MembersInjector(mDaoSessionProvider);
    }
}
