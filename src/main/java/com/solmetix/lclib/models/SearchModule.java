/*
 * Per-user search history in the SearchHistory table, one row per user and key with a Times
 * counter. searchKeyMarked counts a search, getTopHistorySearchKeys returns the most counted keys,
 * and deleteSearchHistory removes a user's rows. All three map a null user id to one shared
 * visitor key, so every search without a user id shares one history.
 */
package com.solmetix.lclib.models;

import com.solmetix.lclib.models.component.DaggerGreenDaoComponent;
import com.solmetix.lclib.models.component.GreenDaoComponent;
import com.solmetix.lclib.models.dao.SearchHistory;
import com.solmetix.lclib.models.dao.SearchHistoryDao;
import com.solmetix.lclib.state.SearchState;

import de.greenrobot.dao.query.DeleteQuery;
import de.greenrobot.dao.query.QueryBuilder;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SearchModule implements SearchState {
    /**
     * User_id value written and matched whenever userId is null.
     */
    final String userVisitor = "#userVisitor";
    @Inject
    SearchHistoryDao searchHistoryDao;

    public SearchModule(){
        GreenDaoComponent component = DaggerGreenDaoComponent.create();
        component.inject(this);
    }

    @Override
    public List<String> getTopHistorySearchKeys(String userId, int count) {
        String searchUser = userId;
        if(searchUser == null){
            searchUser = userVisitor;
        }
        QueryBuilder<SearchHistory> queryBuilder = searchHistoryDao.queryBuilder().where(SearchHistoryDao.Properties.User_id.eq(searchUser)).orderDesc(SearchHistoryDao.Properties.Times);
        List<SearchHistory> records;
        // Keeps at most count keys, highest Times first. count must not be negative, since then
        // subList throws. Example: five rows and count 3 give the three most-searched keys.
        if(queryBuilder.list().size() > count){
            records = queryBuilder.list().subList(0, count);
        }else{
            records = queryBuilder.list();
        }
        List<String> results = new ArrayList<>();
        for(SearchHistory history : records){
            results.add(history.getSearchKey());
        }
        return results;
    }

    @Override
    public void searchKeyMarked(String userId, String searchKey) {
        String userKey = userId;
        if(userId == null) {
            userKey = userVisitor;
        }
        QueryBuilder<SearchHistory> queryBuilder = searchHistoryDao.queryBuilder().where(SearchHistoryDao.Properties.SearchKey.eq(searchKey)).where(SearchHistoryDao.Properties.User_id.eq(userKey)) ;
        SearchHistory sh = null;
        // Matches on both key and user, so the same key counted by two users gets two rows.
        // Example: marking one key twice for one user leaves one row with Times 2.
        if(queryBuilder.list().size() > 0){
            sh = queryBuilder.list().get(0);
            sh.setTimes(sh.getTimes() + 1);
            searchHistoryDao.update(sh);
        }else{
            sh = new SearchHistory();
            sh.setTimes(1);
            sh.setUser_id(userKey);
            sh.setSearchKey(searchKey);
            searchHistoryDao.insert(sh);
        }
    }

    @Override
    public void deleteSearchHistory(String userId) {
        String mUserId = userId;
        if(mUserId == null){
            mUserId = userVisitor;
        }
        QueryBuilder<SearchHistory> qb = searchHistoryDao.queryBuilder().where(SearchHistoryDao.Properties.User_id.eq(mUserId));
        DeleteQuery<SearchHistory> bd = qb.buildDelete();
        // Deletes in SQL without detaching, so DAO entities already loaded for these rows stay in
        // its identity scope.
        bd.executeDeleteWithoutDetachingEntities();
    }
}
