/*
 * Shows the detail of one automated robot call taken from the activity-shared forewarn detail:
 * status, area, tag labels, call facts, the chat transcript list and an optional audio player. The
 * play button moves a local state among START, PAUSE and STOP; that state picks the icon and
 * drives the shared media view model. Each new detail emission recycles the player, resets the
 * state to PAUSE and loads the new audio with a completion callback that sets STOP. Position
 * updates from the media view model move the time label and the seek bar in whole seconds.
 */
package com.belberix.shield.police.ui.forewarn

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.belberix.shield.police.R
import com.belberix.shield.police.adapter.forewarn.RobotChatAdapter
import com.belberix.shield.police.databinding.FragmentCallerRobotBinding
import com.belberix.shield.police.ui.widget.LabelTextView
import com.belberix.shield.police.utils.formatMilliseconds
import com.belberix.shield.police.utils.receiveException
import com.belberix.shield.police.viewmodels.ForewarnViewModel
import com.belberix.shield.police.viewmodels.forewarn.MediaPlayerViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class CallerRobotFragment : Hilt_CallerRobotFragment() {
    /**
     * Assigned in onCreateView before initView and subscribeUI run, because both touch views
     * through it.
     */
    lateinit var binding: FragmentCallerRobotBinding
    private val vm: ForewarnViewModel by activityViewModels()
    private val adapter: RobotChatAdapter = RobotChatAdapter()
    private val mediaViewModel: MediaPlayerViewModel by activityViewModels()
    /**
     * Holds one of the companion constants and starts as PAUSE, so the first tap starts playback.
     */
    var playerStatus = PAUSE

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentCallerRobotBinding.inflate(inflater, container, false)
        initView()
        subscribeUI()
        return binding.root
    }

    private fun initView() {
        binding.recyclerview.adapter = adapter
        binding.play.setOnClickListener {
            when (playerStatus) {
                START -> {
                    playerStatus = PAUSE
                    updatePlayIcon()
                    mediaViewModel.pause()
                }

                PAUSE -> {
                    playerStatus = START
                    updatePlayIcon()
                    mediaViewModel.start()
                }

                // Playback has reached its end, so it is rewound to zero before starting again.
                STOP -> {
                    playerStatus = START
                    updatePlayIcon()
                    mediaViewModel.mediaPlayer?.seekTo(0)
                    mediaViewModel.start()
                }
            }

        }
        binding.seek.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            // The bar counts whole seconds, so progress 75 becomes a seek to 75000 ms. While
            // paused or stopped, the drag does not move the player.
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                val integer = seekBar?.progress
                if (playerStatus == START) {
                    mediaViewModel.mediaPlayer?.seekTo((integer ?: 0) * 1000)
                }
            }

        })
    }

    private fun updatePlayIcon() {
        when (playerStatus) {
            START -> binding.play.setImageResource(R.drawable.ic_pause)
            PAUSE -> binding.play.setImageResource(R.drawable.ic_play)
            STOP -> binding.play.setImageResource(R.drawable.ic_play)
        }
    }

    /**
     * Every observer is bound to viewLifecycleOwner, so updates stop when the view is destroyed.
     */
    private fun subscribeUI() {
        vm.forewarnDetail.observe(viewLifecycleOwner) {
            // Releases any player from an earlier record before the new record is shown.
            mediaViewModel.recyclePlayer()
            playerStatus = PAUSE
            updatePlayIcon()
            // Only the first log entry is shown. A null or empty list leaves the views as they
            // were, apart from the reset player state.
            if (!it.data.ai_log.isNullOrEmpty()) {
                val record = it.data.ai_log[0]
                // Codes 1, 2 and 3 map to not started, in progress and completed; any other code
                // shows as unknown.
                binding.txtProcessStatus.text = when (record.deal_status) {
                    "1" -> "未开始"
                    "2" -> "进行中"
                    "3" -> "已完成"
                    else -> "未知状态"
                }
                binding.txtArea.text = record.ai_area

                // Clears the old labels first so that a repeated emission does not duplicate them.
                binding.layoutConversationLabel.removeAllViews()
                for (tagName in record.ai_tag_name) {
                    val tv = LabelTextView(requireContext())
                    tv.setText(tagName)
                    binding.layoutConversationLabel.addView(tv)
                }
                //基本信息
                binding.txtRobotCallTime.text = record.last_call_time
                binding.txtRobotConversationStatus.text = record.call_status_txt
                binding.txtConversationDuration.text = "${record.call_duration_sec}秒"
                binding.txtRobotProcessVerdict.text = record.deal_result_txt
                adapter.submitList(record.audio_record_content)
                if (!TextUtils.isEmpty(record.audio_link_url)) {
                    binding.layoutAudioPlayer.visibility = View.VISIBLE
                    // The completion callback puts the player in STOP, halts the timer and resets
                    // the bar and the label to zero.
                    mediaViewModel.play(record.audio_link_url) {
                        playerStatus = STOP
                        mediaViewModel.stopTimer()
                        updatePlayIcon()
                        binding.seek.progress = 0
                        binding.playProgressTime.text = "00:00:00"
                    }
                    // The bar maximum is in seconds and is read straight after play. For example,
                    // 125000 ms gives 125, and a null duration gives 0.
                    binding.seek.max = (mediaViewModel.duration ?: 0) / 1000
                    binding.playTotalTime.text =
                        formatMilliseconds(mediaViewModel.duration ?: 0, ":")
                } else {
                    binding.layoutAudioPlayer.visibility = View.GONE
                }
            }
        }
        mediaViewModel.durationLiveData.observe(viewLifecycleOwner) {
            binding.playProgressTime.text = formatMilliseconds(it ?: 0, ":")
            // Converts milliseconds to seconds without animation, so 61500 ms sets progress 61.
            binding.seek.setProgress((it ?: 0) / 1000, false)
        }
        mediaViewModel.failureLiveData.observe(viewLifecycleOwner) { exception ->
            exception?.receiveException(requireContext())
        }
    }

    /**
     * The media view model belongs to the activity and outlives this fragment, so the player is
     * released here.
     */
    override fun onDetach() {
        super.onDetach()
        mediaViewModel.recyclePlayer()
    }

    /**
     * These states are compared only within this class, by playerStatus.
     */
    companion object {
        private const val START = 1
        private const val PAUSE = 2
        private const val STOP = 3
    }
}
