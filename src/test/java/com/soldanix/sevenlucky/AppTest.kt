package com.soldanix.sevenlucky

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Drives the app as a user does: launch screens, click, let the main looper run, read what shows. */
object AppTest {
    val app: Application get() = RuntimeEnvironment.getApplication()

    fun idle(seconds: Long = 0) {
        if (seconds > 0) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun <T : Activity> launch(type: Class<T>, intent: Intent = Intent(app, type)): T {
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        idle()
        return activity
    }

    /** The launcher activity, resolved from the manifest as the host does. */
    fun launchFromLauncher(): Activity {
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        return launch(Class.forName(intent.component!!.className) as Class<Activity>, intent)
    }

    /** The intent of the next activity started, or null. */
    fun nextStarted(): Intent? = shadowOf(app).nextStartedActivity

    /** Starts the activity that the app asked for last, as the host would. */
    fun follow(): Activity {
        val intent = nextStarted() ?: error("no activity was started")
        @Suppress("UNCHECKED_CAST")
        return launch(Class.forName(intent.component!!.className) as Class<Activity>, intent)
    }

    fun click(view: View) {
        view.performClick()
        idle()
    }

    fun toast(): String? = ShadowToast.getTextOfLatestToast()

    /** The dialog showing last, and a click on one of its views. */
    fun dialog(): Dialog = ShadowDialog.getLatestDialog()

    fun clickInDialog(id: Int) = click(dialog().findViewById<View>(id))

    /** The row at position in a list, laid out as on a phone screen. */
    fun rowAt(list: RecyclerView, position: Int): View {
        list.scrollToPosition(position)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** The keys under path, in the database's order. */
    fun keys(path: String): List<String> = snapshot(path).children.map { it.key!! }

    /** The node at path, read once as the app reads it. */
    private fun snapshot(path: String): DataSnapshot {
        var node: DataSnapshot? = null
        FirebaseDatabase.getInstance().getReference(path).addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                node = snapshot
            }

            override fun onCancelled(error: DatabaseError) {}
        })
        idle()
        return node!!
    }

    /** The value at path in the database. */
    fun read(path: String): String? = snapshot(path).getValue(String::class.java)

    fun write(path: String, value: Any?) {
        FirebaseDatabase.getInstance().getReference(path).setValue(value)
        idle()
    }

    /** Opens the screen, uses it, closes it as the host does, and returns how many database listeners it left behind. */
    fun listenersLeftBy(type: Class<out Activity>, use: (Activity) -> Unit = {}): Int {
        val before = listening()
        Robolectric.buildActivity(type).setup().also { idle(); use(it.get()) }.pause().stop().destroy()
        idle()
        return listening() - before
    }

    /** The listeners the app holds on the database now. */
    fun listening(): Int = FirebaseDatabase::class.java.getDeclaredField("listeners").run {
        isAccessible = true
        (get(FirebaseDatabase.getInstance()) as List<*>).size
    }

    /** A signed-in user with the Users/<uid> node SignUpActivity writes; returns the uid. */
    fun signedInUser(points: String = "200", verified: Boolean = true, email: String = "ann@example.com"): String {
        val auth = FirebaseAuth.getInstance()
        auth.createUserWithEmailAndPassword(email, "secret1")
        if (verified) {
            auth.currentUser!!.sendEmailVerification()
            auth.signInWithEmailAndPassword(email, "secret1")
        }
        val uid = auth.currentUser!!.uid
        write("Users/$uid", mapOf("id" to uid, "username" to "Ann", "email" to email, "points" to points, "refers" to "0",
            "phone" to "0300", "address" to "Main Road", "city" to "Lahore", "bio" to "", "imageURL" to "default", "account" to "activated"))
        return uid
    }
}
