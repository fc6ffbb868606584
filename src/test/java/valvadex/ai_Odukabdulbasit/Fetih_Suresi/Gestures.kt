package valvadex.ai_Odukabdulbasit.Fetih_Suresi

import android.app.Activity
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * Moves a finger dx, dy pixels over the view in the given time, as the touch screen reports it. Twenty
 * moves fill Robolectric's velocity history, which keeps movements of earlier swipes otherwise.
 */
fun swipe(view: View, dx: Float, dy: Float = 0f, millis: Long = 100) {
    val start = SystemClock.uptimeMillis()
    val steps = 20
    fun send(action: Int, step: Int) = view.dispatchTouchEvent(
        MotionEvent.obtain(start, SystemClock.uptimeMillis(), action, 500 + dx * step / steps, 500 + dy * step / steps, 0))
    send(MotionEvent.ACTION_DOWN, 0)
    for (step in 1..steps) {
        SystemClock.sleep(millis / steps)
        send(MotionEvent.ACTION_MOVE, step)
    }
    send(MotionEvent.ACTION_UP, steps)
}

/** Opens a screen as a user does: from the home screen's button with this id. */
inline fun <reified T : Activity> openFromHome(buttonId: Int): ActivityController<T> {
    val home = Robolectric.setupActivity(IlkEkranActivity::class.java)
    home.findViewById<View>(buttonId).performClick()
    return Robolectric.buildActivity(T::class.java, shadowOf(home).nextStartedActivity).setup()
}
