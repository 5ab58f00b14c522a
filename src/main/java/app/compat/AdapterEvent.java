package app.compat;

/** An event passed through a ConsumerAdapter. */
public class AdapterEvent {
}
