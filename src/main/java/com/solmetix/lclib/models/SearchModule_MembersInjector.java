/*
 * Sets SearchModule's SearchHistoryDao field from its Provider each time injectMembers runs.
 */
package com.solmetix.lclib.models;

import com.solmetix.lclib.models.dao.SearchHistoryDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchModule_MembersInjector implements MembersInjector<SearchModule> {
  private final Provider<SearchHistoryDao> searchHistoryDaoProvider;

  public SearchModule_MembersInjector(Provider<SearchHistoryDao> searchHistoryDaoProvider) {
    // Checked only when Java assertions are enabled.
    assert searchHistoryDaoProvider != null;
    this.searchHistoryDaoProvider = searchHistoryDaoProvider;
  }

  @Override
  public void injectMembers(SearchModule instance) {
    if (instance == null) {
      // A null target throws before the provider is called.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.searchHistoryDao = searchHistoryDaoProvider.get();
  }

  public static MembersInjector<SearchModule> create(
      Provider<SearchHistoryDao> searchHistoryDaoProvider) {
    return new SearchModule_MembersInjector(searchHistoryDaoProvider);
  }
}
