/*
 * Finds the generated ViewBinding classes by listing the named package directories on the test
 * class path. It then calls each class's static inflate(LayoutInflater, ViewGroup, Boolean)
 * against a throwaway parent inside a plain AppCompatActivity. Failures are collected instead of
 * thrown, so one run reports every broken binding together as one joined text.
 */
package com.taltanix.bw.databinding

import com.taltanix.bw.AppTestRunner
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

/**
 * Inflates every compiled ViewBinding class of the app and its libraries: each layout must hold the views its binding
 * looks up ("Missing required view with ID" otherwise).
 */
@RunWith(AppTestRunner::class)
class BindingsInflateTest {

    private val packages = listOf(
        "com/taltanix/bw/databinding", "com/taltanix/bw/root/databinding", "com/mivenix/odds/databinding",
        "com/mivenix/predictions/databinding", "com/applandeo/materialcalendarview/databinding"
    )

    /**
     * Only file-protocol resources are listed, so classes packed in jars are skipped. One
     * directory can sit under several class path roots, which is why the list is made distinct.
     */
    private fun bindingClasses(): List<Class<*>> = packages.flatMap { dir ->
        javaClass.classLoader!!.getResources(dir).toList()
            .filter { it.protocol == "file" }
            .flatMap { File(it.toURI()).listFiles().orEmpty().toList() }
            .map { it.name }
            .filter { it.endsWith("Binding.class") }
            .map { Class.forName(dir.replace('/', '.') + "." + it.removeSuffix(".class")) }
    }.distinct() - ActivityMainBinding::class.java // its nav host starts the app's screens: the start test shows it

    @Test
    fun everyBindingInflatesWithItsViews() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val inflater = LayoutInflater.from(activity)
        val classes = bindingClasses()
        // Reflection wraps the binding's own exception in InvocationTargetException. The report
        // walks the cause chain to its innermost throwable.
        val failures = classes.mapNotNull { cls ->
            val inflate = cls.getMethod(
                "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
            )
            try {
                // attachToParent is false, so the FrameLayout only supplies layout params and
                // never receives the inflated view.
                inflate.invoke(null, inflater, FrameLayout(activity), false)
                null
            } catch (e: InvocationTargetException) {
                "${cls.simpleName}: ${generateSequence(e.targetException) { it.cause }.last()}"
            }
        }
        // Stops the next assertion from passing on an empty scan. More than 250 binding classes
        // must be found.
        assertEquals(true, classes.size > 250)
        // Comparing against "" makes the assertion message list every failing binding, one per
        // line.
        assertEquals("", failures.joinToString("\n"))
    }
}
