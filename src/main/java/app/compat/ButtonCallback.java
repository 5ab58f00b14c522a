package app.compat;

import kotlin.jvm.functions.Function3;

/**
 * A dialog button's action: a suspend (DialogHost host, View button) -> Unit, that is Kotlin's
 * Function3 whose last argument is the continuation. DialogHost starts it when the button is tapped.
 */
public interface ButtonCallback extends Function3<Object, Object, Object, Object> {
    @Override
    Object invoke(Object host, Object button, Object continuation);
}
