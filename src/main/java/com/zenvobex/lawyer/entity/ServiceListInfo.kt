/*
 * Carries a service's list data, adding file, time and record fields on top of the
 * ServiceDetailInfo base.
 */
package com.zenvobex.lawyer.entity

import java.io.Serializable

/**
 * All fields are nullable with null defaults, so a no-argument construction works;
 * serviceRecordInfo may be null rather than empty.
 */
data class ServiceListInfo(
        val type: String? = null,
        val title: String? = null,
        val expectTime: String? = null,
        val finishTime: String? = null,
        val textNum: String? = null,
        val fileNum: String? = null,
        val totalTime: String? = null,
        val fileName: String? = null,
        val filePath: String? = null,
        val isUrgent: String? = null,
        val addDate: String? = null,
        val serviceRecordInfo: List<RecordServiceInfo>? = null,
        val lookFlag: String? = null,
        val taskType: String? = null) :  ServiceDetailInfo(),Serializable
