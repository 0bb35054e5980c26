/*
 * Wraps one lazily created MediaPlayer for audio playback and reports progress and errors through
 * LiveData. play only resets the player, sets the source and prepares it synchronously. Playback
 * begins when start is called, which also runs a timer posting the current position to
 * durationLiveData every second. pause stops both the timer and the player. recyclePlayer releases
 * the player and nulls it, so the next play creates a new one.
 */
package com.belberix.shield.police.viewmodels.forewarn

import dagger.hilt.android.lifecycle.HiltViewModel
import android.media.MediaPlayer
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import java.io.IOException
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject

/**
 * 音频播放控制
 *
 */
@HiltViewModel
class MediaPlayerViewModel @Inject constructor():ViewModel(){

    val durationLiveData = MutableLiveData<Int?>()

    val failureLiveData = MutableLiveData<Exception?>()
    var mediaPlayer:MediaPlayer? = null
        private set

    private var timer:Timer? = null

    fun play(url :String,callback:()->Unit){
        if (!TextUtils.isEmpty(url)){
            if (mediaPlayer == null){
                mediaPlayer = MediaPlayer()
            }
            // The completion listener is replaced on every play, so only the latest callback runs
            // when audio finishes.
            mediaPlayer?.setOnCompletionListener {
                callback.invoke()
            }
            try {
                mediaPlayer?.reset()
                mediaPlayer?.setDataSource(url)
                mediaPlayer?.prepare()
            } catch (e: IOException) {
                failureLiveData.postValue(e)
            }
        }else{
            failureLiveData.postValue(Exception("音频地址为空"))
        }
    }

    fun pause(){
        stopTimer()
        if (mediaPlayer?.isPlaying == true){
            mediaPlayer?.pause()
        }
    }

    fun start(){
        startTimer()
        if (mediaPlayer?.isPlaying == false){
            mediaPlayer?.start()
        }
    }

    fun recyclePlayer(){
        stopTimer()
        mediaPlayer?.stop()
        mediaPlayer?.release()
        mediaPlayer = null
    }

    val duration: Int? get() {
        return mediaPlayer?.duration
    }

    fun stopTimer(){
        timer?.cancel()
        timer = null
    }

    private fun startTimer(){
        stopTimer()
        timer = Timer()
        timer?.schedule(object :TimerTask(){
            override fun run() {
                // If reading the position throws IllegalStateException, that tick is skipped
                // without posting; if the player is already null, null is posted instead.
                val curDuration = try {
                    mediaPlayer?.getCurrentPosition()
                } catch (e: IllegalStateException) {
                    return
                }
                durationLiveData.postValue(curDuration)
            }

        },0,1000)
    }
}
