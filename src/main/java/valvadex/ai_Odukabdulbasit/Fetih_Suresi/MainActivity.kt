/*
 * Shows five page images that the user flips through with horizontal swipes, alongside one looping
 * MediaPlayer for the page audio. Swipes change only page, pageNo, the label and the image. The
 * player is swapped lazily in playPause, which compares soundPage with page, so the audio catches
 * up only when play is pressed. The player is created in onCreate, replaced only in playPause and
 * released in onDestroy.
 */
package valvadex.ai_Odukabdulbasit.Fetih_Suresi

import android.annotation.SuppressLint
import android.media.MediaPlayer
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

class MainActivity : AppCompatActivity() {
    lateinit var playPause: Button
    lateinit var imageview: ImageView
    /**
     * Indexed by the same 0-based page as pages, so both arrays must keep five entries in matching
     * order.
     */
    val sounds: Array<Int> = arrayOf(R.raw.fs1, R.raw.fs2, R.raw.fs3, R.raw.fs4, R.raw.fs5)
    val pages: Array<Int> = arrayOf(R.drawable.f1, R.drawable.f2, R.drawable.f3, R.drawable.f4, R.drawable.f5)
    var page: Int = 0
    /**
     * Evaluated once at construction and gives 1; after that the swipe handlers keep it equal to
     * page + 1.
     */
    var pageNo: Int = page + 1
    lateinit var mediaPlayer: MediaPlayer
    /**
     * Page whose sound mediaPlayer holds.
     */
    var soundPage: Int = page

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        imageview = findViewById(R.id.imageView)
        playPause = findViewById(R.id.playPause)
        mediaPlayer = MediaPlayer.create(this, sounds[page])
        mediaPlayer.isLooping = true
        imageview.setOnTouchListener(object : OnSwipeTouchListener() {
            override fun onSwipeRight() {
                // Wraps forward: on the fifth image (page 4), a right swipe returns to page 0,
                // labelled "Sayfa: 1".
                page = if (page == 4) 0 else page + 1
                pageNo = page + 1
                val text: TextView = findViewById(R.id.textView)
                text.text = "Sayfa: " + pageNo
                imageview.setImageResource(pages[page])
            }

            override fun onSwipeLeft() {
                // Does not wrap backward; on page 0 a left swipe just redraws the first page.
                if (page != 0) page--
                pageNo = page + 1
                val text: TextView = findViewById(R.id.textView)
                text.text = "Sayfa: " + pageNo
                imageview.setImageResource(pages[page])
            }
        })
    }

    fun playPause(view: View) {
        if (mediaPlayer.isPlaying) {
            mediaPlayer.pause()
            playPause.setBackgroundResource(R.drawable.vi)
        } else {
            // Builds the player from the current page's sound, so a page changed before pressing
            // play gets its own audio; on the same page the paused player resumes.
            if (soundPage != page) {
                mediaPlayer.release()
                mediaPlayer = MediaPlayer.create(this, sounds[page])
                mediaPlayer.isLooping = true
                soundPage = page
            }
            mediaPlayer.start()
            playPause.setBackgroundResource(R.drawable.me)
        }
    }

    override fun onDestroy() {
        mediaPlayer.release()
        super.onDestroy()
    }
}
