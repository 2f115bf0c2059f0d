/*
 * Immutable holder for one page of daily issues, with the next page URL and the next publish time.
 */
package com.velredor.kotlin.eyepetizer.dialy.model

import com.velredor.kotlin.eyepetizer.provider.model.Issue

/**
 * dialog is typed Any, so its shape is not checked here.
 */
data class DailyModel(
        val dialog: Any,
        val issueList: List<Issue>,
        val newestIssueType: String,
        val nextPageUrl: String,
        val nextPublishTime: Long
)
