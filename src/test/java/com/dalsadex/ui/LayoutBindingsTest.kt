package com.dalsadex.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.lang.reflect.InvocationTargetException

/** Every layout inflates through its binding class, under the app's theme, with each view of its type. */
@RunWith(RobolectricTestRunner::class)
class LayoutBindingsTest {
    /**
     * Bindings whose layout can't inflate here, each with what it waits for: an app view class that is still missing,
     * or the screen whose fragment the layout names (the fragment reads that screen's intent).
     */
    private val waiting = mapOf("BaseProductBinding" to "ProductActivity")

    @Test
    fun everyBindingInflatesItsLayout() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.App_Theme)
        val activity = controller.setup().get()
        val inflater = activity.layoutInflater

        val names = bindingClassNames()
        assertTrue("no binding classes found", names.size > 100)
        val failures = names.filterNot { it in waiting }.mapNotNull { name ->
            val cls = Class.forName("com.dalsadex.ui.databinding.$name")
            try {
                val inflate = cls.getMethod(
                    "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
                )
                val binding = inflate.invoke(null, inflater, FrameLayout(activity), false)
                cls.getMethod("getRoot").invoke(binding) as View
                null
            } catch (e: InvocationTargetException) {
                "$name: ${e.targetException}"
            }
        }
        assertEquals("", failures.joinToString("\n"))
    }

    private fun bindingClassNames(): List<String> {
        val dir = javaClass.classLoader!!.getResource("com/dalsadex/ui/databinding")!!
        return File(dir.toURI()).list()!!
            .filter { it.endsWith("Binding.class") }
            .map { it.removeSuffix(".class") }
            .sorted()
    }
}
