/*
 * Builds a new DisposableLiveData of feedback lists each time this no-argument factory is invoked.
 */
package com.zenvobex.lawyer.vm

import com.zenvobex.lawyer.entity.Feedback
import com.zenvobex.library.common.event.DisposableLiveData

internal object FeedbackTypesLiveDataFactory : () -> DisposableLiveData<List<Feedback>> {
    override fun invoke(): DisposableLiveData<List<Feedback>> {
        return DisposableLiveData()
    }
}
