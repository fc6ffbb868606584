/*
 * Feeds synthetic swipes to a bare view whose OnSwipeTouchListener records each left or right
 * callback, checking which motions count as swipes.
 */
package valvadex.ai_Odukabdulbasit.Fetih_Suresi

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class OnSwipeTouchListenerTest {
    private val swipes = mutableListOf<String>()
    private val view = View(RuntimeEnvironment.getApplication()).apply {
        setOnTouchListener(object : OnSwipeTouchListener() {
            override fun onSwipeRight() { swipes += "right" }
            override fun onSwipeLeft() { swipes += "left" }
        })
    }

    @Test
    fun longFastHorizontalMotionIsASwipe() {
        swipe(view, 300f, 40f)
        swipe(view, -300f, -40f)
        assertEquals(listOf("right", "left"), swipes)
    }

    @Test
    fun verticalShortOrSlowMotionIsNone() {
        // A mostly vertical move, a 90 px move in 20 ms and a 150 px move over two seconds must
        // each produce no callback.
        swipe(view, 200f, 300f)
        swipe(view, -90f, millis = 20)
        swipe(view, 150f, millis = 2000)
        assertEquals(emptyList<String>(), swipes)
    }
}
