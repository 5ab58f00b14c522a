package app.compat;

import androidx.lifecycle.MutableLiveData;

/** A state source over LiveData. */
public class StateSourceImpl implements StateSource {
    public final MutableLiveData<Object> liveData = new MutableLiveData<>();
}
