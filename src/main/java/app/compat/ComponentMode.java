/*
 * Maps kinds 1 to 11 to components, each built new with no arguments when invoke runs, so nothing
 * is asked of the scope; invoke switches on the kind fixed by the constructor.
 */
package app.compat;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Definitions of DialogAction.registerComponents (Koin definition lambdas), one shared instance
 * per kind: each builds the component registered with it, its dependencies resolved from the scope.
 */
public final class ComponentMode extends Lambda<Object> implements Function2<Scope, ParametersHolder, Object> {
    /**
     * Eleven shared instances, one per kind; MODE_11 builds Component99 through the default
     * branch.
     */
    public static final ComponentMode MODE_1 = new ComponentMode(1);
    public static final ComponentMode MODE_2 = new ComponentMode(2);
    public static final ComponentMode MODE_3 = new ComponentMode(3);
    public static final ComponentMode MODE_4 = new ComponentMode(4);
    public static final ComponentMode MODE_5 = new ComponentMode(5);
    public static final ComponentMode MODE_6 = new ComponentMode(6);
    public static final ComponentMode MODE_7 = new ComponentMode(7);
    public static final ComponentMode MODE_8 = new ComponentMode(8);
    public static final ComponentMode MODE_9 = new ComponentMode(9);
    public static final ComponentMode MODE_10 = new ComponentMode(10);
    public static final ComponentMode MODE_11 = new ComponentMode(11);

    public final int kind;

    public ComponentMode(int kind) {
        // The arity handed to Kotlin's Lambda, matching Function2's two arguments.
        super(2);
        this.kind = kind;
    }

    @Override
    public Object invoke(Scope scope, ParametersHolder parameters) {
        // Kind 1 builds Component9; kind k from 2 to 10 builds Component(k + 88), so kind 5 builds
        // Component93.
        return switch (kind) {
            case 1 -> new Component9();
            case 2 -> new Component90();
            case 3 -> new Component91();
            case 4 -> new Component92();
            case 5 -> new Component93();
            case 6 -> new Component94();
            case 7 -> new Component95();
            case 8 -> new Component96();
            case 9 -> new Component97();
            case 10 -> new Component98();
            // Any kind other than 1 to 10 lands here, 11 included.
            default -> new Component99();
        };
    }
}
