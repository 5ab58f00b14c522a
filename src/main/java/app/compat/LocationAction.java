/*
 * Button action for the location dialog: when invoked, it reports its stored location to the click
 * event it was built with.
 */
package app.compat;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/** A button of the location dialog, a suspend (DialogHost, View) -> Unit; kind 13 confirms the location. */
public final class LocationAction extends Lambda<Object> implements Function3<Object, Object, Object, Object> {
    public final ClickEvent event;
    public final WeatherLocation location;
    public final int kind;

    public LocationAction(ClickEvent event, WeatherLocation location, Continuation<Object> completion, int kind) {
        // The arity of 3 matches the three arguments that Function3 passes to invoke.
        super(3);
        this.event = event;
        this.location = location;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object host, Object button, Object continuation) {
        event.onLocationConfirmed(location);
        return Unit.INSTANCE;
    }
}
