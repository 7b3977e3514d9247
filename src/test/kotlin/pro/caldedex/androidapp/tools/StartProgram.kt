package pro.caldedex.androidapp.tools

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import caldedex.standin.TestBackend
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import pro.caldedex.androidapp.App

/**
 * Not a test (Surefire skips the name): the program's start under Robolectric. The real App is
 * created, the launcher activity starts, and then each activity that the previous one starts, in
 * turn; each screen's views and texts are printed. The backend stand-in (TestBackend.server) runs on
 * a free port behind the host setting. Run it through [StartProgramMain] (the README's start command).
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = App::class)
class StartProgram {

    private val server = TestBackend.server

    @Test
    fun start() {
        val context = RuntimeEnvironment.getApplication()
        var intent: Intent? = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setPackage(context.packageName)
        val launcher = context.packageManager.queryIntentActivities(intent!!, 0).firstOrNull()
            ?: throw AssertionError("no launcher activity in the manifest")
        intent.setClassName(context, launcher.activityInfo.name)
        val seen = HashSet<String>()
        // Each screen is followed by the one it starts; a screen started twice ends the walk.
        while (intent != null && seen.add(intent.component!!.className)) {
            @Suppress("UNCHECKED_CAST")
            val cls = Class.forName(intent.component!!.className) as Class<out Activity>
            val activity = Robolectric.buildActivity(cls, intent).setup().get()
            ShadowLooper.idleMainLooper()
            println("== screen: ${cls.name}" + (intent.data?.let { "  data=$it" } ?: "") +
                (if (activity.isFinishing) "  (finished)" else ""))
            print(activity.window.decorView, 1)
            intent = shadowOf(activity).nextStartedActivity
        }
    }

    private fun print(v: View, depth: Int) {
        val line = StringBuilder("  ".repeat(depth)).append(v.javaClass.simpleName)
        if (v.id != View.NO_ID) {
            line.append(" #").append(runCatching { v.resources.getResourceEntryName(v.id) }.getOrDefault(v.id.toString()))
        }
        if (v.visibility != View.VISIBLE) line.append(" (hidden)")
        if (v is TextView && !v.text.isNullOrEmpty()) line.append(" \"").append(v.text).append('"')
        println(line)
        if (v is ViewGroup) for (i in 0 until v.childCount) print(v.getChildAt(i), depth + 1)
    }
}

/** The start command's entry: the backend stand-in on a free port behind the host setting, then [StartProgram]. */
object StartProgramMain {
    @JvmStatic
    fun main(args: Array<String>) {
        println("backend stand-in: ${TestBackend.server.baseUrl()} (qiniu.upload.url=${System.getProperty("qiniu.upload.url")})")
        val result = JUnitCore.runClasses(StartProgram::class.java)
        result.failures.forEach { println(it.trace) }
        System.exit(if (result.wasSuccessful()) 0 else 1)
    }
}
