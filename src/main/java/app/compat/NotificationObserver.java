package app.compat;

/** Told of notification updates. */
public interface NotificationObserver {
    void onUpdate(UpdateEvent event);
}
