/*
 * Persists the user registration request and response as JSON strings in preferences under two
 * fixed keys, and reads them back. Every call launches a GlobalScope coroutine on the IO
 * dispatcher, so none of them blocks the caller. Loads hand their parsed result to the given
 * callback on the main dispatcher. Saves return before the write has happened.
 */
package com.taltanix.bw.component.function

import com.taltanix.bw.data.models.predictor.UserRegisterPost
import com.taltanix.bw.data.models.predictor.UserRegisterResponse
import com.mivenix.favourites.wrapper.GsonWrapper
import com.mivenix.favourites.wrapper.PreferenceWrapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object UserComponent {

    private const val REGISTER_POST_KEY = "REGISTER_POST_KEY"
    private const val REGISTER_RESPONSE_KEY = "REGISTER_RESPONSE_KEY"

    /**
     * Callback for loadRegisterPost; it is called on the main dispatcher with whatever the
     * converter produced from the stored string.
     */
    interface UserRegisterPostInterface {
        fun loaded(post: UserRegisterPost?)
    }

    interface UserRegisterResponseInterface {
        fun loaded(response: UserRegisterResponse?)
    }

    fun loadRegisterPost(objectInterface: UserRegisterPostInterface) {
        // GlobalScope ties this work to no lifecycle, so the callback can arrive after the caller
        // has gone away.
        GlobalScope.launch(Dispatchers.IO) {
            val string = PreferenceWrapper.getString(REGISTER_POST_KEY)
            val registerPost = GsonWrapper.convertStringToObject(string, UserRegisterPost::class.java)
            // Switches to the main dispatcher so the callback may touch UI state.
            withContext(Dispatchers.Main) {
                objectInterface.loaded(registerPost)
            }
        }
    }

    fun loadRegisterResponse(objectInterface: UserRegisterResponseInterface) {
        GlobalScope.launch(Dispatchers.IO) {
            val string = PreferenceWrapper.getString(REGISTER_RESPONSE_KEY)
            val registerPost = GsonWrapper.convertStringToObject(string, UserRegisterResponse::class.java)
            withContext(Dispatchers.Main) {
                objectInterface.loaded(registerPost)
            }
        }
    }

    fun saveRegisterPost(registerPost: UserRegisterPost?) {
        // Each save runs in its own coroutine, so a load started right after this call is not
        // ordered after the write and may read the older value.
        GlobalScope.launch(Dispatchers.IO) {
            val string = GsonWrapper.convertObjectToString(registerPost)
            PreferenceWrapper.saveString(REGISTER_POST_KEY, string)
        }
    }

    fun saveRegisterResponse(registerResponse: UserRegisterResponse?) {
        GlobalScope.launch(Dispatchers.IO) {
            val string = GsonWrapper.convertObjectToString(registerResponse)
            PreferenceWrapper.saveString(REGISTER_RESPONSE_KEY, string)
        }
    }

}
