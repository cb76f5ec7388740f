/*
 * Reads the predictor config from remote config JSON once and caches it. If Gson yields null, an
 * all-null PredictorConfig is cached instead. showPredictor sends the user to the registration
 * form or to the web view, depending on whether a saved registration post exists.
 */
package com.taltanix.bw.component.function

import com.google.gson.Gson
import com.taltanix.bw.data.models.predictor.PredictorConfig
import com.taltanix.bw.data.models.predictor.UserRegisterPost
import com.taltanix.bw.wrapper.NavigationWrapper
import com.taltanix.bw.wrapper.rc.RemoteConfigWrapper

object PredictorComponent {
    private var predictorConfig: PredictorConfig? = null

    fun getPredictorConfig(): PredictorConfig {
        if (predictorConfig == null) {
            predictorConfig = Gson().fromJson(
                RemoteConfigWrapper.predictorConfig,
                PredictorConfig::class.java
            )
        }
        // Covers Gson returning null, so the !! below cannot fail.
        if (predictorConfig == null) {
            predictorConfig = PredictorConfig(null, null, null, null, null, null, null, null)
        }
        return predictorConfig!!
    }

    fun showPredictor() {
        UserComponent.loadRegisterPost(object : UserComponent.UserRegisterPostInterface {
            override fun loaded(registerPost: UserRegisterPost?) {
                // A null post means no saved registration, so the form is shown first.
                if (registerPost == null) {
                    NavigationWrapper.showPredictorForm()
                } else {
                    NavigationWrapper.showPredictorWebView()
                }
            }
        })
    }
}
