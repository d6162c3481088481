/*
 * Acts as a factory: each call runs the delegated lambda and returns a new DisposableLiveData for
 * EvaluationOption lists.
 */
package com.zenvobex.lawyer.vm

import com.zenvobex.lawyer.entity.EvaluationOption
import com.zenvobex.library.common.event.DisposableLiveData

object EvaluationOptionLiveDataFactory: () -> DisposableLiveData<List<EvaluationOption>> by {
     DisposableLiveData()
}
