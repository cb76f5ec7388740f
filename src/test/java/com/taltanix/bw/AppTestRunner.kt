package com.taltanix.bw

import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.InstrumentationConfiguration
import org.robolectric.internal.bytecode.Sandbox
import java.lang.reflect.Method

/**
 * Robolectric as the app's host, starting the app the way Android does: a fresh process in which the manifest's
 * content providers are created before App.onCreate (androidx.startup's InitializationProvider hands the favourites
 * library its context there). Robolectric can do it but leaves it off by default.
 */
class AppTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {

    /** One backend stand-in for the run, the same in every sandbox: the app reads its settings when it starts */
    override fun createClassLoaderConfig(method: FrameworkMethod): InstrumentationConfiguration =
        InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method)).doNotAcquireClass(SampleBackend::class.java).build()

    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        // Content providers have to be switched on before super.beforeTest, which creates the
        // application.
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
        // the remote-config stand-in keeps what a fetch activated for the process; a new app's data holds none
        sandbox.robolectricClassLoader.loadClass("com.google.firebase.remoteconfig.FirebaseRemoteConfig").let { config ->
            (config.getDeclaredField("activated").apply { isAccessible = true }.get(config.getMethod("getInstance").invoke(null)) as MutableMap<*, *>).clear()
        }
        // Started after the resets and before super.beforeTest, so the app created there finds the
        // backend running.
        SampleBackend.start()
        super.beforeTest(sandbox, method, bootstrappedMethod)
    }

    /**
     * Sets a static field of the sandbox's copy of the class, loaded through its class loader, not
     * the test's own copy.
     */
    private fun reset(sandbox: Sandbox, className: String, field: String, value: Any?) {
        sandbox.robolectricClassLoader.loadClass(className).getDeclaredField(field)
            .apply { isAccessible = true }.set(null, value)
    }
}
