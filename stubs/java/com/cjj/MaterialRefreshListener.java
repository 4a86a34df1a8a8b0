/*
 * Stand-in for com.cjj.MaterialRefreshListener, the callback of the MaterialRefreshLayout
 * pull-to-refresh library (no registry serves it). Written from this app's callers: they subclass
 * it anonymously, always give onRefresh, and call super.onRefreshLoadMore when they give that one.
 */
package com.cjj;

public abstract class MaterialRefreshListener {

    /** The user pulled the list down past its top. */
    public abstract void onRefresh(MaterialRefreshLayout materialRefreshLayout);

    /** The user pulled the list up past its bottom while load-more is on. */
    public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
    }
}
