package app.compat;

@ScriptFunction(name = "value")
public class LongConversionFunction extends ScriptFunctionBase {

    @Override
    public ScriptValue apply(ScriptContext context, ScriptScope scope, ScriptValue... args) {
        // Reads only args[0], truncated to a long millisecond count. A call with no arguments
        // throws.
        return context.wrap(TimeConversions.millisToDuration((args[0].asNumber()).longValue()));
    }
}
