/*
 * Reads text aloud by splitting it into non-blank lines and queuing each line on TextToSpeech. The
 * static helpers send action intents, and onStartCommand turns them into changes of the shared
 * static status. TextToSpeech starts asynchronously in onCreate, so onInit speaks any text that
 * was asked for before it was ready. Each utterance is tagged with the current session and
 * paragraph index. UtteranceListener callbacks are posted to the main handler, which drops events
 * from replaced texts, tracks paragraphIndex and reports offsets. A finished text goes to the
 * listener, or stops the service when no listener is set.
 */
package com.minolor.main.utils.service.audio;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;

import androidx.annotation.Nullable;

import com.minolor.main.utils.NLog;
import com.minolor.main.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Reads a text aloud through the platform's TextToSpeech, one paragraph (line) at a time. The
 * static methods send it commands; the reading is reported to the one ReadAloudListener set.
 * Running from onCreate to onDestroy; a finished text leaves it running, waiting for the next.
 */
public class ReadAloudService extends Service implements TextToSpeech.OnInitListener {

    /**
     * STOP is only set in onDestroy; PAUSE is only reached from PLAY, and a resume only works from
     * PAUSE.
     */
    public enum Status {
        PLAY, PAUSE, STOP
    }

    /**
     * Called on the main thread.
     */
    public interface ReadAloudListener {
        void onStatusChanged(Status status);

        /** Characters of the text read so far, counted to just past the one being spoken. */
        void onProgress(int offset);

        /** The whole text has been read. */
        void onTextEnd();
    }

    public static final String ACTION_PLAY = "com.minolor.main.readAloud.play";
    public static final String ACTION_PAUSE = "com.minolor.main.readAloud.pause";
    public static final String ACTION_RESUME = "com.minolor.main.readAloud.resume";
    public static final String ACTION_TIMER = "com.minolor.main.readAloud.timer";
    public static final String EXTRA_CONTENT = "content";
    public static final String EXTRA_RATE = "rate";
    public static final String EXTRA_PITCH = "pitch";
    public static final String EXTRA_MINUTES = "minutes";

    /**
     * True from onCreate to onDestroy. While it is false, the pause, resume, timer and stop
     * helpers do nothing; only play starts the service.
     */
    public static Boolean running = false;
    /**
     * Static, so it outlives a service instance; onInit reads it to decide whether a text asked
     * for during engine start-up should be spoken now.
     */
    public static Status status = Status.STOP;
    public static ReadAloudListener listener;

    public TextToSpeech textToSpeech;
    public boolean ttsReady;
    /**
     * Parallel with paragraphStarts: entry i is a line and paragraphStarts entry i is that line's
     * character offset in the whole text.
     */
    public final List<String> paragraphs = new ArrayList<>();
    public final List<Integer> paragraphStarts = new ArrayList<>();
    /**
     * Set from progress events, so a resume or a late onInit restarts the paragraph being spoken
     * from its beginning.
     */
    public int paragraphIndex;
    /** Counts the texts handed in, so events of a text that was replaced are dropped. */
    public int session;
    public float speechRate = 1f;
    public float pitch = 1f;
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Stopping the service runs onDestroy, which shuts the engine down and reports STOP.
     */
    public final Runnable timerTask = this::stopSelf;

    /**
     * Reads the text in place of the one being read. timerMinutes as in setTimer; negative leaves
     * the timer as it is.
     */
    public static void play(Context context, String content, float speechRate, float pitch, int timerMinutes) {
        // Unlike the other helpers, this always calls startService, so it also creates the service
        // when it is not running.
        Intent intent = new Intent(context, ReadAloudService.class);
        intent.setAction(ACTION_PLAY);
        intent.putExtra(EXTRA_CONTENT, content);
        intent.putExtra(EXTRA_RATE, speechRate);
        intent.putExtra(EXTRA_PITCH, pitch);
        intent.putExtra(EXTRA_MINUTES, timerMinutes);
        context.startService(intent);
    }

    public static void pause(Context context) {
        send(context, ACTION_PAUSE);
    }

    public static void resume(Context context) {
        send(context, ACTION_RESUME);
    }

    /**
     * Stops the reading after the given minutes; 0 cancels the timer.
     */
    public static void setTimer(Context context, int minutes) {
        // When the service is not running there is nothing to time, and the call is dropped.
        if (running) {
            Intent intent = new Intent(context, ReadAloudService.class);
            intent.setAction(ACTION_TIMER);
            intent.putExtra(EXTRA_MINUTES, minutes);
            context.startService(intent);
        }
    }

