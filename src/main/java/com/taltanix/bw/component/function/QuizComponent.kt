/*
 * Opens the quiz menu list, whatever quiz id or prize flag is passed to showQuiz.
 */
package com.taltanix.bw.component.function

import com.taltanix.bw.wrapper.NavigationWrapper

object QuizComponent {

    const val QUIZ_CONTEST_NAME = "Quiz"
    const val QUIZ_CONTEST_ID = "2"

    fun showQuiz(quizId: String?, hasPrize: Boolean) {
        NavigationWrapper.showMenuQuizList()
    }
}
