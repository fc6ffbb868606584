/*
 * Shows one of five pages of text and plays the current page's audio. The "mealmiOkunusmu" extra
 * chooses whether the text comes from the transliteration array or the meal array. Horizontal
 * swipes on the scroll view move a captured local page index and call sayfaDegistir. That method
 * releases the old player, creates one for the new page and redraws the label and text. Play/pause
 * only toggles the current player, and in meal mode the button is hidden.
 */
package valvadex.ai_Odukabdulbasit.Fetih_Suresi

import android.annotation.SuppressLint
import android.media.MediaPlayer
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ScrollView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

class MealTurkceOkunusuActivity : AppCompatActivity() {
    lateinit var playPauseBtn: Button
    lateinit var trOkunusMealTv: TextView
    lateinit var sayfaNoTextView: TextView
    lateinit var mediaPlayer: MediaPlayer
    var mealmiOkunusumu: String = ""
    lateinit var trOkunuslar: Array<String>
    lateinit var mealler: Array<String>

    val sounds: Array<Int> = arrayOf(R.raw.fs1, R.raw.fs2, R.raw.fs3, R.raw.fs4, R.raw.fs5)

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_meal_turkce_okunusu)
        playPauseBtn = findViewById(R.id.playPauseBtn)
        trOkunusMealTv = findViewById(R.id.trOkunusMealTv)
        sayfaNoTextView = findViewById(R.id.sayfaNoTextView)
        mediaPlayer = MediaPlayer.create(this, sounds[0])
        mediaPlayer.isLooping = true

        // Throws if the activity is started without this extra; "okunus" selects the
        // transliteration text, and any other value selects meal.
        mealmiOkunusumu = intent.getStringExtra("mealmiOkunusmu")!!

        mealler = arrayOf(getString(R.string.meal1), getString(R.string.meal2), getString(R.string.meal3), getString(R.string.meal4), getString(R.string.meal5))
        trOkunuslar = arrayOf(getString(R.string.sayfa1), getString(R.string.sayfa2), getString(R.string.sayfa3), getString(R.string.sayfa4), getString(R.string.sayfa5))

        // Local index that the swipe listener below captures and changes; sayfaDegistir receives
        // it as an argument rather than reading a field.
        var sayfaNo = 0

        sayfaNoTextView.text = "Sayfa: ${sayfaNo + 1}"

        if (mealmiOkunusumu == "okunus") {
            trOkunusMealTv.text = trOkunuslar[sayfaNo]
        } else {
            playPauseBtn.visibility = View.GONE
            trOkunusMealTv.text = mealler[sayfaNo]
        }

        var myScrollView: ScrollView = findViewById(R.id.trOkunusMealScrollView)

        myScrollView.setOnTouchListener(object : OnSwipeTouchListener() {
            override fun onSwipeRight() {
                // Wraps forward: a right swipe on page 4 (labelled "Sayfa: 5") goes to page 0.
                sayfaNo = if (sayfaNo == 4) 0 else sayfaNo + 1
                sayfaDegistir(sayfaNo)
                super.onSwipeRight()
            }

            override fun onSwipeLeft() {
                // Stops at the first page instead of wrapping; page 0 stays 0, but sayfaDegistir
                // still reloads its audio.
                sayfaNo = if (sayfaNo == 0) 0 else sayfaNo - 1
                sayfaDegistir(sayfaNo)
                super.onSwipeLeft()
            }
        })
    }

    fun playPauseClicked(view: View) {
        if (mediaPlayer.isPlaying) {
            mediaPlayer.pause()
            playPauseBtn.setBackgroundResource(R.drawable.vi)
        } else {
            mediaPlayer.start()
            playPauseBtn.setBackgroundResource(R.drawable.me)
        }
    }

    fun sayfaDegistir(number: Int) {
        sayfaNoTextView.text = "Sayfa: ${number + 1}"
        // the previous page's player would otherwise keep playing with no way to stop it
        mediaPlayer.release()
        mediaPlayer = MediaPlayer.create(this, sounds[number])
        // Resets the icon to the paused state because the newly created player has not been
        // started.
        playPauseBtn.setBackgroundResource(R.drawable.vi)

        if (mealmiOkunusumu == "okunus") {
            trOkunusMealTv.text = trOkunuslar[number]
        } else {
            playPauseBtn.visibility = View.GONE
            trOkunusMealTv.text = mealler[number]
        }
    }

    override fun onDestroy() {
        mediaPlayer.release()
        super.onDestroy()
    }
}
