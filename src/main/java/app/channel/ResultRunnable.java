/*
 * Runs on a main-looper handler to deliver one deferred result. Kind 0 sends message to the NFC
 * channel as "written" and is skipped when no channel is set.
 */
package app.channel;

import io.flutter.plugin.common.MethodChannel;

import kotlin.jvm.internal.Intrinsics;

public final class ResultRunnable implements Runnable {
    public final int kind;
    public final String message;

    public ResultRunnable(String message, int kind) {
        this.kind = kind;
        this.message = message;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                MethodChannel c = NfcTagWriter.channel;
                if (c != null) {
                    c.invokeMethod("written", this.message, null);
                }

                return;
            }
            case 1: {
                // Kinds 1, 2 and any other value act the same: a match with SpeechHelper.stopToken
                // finishes the pending speech callback. The kind only records whether error, stop
                // or done posted it.
                if (Intrinsics.areEqual(this.message, SpeechHelper.stopToken)) {
                    SpeechHelper.finishCallback();
                }

                return;
            }
            case 2: {
                if (Intrinsics.areEqual(this.message, SpeechHelper.stopToken)) {
                    SpeechHelper.finishCallback();
                }

                return;
            }
        }
        if (Intrinsics.areEqual(this.message, SpeechHelper.stopToken)) {
            SpeechHelper.finishCallback();
        }
    }
}
