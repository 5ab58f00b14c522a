package app.compat;

/** Told a task's result (Play services OnSuccessListener). */
public interface SuccessListener {
    void onSuccess(Object result);
}
