/*
 * Collects a flow only to drive it, since emit does nothing with a value.
 */
package com.zenvobex.lawyer.vm

import kotlinx.coroutines.flow.FlowCollector

class ServiceViewModelGetIMCustomerCollector : FlowCollector<Any?> {
    // Emitted values are ignored.
    override suspend fun emit(value: Any?) {
    }
}
