/*
 * Shared static state for one text-to-speech engine. runWhenReady runs a task at once or queues it
 * and creates the engine. TtsInitListener then sets ready and runs the queue. doneCallback holds
 * at most one Flutter result, and finishCallback completes it with true and clears it. stopToken
 * names the utterance whose end, error or failed speak completes that callback.
 */
package app.channel;

import android.content.Context;
import android.media.AudioAttributes;
import android.os.Handler;
import android.os.Looper;
import android.speech.tts.TextToSpeech;

import java.util.ArrayList;
import java.util.Locale;

import io.flutter.plugin.common.MethodChannel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public abstract class SpeechHelper {
    public static final ArrayList pendingTasks = new ArrayList();
    public static TextToSpeech engine;
    public static boolean ready;
    public static boolean initializing;
    public static MethodChannel.Result doneCallback;
    public static int unused;
    public static String stopToken = "";
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /** Runs the task now if the engine is ready, otherwise queues it and starts the engine once. */
    public static void runWhenReady(Context context, Function0 task) {
        if (ready && engine != null) {
            task.invoke();
            return;
        }
        pendingTasks.add(task);
        // While an engine is starting, further tasks only join the queue, so overlapping requests
        // create one engine.
        if (initializing) {
            return;
        }
        initializing = true;
        engine = new TextToSpeech(context, new TtsInitListener());
    }

    public static void finishCallback() {
        MethodChannel.Result cb = doneCallback;
        if (cb == null) {
            return;
        }
        // Cleared before success, so a second finishCallback does nothing.
        doneCallback = null;
        cb.success(Boolean.TRUE);
    }

    public static void speakNow(String text, String language, String utteranceId) {
        TextToSpeech engine = SpeechHelper.engine;
        if (engine != null) {
            try {
                // An empty language leaves the engine's current language in place.
                if (language.length() > 0) {
                    engine.setLanguage(Locale.forLanguageTag(language));
                }

                engine.setAudioAttributes(new AudioAttributes.Builder().setUsage(12).setContentType(1).build());
                // Queue mode 0 drops whatever is already being spoken and starts this text.
                engine.speak(text, 0, null, utteranceId);
            } catch (Exception e) {
                // A throw here is treated like the end of the utterance, so a caller waiting on
                // the stop token is still answered.
                if (Intrinsics.areEqual(utteranceId, stopToken)) {
                    finishCallback();
                }
            }
        }
    }
}
