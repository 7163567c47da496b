/*
 * Holds one of two tasks, chosen by the constructor that ran. Kind 0, from (value, language),
 * speaks value under a fixed utterance id only if the engine is ready, and otherwise does nothing.
 * Kind 1, from (callback, language), answers "noEngine" without a ready engine, "ok" for an empty
 * tag or a language the engine supports, and "noLang" otherwise.
 */
package app.channel;

import android.speech.tts.TextToSpeech;

import java.util.Locale;

import io.flutter.plugin.common.MethodChannel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SpeechTask implements Function0 {
    public final int kind;
    public final Object extra;
    public final String value;

    public SpeechTask(MethodChannel.Result callback, String language) {
        this.kind = 1;
        this.extra = callback;
        this.value = language;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                if (SpeechHelper.ready) {
                    // Unlike SpeakTask, an engine that is not ready leaves doneCallback untouched
                    // here.
                    SpeechHelper.speakNow(this.value, (String) this.extra, "selrarix");
                }

                return Unit.INSTANCE;
            }
            default: {
                String result = "noLang";
                TextToSpeech engine = SpeechHelper.engine;
                if (SpeechHelper.ready && engine != null) {
                    String language = this.value;
                    if (language.length() != 0) {
                        try {
                            // isLanguageAvailable returns a non-negative code for any level of
                            // support, such as a language-only match, and a negative one for
                            // missing data or no support.
                            if (engine.isLanguageAvailable(Locale.forLanguageTag(language)) >= 0) {
                                result = "ok";
                            }
                        } catch (Exception e) {
                            // An unusable language tag is reported as unavailable.
                        }
                    } else {
                        result = "ok";
                    }
                } else {
                    result = "noEngine";
                }

                ((MethodChannel.Result) this.extra).success(result);
                return Unit.INSTANCE;
            }
        }
    }

    public SpeechTask(String value, String language) {
        this.kind = 0;
        this.value = value;
        this.extra = language;
    }
}
