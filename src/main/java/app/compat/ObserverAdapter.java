package app.compat;

import androidx.lifecycle.Observer;

/** LiveData observer; kind 0 hands each value to the StateListener an adapter holds. */
public final class ObserverAdapter implements Observer<Object> {
    public final int kind;
    public final MultiAdapter adapter;

    public ObserverAdapter(int kind, MultiAdapter adapter) {
        this.kind = kind;
        this.adapter = adapter;
    }

    @Override
    public void onChanged(Object value) {
        if (kind != 0) {
            throw new IllegalStateException("No observer of kind " + kind);
        }
        ((StateListener) adapter.payload).onStateChanged(value);
    }
}
