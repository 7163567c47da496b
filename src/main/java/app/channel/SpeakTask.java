/*
 * Queued speech request: when invoked, it speaks text in the given language under utteranceId if
 * the engine is ready; otherwise it completes the pending done callback at once, so the caller is
 * not left waiting.
 */
package app.channel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SpeakTask implements Function0 {
    public final String text;
    public final String language;
    public final String utteranceId;

    public SpeakTask(String text, String language, String utteranceId) {
        this.text = text;
        this.language = language;
        this.utteranceId = utteranceId;
    }

    @Override
    public final Object invoke() {
        if (SpeechHelper.ready) {
            SpeechHelper.speakNow(this.text, this.language, this.utteranceId);
        } else {
            SpeechHelper.finishCallback();
        }

        return Unit.INSTANCE;
    }
}
