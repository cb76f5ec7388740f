package com.taltanix.bw.databinding

import android.app.Application
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import java.io.File
import java.lang.reflect.InvocationTargetException
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Inflates every compiled ViewBinding class of the app and its libraries: each layout must hold the views its binding
 * looks up ("Missing required view with ID" otherwise).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // the manifest's App (com.taltanix.bw.app.App) doesn't compile yet
class BindingsInflateTest {

    private val packages = listOf(
        "com/taltanix/bw/databinding", "com/taltanix/bw/root/databinding", "com/mivenix/odds/databinding",
        "com/mivenix/predictions/databinding", "com/applandeo/materialcalendarview/databinding"
    )

    // A class a layout names (a fragment in android:name) whose source is still on build/excluded.txt can't load yet
    private val notCompiledYet = File("build/excluded.txt").readLines()
        .map { it.trim().removeSuffix(".kt").removeSuffix(".java").replace('/', '.') }.toSet()

    private fun bindingClasses(): List<Class<*>> = packages.flatMap { dir ->
        javaClass.classLoader!!.getResources(dir).toList()
            .filter { it.protocol == "file" }
            .flatMap { File(it.toURI()).listFiles().orEmpty().toList() }
            .map { it.name }
            .filter { it.endsWith("Binding.class") }
            .map { Class.forName(dir.replace('/', '.') + "." + it.removeSuffix(".class")) }
    }.distinct()

    @Test
    fun everyBindingInflatesWithItsViews() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val inflater = LayoutInflater.from(activity)
        val classes = bindingClasses()
        val failures = classes.mapNotNull { cls ->
            val inflate = cls.getMethod(
                "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
            )
            try {
                inflate.invoke(null, inflater, FrameLayout(activity), false)
                null
            } catch (e: InvocationTargetException) {
                val cause = generateSequence(e.targetException) { it.cause }.last()
                if (cause is ClassNotFoundException && cause.message in notCompiledYet) null
                else "${cls.simpleName}: $cause"
            }
        }
        assertEquals(true, classes.size > 250)
        assertEquals("", failures.joinToString("\n"))
    }
}
