/*
 * Posts each emitted document page to templateListLiveData and advances the view model's page
 * counter.
 */
package com.zenvobex.lawyer.vm

import com.zenvobex.lawyer.entity.MyDocInfo
import com.zenvobex.library.common.network.base.PageData
import kotlinx.coroutines.flow.FlowCollector

class MineViewModelGetTemplateListCollector(private val viewModel: MineViewModel): FlowCollector<PageData<MyDocInfo>> {

    override suspend fun emit(value: PageData<MyDocInfo>) {
        viewModel.templateListLiveData.postValue(
            value.apply {
                // Records the current page, e.g. 3, before the counter advances to 4.
                this.page = viewModel.page
            }
        )
        viewModel.page = viewModel.page + 1
    }

}
