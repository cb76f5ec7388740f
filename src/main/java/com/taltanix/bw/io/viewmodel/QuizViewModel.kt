/*
 * Fetches the quiz list and single quizzes through MainRetrofitApi and exposes them as LiveData,
 * along with a menu of flag names built from the list. The fetched list is kept in quizListData.
 * Both the menu and the filtered list are derived from it, together with showAll and the selected
 * flag. setFlag changes the flag and re-filters the stored list without a new request, so before
 * getQuizList succeeds it yields a response with no data. Failures from either request post the
 * throwable message to one shared failure LiveData and are recorded in Crashlytics.
 */
package com.taltanix.bw.io.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.taltanix.bw.api.retrofit.BaseRetrofitApi
import com.taltanix.bw.api.retrofit.main.MainRetrofitApi
import com.taltanix.bw.data.models.quiz.QuizIdResponse
import com.taltanix.bw.data.models.quiz.QuizListResponse
import com.taltanix.bw.utils.CoroutinesUtils
import com.mivenix.favourites.utils.StringUtils
import kotlinx.coroutines.launch

class QuizViewModel(application: Application) : AndroidViewModel(application) {

    val quizIdResponseSuccess = MutableLiveData<QuizIdResponse>()
    val quizListResponseSuccess = MutableLiveData<QuizListResponse>()
    val quizListMenu = MutableLiveData<List<String>>()
    val quizResponseFailure = MutableLiveData<String>()
    /**
     * When true, quizzes of every status pass both the menu and the list filters; otherwise only
     * quizzes whose status equals statusActive pass.
     */
    private var showAll = false
    private val statusActive = "ACTIVE"
    /**
     * Selected menu flag. "Global" and "Other" get special handling in filterListQuizzes; any
     * other value is matched case-insensitively against each quiz's flags.
     */
    private var quizListFlag = "Global"
    private var quizListData: QuizListResponse? = null

    fun getQuizList() {
        MainRetrofitApi.getQuizList(responseInterface = object : BaseRetrofitApi.ResponseInterface {
            override fun onResponse(it: Any?) {
                if (it is QuizListResponse) {
                    viewModelScope.launch(CoroutinesUtils.getDispatcherForDataProcessing()) {
                        // Stored before the menu and list are derived, because both read
                        // quizListData rather than the response.
                        quizListData = it
                        val arrayList = getMenuList()
                        val data = filterListQuizzes()
                        quizListMenu.postValue(arrayList)
                        quizListResponseSuccess.postValue(data)
                    }
                }
            }
        }, failureInterface = object : BaseRetrofitApi.FailureInterface {
            // Shared with getQuizId, so this LiveData alone does not tell observers which request
            // failed.
            override fun onFailure(t: Throwable) {
                quizResponseFailure.postValue(t.message)
                FirebaseCrashlytics.getInstance().recordException(t)
            }
        })
    }

    /**
     * Only a QuizIdResponse is posted; any other response type is dropped silently.
     */
    fun getQuizId(quizId: String?) {
        MainRetrofitApi.getQuizId(responseInterface = object : BaseRetrofitApi.ResponseInterface {
            override fun onResponse(it: Any?) {
                if (it is QuizIdResponse) {
                    quizIdResponseSuccess.postValue(it)
                }
            }
        }, failureInterface = object : BaseRetrofitApi.FailureInterface {
            override fun onFailure(t: Throwable) {
                quizResponseFailure.postValue(t.message)
                FirebaseCrashlytics.getInstance().recordException(t)
            }
        }, quizId = quizId)
    }

    private fun filterListQuizzes(): QuizListResponse {
        // Example: with flag "Prize", an ACTIVE quiz flagged "prize" passes because both sides are
        // lowercased. An inactive quiz with the same flag is dropped unless showAll is set. The
        // meta is carried over unchanged.
        val list = quizListData?.data?.filter { quiz ->
            val shouldIncludeBasedOnStatus = quiz.status == statusActive || showAll
            when (quizListFlag) {
                "Global" -> shouldIncludeBasedOnStatus // Only the status filter applies when "Global" is selected
                "Other" -> shouldIncludeBasedOnStatus && quiz.isOther()
                else -> shouldIncludeBasedOnStatus && quiz.flags?.any { flag -> flag.lowercase() == quizListFlag.lowercase() } == true
            }
        }
        return QuizListResponse(quizListData?.meta, list)
    }

    fun getMenuList(): List<String> {
        // The set removes duplicate flags across quizzes. Each flag is capitalized before
        // insertion, so spellings that capitalize the same way collapse to one entry.
        val set = mutableSetOf<String>()
        if (quizListData?.data != null) {
            for (quiz in quizListData!!.data!!) {
                if (quiz.status == statusActive || showAll) {
                    quiz.flags?.let { set.addAll(it.map { s -> StringUtils.capitalizeFirstLetters(s) }) }
                }
            }
        }

        // "Global" first, then "Prize", "Other" last
        val flagComparator = Comparator { flag1: String, flag2: String ->
            when {
                // Flags other than Global, Prize and Other compare as equal, and sortedWith is
                // stable, so they keep the set's first-seen order. Example: [Other, Sport, Global]
                // sorts to [Global, Sport, Other].
                flag1 == "Global" -> -1
                flag2 == "Global" -> 1
                flag1 == "Prize" -> -1
                flag2 == "Prize" -> 1
                flag1 == "Other" -> 1
                flag2 == "Other" -> -1
                else -> 0
            }
        }

        // Convert set to list and sort
        return set.toList().sortedWith(flagComparator)
    }

    /**
     * Runs on the data-processing dispatcher and only re-filters the stored list; the menu is not
     * rebuilt.
     */
    fun setFlag(flag: String) {
        viewModelScope.launch(CoroutinesUtils.getDispatcherForDataProcessing()) {
            quizListFlag = flag
            val data = filterListQuizzes()
            quizListResponseSuccess.postValue(data)
        }
    }
}
