/*
 * Forwards engine progress events to the main handler as ResultRunnable jobs: done as kind 3,
 * error as kind 1, stop as kind 2, while start is ignored. Each job ends the pending callback when
 * the utterance id equals stopToken.
 */
package app.channel;

import android.speech.tts.UtteranceProgressListener;

public final class SpeechProgressListener extends UtteranceProgressListener {
    @Override
    public final void onDone(String utteranceId) {
        SpeechHelper.mainHandler.post(new ResultRunnable(utteranceId, 3));
    }

    @Override
    public final void onError(String utteranceId) {
        SpeechHelper.mainHandler.post(new ResultRunnable(utteranceId, 1));
    }

    @Override
    public final void onStart(String utteranceId) {
    }

    @Override
    public final void onStop(String utteranceId, boolean interrupted) {
        SpeechHelper.mainHandler.post(new ResultRunnable(utteranceId, 2));
    }
}
