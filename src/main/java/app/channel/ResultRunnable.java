package app.channel;

/**
 * Main-thread dispatcher. Kind 0 reports an NFC result under "written". Every other kind finishes
 * the speech callback, but only when message matches SpeechHelper.stopToken.
 */
public final class ResultRunnable implements Runnable {
    public final int kind;
    public final String message;

    public ResultRunnable(String message, int kind) {
        this.kind = kind;
        this.message = message;
    }

    @Override
    public final void run() {
        // Kinds 1, 2 and any unlisted value all take the same speech path.
        switch (this.kind) {
            case 0: {
                P2.p_2 c = NfcTagWriter.callback;
                if (c != null) {
                    c.a("written", this.message, null);
                }

                return;
            }
            case 1: {
                if (m3.i_2.a(this.message, SpeechHelper.stopToken)) {
                    SpeechHelper.finishCallback();
                }

                return;
            }
            case 2: {
                if (m3.i_2.a(this.message, SpeechHelper.stopToken)) {
                    SpeechHelper.finishCallback();
                }

                return;
            }
        }
        if (m3.i_2.a(this.message, SpeechHelper.stopToken)) {
            SpeechHelper.finishCallback();
        }
    }
}
