/*
 * Callback for creating a reply comment. It tags a successful response with the parent comment id
 * taken from the original request and posts it on the view model's replyCommentsResponse. Any
 * other reply posts the view model's unknown-error text to errorResponse.
 */
package com.taltanix.bw.io.viewmodel

import com.taltanix.bw.api.retrofit.BaseRetrofitApi
import com.taltanix.bw.data.models.user.graphql.comments.UserCreateReplyComment
import com.mivenix.favourites.wrapper.AnalyticsWrapper

class UserGraphQlViewModelCreateReplyCommentClosure(private val userCreateReplyComment: UserCreateReplyComment, private val viewModel: UserGraphQlViewModel) : BaseRetrofitApi.ResponseInterface
{
	override fun onResponse(any: Any?)
	{
		if (any is UserCreateReplyComment.Response)
		{
			AnalyticsWrapper.trackEvent("user_comments_network", "get_comments_success")

			// Skipped when data is null; the response is still posted, just without the parent id.
			any.data?.also { data ->
				data.parentCommentId = userCreateReplyComment.variables.parentId
			}

			viewModel.replyCommentsResponse.postValue(any)
		}
		else
		{
			AnalyticsWrapper.trackEvent("user_comments_network", "get_comments_error")
			viewModel.errorResponse.postValue(viewModel.getUnknownError())
		}
	}
}
