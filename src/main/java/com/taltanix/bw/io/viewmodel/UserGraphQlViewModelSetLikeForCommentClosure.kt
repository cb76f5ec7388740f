/*
 * Callback for liking a comment. On a successful UserLikeComment response it logs success and may
 * reload the match's root comments. Other replies are only logged as errors, and nothing is posted
 * to the view model.
 */
package com.taltanix.bw.io.viewmodel

import com.taltanix.bw.api.retrofit.BaseRetrofitApi
import com.taltanix.bw.data.models.user.graphql.comments.UserGetRootComments
import com.taltanix.bw.data.models.user.graphql.comments.UserLikeComment
import com.mivenix.favourites.wrapper.AnalyticsWrapper

class UserGraphQlViewModelSetLikeForCommentClosure(private val getCommentsAfter: Boolean, private val viewModel: UserGraphQlViewModel, private val matchId: String?) : BaseRetrofitApi.ResponseInterface
{
	override fun onResponse(any: Any?)
	{
		if (any is UserLikeComment.Response && any.isSuccessful())
		{
			AnalyticsWrapper.trackEvent("user_comments_network", "set_like_success")

			// The reload goes through the view model, so refreshed comments arrive through its
			// usual root-comments flow.
			if (getCommentsAfter)
				viewModel.getRootComments(UserGetRootComments.createUserGetRootComments(matchId))
		}
		else
		{
			AnalyticsWrapper.trackEvent("user_comments_network", "set_like_error")
		}
	}
}
