/*
 * Finishes engine start-up for SpeechHelper. Status 0 marks it ready and attaches the progress
 * listener; any other status shuts the engine down and clears it. Both paths then run every queued
 * task, which check ready themselves.
 */
package app.channel;

import android.speech.tts.TextToSpeech;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class TtsInitListener implements TextToSpeech.OnInitListener {
    @Override
    public final void onInit(int status) {
        boolean ready = status == 0;
        SpeechHelper.ready = ready;
        // Cleared before the queue runs, so a task that calls runWhenReady after a failure can
        // start a fresh engine.
        SpeechHelper.initializing = false;
        if (ready) {
            TextToSpeech engine = SpeechHelper.engine;
            if (engine != null) {
                engine.setOnUtteranceProgressListener(new SpeechProgressListener());
            }
        }

        if (!SpeechHelper.ready) {
            try {
                TextToSpeech engine = SpeechHelper.engine;
                if (engine != null) {
                    engine.shutdown();
                }
            } catch (Exception e) {
                // The engine is dropped either way.
            }

            SpeechHelper.engine = null;
        }

        // Run the tasks queued while the engine was starting.
        ArrayList pendingTasks = SpeechHelper.pendingTasks;
        // Copying and emptying the queue first keeps tasks that enqueue during the loop from
        // changing the list being iterated.
        Iterable pending = CollectionsKt.toList(pendingTasks);
        pendingTasks.clear();

        for (Function0 task : (Iterable<Function0>) pending) {
            task.invoke();
        }
    }
}
