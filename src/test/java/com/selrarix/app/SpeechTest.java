/*
 * Tests the selrarix/speech channel around the static state of SpeechHelper: the engine, its ready
 * and initializing flags, tasks queued before the engine starts, and the callback for a finished
 * utterance. Calls made before the engine reports onInit wait and run once it does. Each test
 * therefore fires init through engineStarts or the listener, then idles the main looper. start
 * clears all of that state, since it would otherwise carry an engine or queued tasks over from an
 * earlier test.
 */
package com.selrarix.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.speech.tts.TextToSpeech;

import app.channel.SpeechHelper;

import io.flutter.plugin.common.MethodChannel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.util.Locale;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class SpeechTest {
    private MainActivity activity;

    @Before
    public void start() {
        SpeechHelper.engine = null;
        SpeechHelper.ready = false;
        SpeechHelper.initializing = false;
        SpeechHelper.pendingTasks.clear();
        SpeechHelper.doneCallback = null;
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private Object[] call(String method, Map<String, Object> args) {
        Object[] answer = {"unanswered"};
        activity.getFlutterEngine().getDartExecutor().callApp("selrarix/speech", method, args,
                new MethodChannel.Result() {
                    public void success(Object result) { answer[0] = result; }
                    public void error(String code, String message, Object details) { answer[0] = "error " + code; }
                    public void notImplemented() { answer[0] = "notImplemented"; }
                });
        return answer;
    }

    /** The engine reports the outcome of its start, then the main thread runs what it posted. */
    private static ShadowTextToSpeech engineStarts(int status) {
        ShadowTextToSpeech engine = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        engine.getOnInitListener().onInit(status);
        shadowOf(Looper.getMainLooper()).idle();
        return engine;
    }

    @Test
    public void speakSpeaksTheTextInTheLanguage() {
        // speak answers null at once, before the engine has started. The text and the de-DE
        // language are applied only after init succeeds.
        assertEquals(null, call("speak", Map.of("text", "Ten more seconds", "lang", "de-DE"))[0]);
        ShadowTextToSpeech engine = engineStarts(TextToSpeech.SUCCESS);
        assertEquals("Ten more seconds", engine.getLastSpokenText());
        assertEquals(Locale.forLanguageTag("de-DE"), engine.getCurrentLanguage());
    }

    @Test
    public void speakWaitAnswersWhenDoneAndASecondAnswersTheFirst() {
        // Issuing a second speakWait answers the first one with true straight away.
        Object[] first = call("speakWait", Map.of("text", "Rest", "lang", ""));
        Object[] second = call("speakWait", Map.of("text", "Go", "lang", ""));
        assertEquals(true, first[0]);
        assertEquals("unanswered", second[0]);
        ShadowTextToSpeech engine = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        engine.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals("Go", engine.getLastSpokenText());
        // The second call is answered only after the main looper idles, even though the engine has
        // already spoken "Go".
        assertEquals("unanswered", second[0]);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(true, second[0]);
    }

    @Test
    public void languageIsCheckedOnTheEngine() {
        // fr-FR is made available on the engine, so the check answers "ok" after init.
        ShadowTextToSpeech.addLanguageAvailability(Locale.FRANCE);
        Object[] french = call("language", Map.of("lang", "fr-FR"));
        engineStarts(TextToSpeech.SUCCESS);
        assertEquals("ok", french[0]);
        // The engine is ready by now, so an unavailable language answers "noLang" at once.
        assertEquals("noLang", call("language", Map.of("lang", "xx-YY"))[0]);

        // Clearing the engine and ready forces a new start. When that start reports ERROR, the
        // pending check answers "noEngine".
        SpeechHelper.engine = null;
        SpeechHelper.ready = false;
        Object[] noEngine = call("language", Map.of("lang", "fr-FR"));
        engineStarts(TextToSpeech.ERROR);
        assertEquals("noEngine", noEngine[0]);
    }
}
