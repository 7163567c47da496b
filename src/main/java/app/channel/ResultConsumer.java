/*
 * Maps an integer status to a string for a Flutter result: 2 gives "added", 1 gives "already", and
 * null or any other value gives "no". success is called exactly once per accept.
 */
package app.channel;

import java.util.function.Consumer;

import io.flutter.plugin.common.MethodChannel;

public final class ResultConsumer implements Consumer<Integer> {
    public final MethodChannel.Result callback;

    public ResultConsumer(MethodChannel.Result callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(Integer value) {
        Integer it = (Integer) value;
        String result;
        if (it != null && it.intValue() == 2) {
            result = "added";
        } else if (it != null && it.intValue() == 1) {
            result = "already";
        } else {
            result = "no";
        }

        this.callback.success(result);
    }
}
