/*
 * Drives MainActivity as it is opened from the home screen's Arabic button. Swipes on the image
 * must move the page label and the drawable, stopping at page 1 and wrapping from page 5 to page
 * 1. The play button must load the current page's sound, switch between play and pause with
 * matching button drawables, and have its player released when the activity is torn down.
 */
package valvadex.ai_Odukabdulbasit.Fetih_Suresi

import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * ShadowMediaPlayer needs media info for each source it prepares; this gives every source a
     * length of 1000 ms and no preparation delay.
     */
    @Before
    fun media() = ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }

    @Test
    fun swipesTurnPagesWrappingAfterLastAndStoppingAtFirst() {
        val activity = openFromHome<MainActivity>(R.id.arapcaButton).get()
        val image = activity.findViewById<ImageView>(R.id.imageView)
        fun swipeTo(dx: Float, page: Int, drawable: Int) {
            swipe(image, dx)
            assertEquals("Sayfa: $page", activity.findViewById<TextView>(R.id.textView).text.toString())
            assertEquals(drawable, shadowOf(image.drawable).createdFromResId)
        }
        swipeTo(-300f, 1, R.drawable.f1)
        // The expected page is (index + 1) % 5 + 1: index 0 gives 2, and index 4 gives 5 % 5 + 1 =
        // 1, which is the wrap after page 5.
        listOf(R.drawable.f2, R.drawable.f3, R.drawable.f4, R.drawable.f5, R.drawable.f1)
            .forEachIndexed { index, drawable -> swipeTo(300f, (index + 1) % 5 + 1, drawable) }
        swipeTo(300f, 2, R.drawable.f2)
        swipeTo(-300f, 1, R.drawable.f1)
    }

    @Test
    fun playButtonPlaysCurrentPagePausesResumesAndReleasesOnLeaving() {
        val screen = openFromHome<MainActivity>(R.id.arapcaButton)
        val activity = screen.get()
        val first = activity.mediaPlayer
        val button = activity.findViewById<Button>(R.id.playPause)
        swipe(activity.findViewById(R.id.imageView), 300f)
        button.performClick()
        // Playing after a page turn ends the first player and plays a new one on fs2, the sound
        // for page 2.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).state)
        assertTrue(activity.mediaPlayer.isPlaying)
        assertEquals(R.raw.fs2, shadowOf(activity.mediaPlayer).sourceResId)
        assertEquals(R.drawable.me, shadowOf(button.background).createdFromResId)
        button.performClick()
        assertFalse(activity.mediaPlayer.isPlaying)
        assertEquals(R.drawable.vi, shadowOf(button.background).createdFromResId)
        val player = activity.mediaPlayer
        button.performClick()
        assertSame(player, activity.mediaPlayer)
        assertTrue(player.isPlaying && player.isLooping)
        screen.pause().stop().destroy()
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).state)
    }
}
