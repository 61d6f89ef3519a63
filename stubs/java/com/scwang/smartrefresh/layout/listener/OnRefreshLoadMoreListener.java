// Stand-in for SmartRefreshLayout v1 (com.scwang.smartrefresh.layout, not served by Maven
// Central): told when the user pulls down (refresh) or up / to the end of the list (load more).
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshLoadMoreListener {

    void onRefresh(RefreshLayout refreshLayout);

    void onLoadMore(RefreshLayout refreshLayout);
}
