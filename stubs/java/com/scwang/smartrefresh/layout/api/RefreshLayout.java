// Stand-in for SmartRefreshLayout v1 (com.scwang.smartrefresh.layout, not served by Maven
// Central): the refresh layout as its listeners see it.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {

    RefreshLayout finishRefresh(boolean success);

    RefreshLayout finishLoadMore(boolean success);
}
