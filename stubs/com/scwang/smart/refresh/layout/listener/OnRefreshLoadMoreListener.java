// Stand-in for SmartRefreshLayout's listener (its kernel is the app's AdEventDispatcher).
package com.scwang.smart.refresh.layout.listener;

public interface OnRefreshLoadMoreListener extends OnRefreshListener, OnLoadMoreListener {
}
