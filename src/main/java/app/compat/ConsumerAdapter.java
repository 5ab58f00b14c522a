package app.compat;

import java.util.function.Consumer;

/** Hands events on to a consumer. */
public class ConsumerAdapter {
    public final Consumer<AdapterEvent> consumer;

    public ConsumerAdapter(Consumer<AdapterEvent> consumer) {
        this.consumer = consumer;
    }
}