    public static void stop(Context context) {
        if (running) {
            context.stopService(new Intent(context, ReadAloudService.class));
        }
    }

    private static void send(Context context, String action) {
        if (running) {
            Intent intent = new Intent(context, ReadAloudService.class);
            intent.setAction(action);
            context.startService(intent);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        running = true;
        // Initialisation is asynchronous: ttsReady stays false until onInit, and speakFrom returns
        // early until then.
        textToSpeech = new TextToSpeech(this, this);
        textToSpeech.setOnUtteranceProgressListener(new UtteranceListener());
    }

    @Override
    public void onInit(int initStatus) {
        // A failed engine cannot speak anything, so the service shows an error and ends itself.
        if (initStatus != TextToSpeech.SUCCESS) {
            ToastUtils.showError("朗读引擎初始化失败");
            stopSelf();
            return;
        }
        ttsReady = true;
        // The Chinese locale is set only if the engine has it; otherwise the engine's default
        // language stays.
        if (textToSpeech.isLanguageAvailable(Locale.CHINA) >= TextToSpeech.LANG_AVAILABLE) {
            textToSpeech.setLanguage(Locale.CHINA);
        }
        // A play command that arrived before initialisation left status at PLAY with
        // paragraphIndex 0, so the text starts here.
        if (status == Status.PLAY) {
            speakFrom(paragraphIndex);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent is treated as having no action and changes nothing.
        String action = intent != null ? intent.getAction() : null;
        if (ACTION_PLAY.equals(action)) {
            splitParagraphs(intent.getStringExtra(EXTRA_CONTENT));
            speechRate = intent.getFloatExtra(EXTRA_RATE, 1f);
            pitch = intent.getFloatExtra(EXTRA_PITCH, 1f);
            // The session is bumped before anything is spoken, so callbacks still arriving from
            // the old text carry an older session and are dropped.
            session++;
            paragraphIndex = 0;
            // A missing extra reads as -1, which leaves any running timer untouched.
            int minutes = intent.getIntExtra(EXTRA_MINUTES, -1);
            if (minutes >= 0) {
                startTimer(minutes);
            }
            // The status must be PLAY before speakFrom runs, because speakFrom returns without
            // speaking otherwise.
            setStatus(Status.PLAY);
            speakFrom(0);
        } else if (ACTION_PAUSE.equals(action)) {
            if (status == Status.PLAY) {
                setStatus(Status.PAUSE);
                if (ttsReady) {
                    // Calling stop flushes the whole queue; paragraphIndex keeps the last
                    // paragraph that was reported, ready for a resume.
                    textToSpeech.stop();
                }
            }
        } else if (ACTION_RESUME.equals(action)) {
            if (status == Status.PAUSE) {
                setStatus(Status.PLAY);
                // The whole paragraph that was interrupted is spoken again from its start,
                // followed by the rest.
                speakFrom(paragraphIndex);
            }
        } else if (ACTION_TIMER.equals(action)) {
            // A missing extra reads as 0, which only cancels the timer.
            startTimer(intent.getIntExtra(EXTRA_MINUTES, 0));
        }
        // The system does not recreate the service after killing it; the reading has to be started
        // again with play.
        return START_NOT_STICKY;
    }

    public final void startTimer(int minutes) {
        // Any earlier timer is dropped first, so at most one is ever pending; 0 or a negative
        // value leaves no timer.
        handler.removeCallbacks(timerTask);
        if (minutes > 0) {
            // The multiplication is done in long to rule out int overflow. For example, 30 minutes
            // gives 1,800,000 ms.
            handler.postDelayed(timerTask, minutes * 60000L);
        }
    }

    /**
     * Lines of the text with where each starts in it; blank lines are left out.
     */
    public final void splitParagraphs(String content) {
        // Example: "ab\n\ncd" gives paragraphs ["ab","cd"] with starts [0,4]. The empty line at
        // offset 3 is skipped, and the last line runs to the end of the text because indexOf
        // returns -1. A null text leaves both lists empty.
        paragraphs.clear();
        paragraphStarts.clear();
        if (content == null) {
            return;
        }
        int start = 0;
        while (start < content.length()) {
            int end = content.indexOf('\n', start);
            if (end < 0) {
                end = content.length();
            }
            String paragraph = content.substring(start, end);
            if (paragraph.trim().length() > 0) {
                paragraphs.add(paragraph);
                paragraphStarts.add(start);
            }
            start = end + 1;
        }
    }

    /**
     * Queues the paragraphs from index on, in place of whatever was being read.
     */
    public final void speakFrom(int index) {
        // Calls made while the engine is not ready or the reading is not playing are ignored;
        // onInit or a resume starts the reading later.
        if (!ttsReady || status != Status.PLAY) {
            return;
        }
        // The queue is flushed first so the paragraphs are not queued twice. Rate and pitch are
        // applied again each time, so a new play picks up its values.
        textToSpeech.stop();
        textToSpeech.setSpeechRate(speechRate);
        textToSpeech.setPitch(pitch);
        // An empty text, or an index past the end, has nothing to speak, so the end is reported
        // straight away with -1.
        if (index >= paragraphs.size()) {
            notifyTextEnd(session, -1);
            return;
        }
        for (int i = index; i < paragraphs.size(); i++) {
            // The id "session:index" is what UtteranceListener parses to route the callbacks back.
            textToSpeech.speak(paragraphs.get(i), TextToSpeech.QUEUE_ADD, null, session + ":" + i);
        }
    }

    public final void setStatus(Status newStatus) {
        status = newStatus;
        // The field changes at once, but the listener is called later on the main thread.
        handler.post(() -> {
            if (listener != null) {
                listener.onStatusChanged(newStatus);
            }
        });
    }

    /**
     * The text ended, with the given paragraph (or -1: with none left to read).
     */
    private void notifyTextEnd(int textSession, int lastIndex) {
        handler.post(() -> {
            // Events are dropped if the text was replaced, if reading is paused or stopped, or if
            // the paragraph is not the last one. With 3 paragraphs, onDone for index 1 is ignored
            // and onDone for index 2 reports the end; -1 skips the index check.
            if (textSession != session || status != Status.PLAY
                    || (lastIndex >= 0 && lastIndex != paragraphs.size() - 1)) {
                return;
            }
            // With a listener the service keeps running, so the listener can hand in the next
            // text; without one, the service ends itself.
            if (listener != null) {
                listener.onTextEnd();
            } else {
                stopSelf();
            }
        });
    }

    /**
     * Reports a position in paragraph index of the given text, unless the text was replaced since.
     */
    private void notifyProgress(int textSession, int index, int offsetInParagraph) {
        handler.post(() -> {
            // The session check drops positions from a replaced text; the index check guards
            // against a list that has since been emptied.
            if (textSession != session || index >= paragraphStarts.size()) {
                return;
            }
            // paragraphIndex is written only here and in onStartCommand, both on the main thread,
            // so it never races with the engine's callback thread.
            paragraphIndex = index;
            if (listener != null) {
                // Example: for a paragraph starting at 4 with a range ending at 3, the reported
                // offset is 7.
                listener.onProgress(paragraphStarts.get(index) + offsetInParagraph);
            }
        });
    }

    @Override
    public void onDestroy() {
        // A pending timer would otherwise call stopSelf on a destroyed service.
        handler.removeCallbacks(timerTask);
        if (textToSpeech != null) {
            textToSpeech.stop();
            textToSpeech.shutdown();
        }
        running = false;
        ttsReady = false;
        // The listener still hears STOP; because running is now false, later pause, resume, timer
        // and stop calls are no-ops.
        setStatus(Status.STOP);
        super.onDestroy();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // The service cannot be bound; it is controlled only through the started intents.
        return null;
    }

    /**
     * Utterance ids are "session:paragraph".
     */
    public class UtteranceListener extends UtteranceProgressListener {

        @Override
        public void onStart(String utteranceId) {
            int[] id = parse(utteranceId);
            if (id != null) {
                // Offset 1 marks the paragraph's first character as reached before any word range
                // is known.
                notifyProgress(id[0], id[1], 1);
            }
        }

        @Override
        public void onRangeStart(String utteranceId, int start, int end, int frame) {
            int[] id = parse(utteranceId);
            if (id != null) {
                // end is the exclusive end of the range being spoken, which gives the offset just
                // past it.
                notifyProgress(id[0], id[1], end);
            }
        }

        @Override
        public void onDone(String utteranceId) {
            int[] id = parse(utteranceId);
            if (id != null) {
                notifyTextEnd(id[0], id[1]);
            }
        }

        @Override
        public void onError(String utteranceId) {
            // An error is only logged: it changes no status and reaches no listener.
            NLog.e("朗读出错 " + utteranceId);
        }

        private int[] parse(String utteranceId) {
            try {
                // An id that does not parse yields null, and the callback is ignored.
                String[] parts = utteranceId.split(":");
                return new int[]{Integer.parseInt(parts[0]), Integer.parseInt(parts[1])};
            } catch (Exception e) {
                return null;
            }
        }
    }
}
