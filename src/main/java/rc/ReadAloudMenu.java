package rc;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.SeekBar;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SPUtils;
import com.minolor.main.data.entities.Chapter;
import com.minolor.main.ui.read.ReadActivity;
import com.minolor.main.ui.read.view.PageLoader;
import com.minolor.main.utils.RxTimerUtil;
import com.minolor.main.utils.ToastUtils;
import com.minolor.main.utils.service.audio.ReadAloudService;
import com.solvolix.main.databinding.DialogAudioPlayerBinding;

import java.util.List;

/**
 * The read-aloud player. It hands the text from the current page to the end of the chapter to
 * ReadAloudService, follows the reading with the highlight and the page turns, and goes on to the
 * next chapter at the end of one. Buttons: previous chapter, previous page, play / pause, next
 * page, next chapter, hide, stop; bars: speech rate, pitch and a stop timer in minutes.
 */
public class ReadAloudMenu extends Dialog implements ReadAloudService.ReadAloudListener {

    /** Rate and pitch bars count tenths from 0.5 to 2.5. */
    public static final int MAX_SPEED_STEP = 20;
    public static final int MAX_TIMER_MINUTES = 120;

    public ReadAloudService.Status status = ReadAloudService.Status.STOP;
    public ReadActivity activity;
    public PageLoader pageLoader;
    public DialogAudioPlayerBinding binding;
    public float speechRate;
    public float pitch;
    public int timerMinutes;
    /** Chapter whose text the service is reading. */
    public int readingChapter = -1;
    /** The page changed while paused: resuming starts from the new page. */
    public boolean textStale;

