package app.channel;

import java.util.function.Consumer;

public final class ResultConsumer implements Consumer {
    public final O2.i_2 callback;

    public ResultConsumer(O2.i_2 callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(Object value) {
        Integer it = (Integer) value;
        String result;
        // Maps 2 to "added", 1 to "already", and null or any other value to "no".
        if (it != null && it.intValue() == 2) {
            result = "added";
        } else if (it != null && it.intValue() == 1) {
            result = "already";
        } else {
            result = "no";
        }

        this.callback.b(result);
    }
}
