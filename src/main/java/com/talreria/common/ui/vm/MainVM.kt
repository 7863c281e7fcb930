/*
 * Hands tab refresh requests to observers through two LiveData channels: refreshApi always posts a
 * request with refresh set to true on refreshApiData, while refreshUi posts the caller's flag on
 * refreshUiData, and each call builds a new TabRefreshData.
 */
package com.talreria.common.ui.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class MainVM : ViewModel() {

    val refreshUiData: MutableLiveData<TabRefreshData> by lazy { MutableLiveData() }
    val refreshApiData: MutableLiveData<TabRefreshData> by lazy { MutableLiveData() }


    /**
     * @param tabIndex tab下标
     */
    fun refreshApi(tabIndex: Int) {
        TabRefreshData().apply {
            this.tabIndex = tabIndex
            this.refresh = true
        }.also {
            // Assigning value must happen on the main thread; active observers receive this object
            // at once.
            refreshApiData.value = it
        }
    }

    /**
     * @param tabIndex tab下标
     * @param refresh 是否需要刷新数据
     */
    fun refreshUi(tabIndex: Int, refresh: Boolean) {
        TabRefreshData().apply {
            this.tabIndex = tabIndex
            this.refresh = refresh
        }.also {
            refreshUiData.value = it
        }
    }

    class TabRefreshData {
        var tabIndex = 0
        var refresh = false
    }


}
