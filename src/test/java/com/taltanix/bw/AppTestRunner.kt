package com.taltanix.bw

import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.Sandbox
import java.lang.reflect.Method

/**
 * Robolectric as the app's host, starting the app the way Android does: a fresh process in which the manifest's
 * content providers are created before App.onCreate (androidx.startup's InitializationProvider hands the favourites
 * library its context there). Robolectric can do it but leaves it off by default.
 */
class AppTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {

    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        val environment = (sandbox as AndroidSandbox).testEnvironment
        environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType).invoke(environment, true)
        // each test is a new app start: androidx.startup runs each initializer once a process, WorkManager is made once
        // a process, and Play services read the manifest's com.google.android.gms.version once a process (zzag), which
        // a background job of an earlier app, still running when that app is torn down, may have read as missing
        reset(sandbox, "androidx.startup.AppInitializer", "sInstance", null)
        reset(sandbox, "androidx.work.impl.WorkManagerImpl", "sDefaultInstance", null)
        reset(sandbox, "com.google.android.gms.common.internal.zzag", "zzb", false)
        // the predictor's config and the bottom menu's custom entry are read from the remote config once a process
        reset(sandbox, "com.taltanix.bw.component.function.PredictorComponent", "predictorConfig", null)
        reset(sandbox, "com.taltanix.bw.component.ui.menu.MenuComponent", "customItemStage", null)
        reset(sandbox, "com.taltanix.bw.component.ui.menu.MenuComponent", "customItemUrl", null)
        super.beforeTest(sandbox, method, bootstrappedMethod)
    }

    private fun reset(sandbox: Sandbox, className: String, field: String, value: Any?) {
        sandbox.robolectricClassLoader.loadClass(className).getDeclaredField(field)
            .apply { isAccessible = true }.set(null, value)
    }
}