    public ReadAloudMenu(@NonNull ReadActivity activity, PageLoader pageLoader) {
        super(activity);
        this.activity = activity;
        this.pageLoader = pageLoader;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DialogAudioPlayerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new ColorDrawable(0xFFF7F7F7));
        }
        setCanceledOnTouchOutside(true);
        speechRate = SPUtils.getInstance().getFloat("read_aloud_rate", 1f);
        pitch = SPUtils.getInstance().getFloat("read_aloud_pitch", 1f);
        initViews();
    }

    public final void initViews() {
        binding.imageView1.setImageResource(android.R.drawable.ic_media_previous);
        binding.imageView2.setImageResource(android.R.drawable.ic_media_rew);
        binding.imageView4.setImageResource(android.R.drawable.ic_media_ff);
        binding.imageView5.setImageResource(android.R.drawable.ic_media_next);
        binding.imageView6.setImageResource(android.R.drawable.arrow_down_float);
        binding.imageView7.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        binding.imageView1.setOnClickListener(v -> pageLoader.openPrevChapter());
        binding.imageView2.setOnClickListener(v -> pageLoader.turnToPrevPage());
        binding.imageView3.setOnClickListener(v -> togglePlay());
        binding.imageView4.setOnClickListener(v -> pageLoader.turnToNextPage());
        binding.imageView5.setOnClickListener(v -> pageLoader.openNextChapter());
        binding.imageView6.setOnClickListener(v -> dismiss());
        binding.imageView7.setOnClickListener(v -> stopReading());

        binding.seekBar1.setMax(MAX_SPEED_STEP);
        binding.seekBar2.setMax(MAX_SPEED_STEP);
        binding.seekBar3.setMax(MAX_TIMER_MINUTES);
        binding.seekBar1.setProgress(Math.round(speechRate * 10) - 5);
        binding.seekBar2.setProgress(Math.round(pitch * 10) - 5);
        binding.seekBar3.setProgress(timerMinutes);
        binding.seekBar1.setOnSeekBarChangeListener(new BarListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                speechRate = (progress + 5) / 10f;
                updateLabels();
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                SPUtils.getInstance().put("read_aloud_rate", speechRate);
                refresh();
            }
        });
        binding.seekBar2.setOnSeekBarChangeListener(new BarListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                pitch = (progress + 5) / 10f;
                updateLabels();
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                SPUtils.getInstance().put("read_aloud_pitch", pitch);
                refresh();
            }
        });
        binding.seekBar3.setOnSeekBarChangeListener(new BarListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                timerMinutes = progress;
                updateLabels();
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                ReadAloudService.setTimer(getContext(), timerMinutes);
            }
        });
        updateLabels();
    }

    public final void updateLabels() {
        List<Chapter> chapters = pageLoader.getChapters();
        int index = pageLoader.getCurrentChapterIndex();
        if (chapters != null && index >= 0 && index < chapters.size()) {
            binding.textView1.setText(chapters.get(index).getName());
        }
        binding.textView2.setText(String.format("语速 %.1f", speechRate));
        binding.textView3.setText(String.format("音调 %.1f", pitch));
        binding.textView4.setText(timerMinutes > 0 ? "定时关闭 " + timerMinutes + "分钟" : "定时关闭 关");
        binding.imageView3.setImageResource(status == ReadAloudService.Status.PLAY
                ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
    }

    /**
     * Opening the player when nothing is being read starts reading from the current page.
     */
    @Override
    public void show() {
        super.show();
        if (status == ReadAloudService.Status.STOP) {
            play();
        }
        updateLabels();
    }

    /**
     * Starts reading the current page and the rest of its chapter.
     */
    public void play() {
        String content = pageLoader.getReadAloudContent();
        if (content == null || content.trim().isEmpty()) {
            ToastUtils.showInfo("本章没有可朗读的内容");
            return;
        }
        ReadAloudService.listener = this;
        readingChapter = pageLoader.getCurrentChapterIndex();
        textStale = false;
        status = ReadAloudService.Status.PLAY;
        // A timer set before the service started goes along with the first text.
        ReadAloudService.play(getContext(), content, speechRate, pitch, ReadAloudService.running ? -1 : timerMinutes);
        updateLabels();
    }

    /**
     * The page was moved: reading starts again from the page now shown (on resume, when paused).
     */
    public void refresh() {
        if (status == ReadAloudService.Status.PLAY) {
            play();
        } else if (status == ReadAloudService.Status.PAUSE) {
            textStale = true;
        }
        updateLabels();
    }

    public final void togglePlay() {
        if (status == ReadAloudService.Status.PLAY) {
            status = ReadAloudService.Status.PAUSE;
            ReadAloudService.pause(getContext());
        } else if (status == ReadAloudService.Status.PAUSE && !textStale) {
            status = ReadAloudService.Status.PLAY;
            ReadAloudService.resume(getContext());
        } else {
            play();
        }
        updateLabels();
    }

    public final void stopReading() {
        status = ReadAloudService.Status.STOP;
        ReadAloudService.stop(getContext());
        clearHighlight();
        dismiss();
    }

    /**
     * The free listening time is over: reading pauses and the listening ad is offered.
     */
    public void onListenTimeEnd() {
        RxTimerUtil.cancel("listening_time");
        if (status == ReadAloudService.Status.PLAY) {
            status = ReadAloudService.Status.PAUSE;
            ReadAloudService.pause(getContext());
            updateLabels();
        }
        ToastUtils.showInfo("免费听书时间已结束");
        ReadActivity.showListenAdFrom(activity);
    }

    private void clearHighlight() {
        pageLoader.resetReadAloudIndex();
        if (pageLoader.view != null) {
            pageLoader.view.postRefresh(19, false);
        }
    }

    @Override
    public void onStatusChanged(ReadAloudService.Status newStatus) {
        status = newStatus;
        if (newStatus == ReadAloudService.Status.STOP) {
            clearHighlight();
        }
        updateLabels();
    }

    @Override
    public void onProgress(int offset) {
        if (pageLoader.isDestroyed() || pageLoader.getCurrentChapterIndex() != readingChapter) {
            return;
        }
        pageLoader.updateReadAloudIndex(offset);
        pageLoader.checkAutoPageTurn(offset);
    }

    /**
     * The chapter has been read: on to the next one, whose first page restarts the reading.
     */
    @Override
    public void onTextEnd() {
        if (pageLoader.isDestroyed() || pageLoader.getCurrentChapterIndex() != readingChapter) {
            return;
        }
        if (pageLoader.hasNextChapter()) {
            pageLoader.openNextChapter();
        } else {
            ToastUtils.showInfo("已读完最后一章");
            stopReading();
        }
    }

    /**
     * Bars that need only two of the three events.
     */
    public abstract static class BarListener implements SeekBar.OnSeekBarChangeListener {
        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }
    }
}
