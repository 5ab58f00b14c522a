/*
 * Maps kinds 1 to 16 to components, building a new one each time invoke runs with the resolving
 * scope. Most kinds construct a class without arguments, while kind 11 resolves seven dependencies
 * from the scope first and hands them to CueSnapshot. The kind is fixed by the constructor, and
 * values not listed take the default branch.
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
public final class ComponentScope extends Lambda<Object> implements Function2<Scope, ParametersHolder, Object> {
    /**
     * Sixteen shared instances; SCOPE_11 is the one whose definition needs other types registered,
     * and SCOPE_16 builds Component114.
     */
    public static final ComponentScope SCOPE_1 = new ComponentScope(1);
    public static final ComponentScope SCOPE_2 = new ComponentScope(2);
    public static final ComponentScope SCOPE_3 = new ComponentScope(3);
    public static final ComponentScope SCOPE_4 = new ComponentScope(4);
    public static final ComponentScope SCOPE_5 = new ComponentScope(5);
    public static final ComponentScope SCOPE_6 = new ComponentScope(6);
    public static final ComponentScope SCOPE_7 = new ComponentScope(7);
    public static final ComponentScope SCOPE_8 = new ComponentScope(8);
    public static final ComponentScope SCOPE_9 = new ComponentScope(9);
    public static final ComponentScope SCOPE_10 = new ComponentScope(10);
    public static final ComponentScope SCOPE_11 = new ComponentScope(11);
    public static final ComponentScope SCOPE_12 = new ComponentScope(12);
    public static final ComponentScope SCOPE_13 = new ComponentScope(13);
    public static final ComponentScope SCOPE_14 = new ComponentScope(14);
    public static final ComponentScope SCOPE_15 = new ComponentScope(15);
    public static final ComponentScope SCOPE_16 = new ComponentScope(16);

    /**
     * Read by invoke on each call; final, so an instance keeps building one class.
     */
    public final int kind;

    public ComponentScope(int kind) {
        super(2);
        this.kind = kind;
    }

    @Override
    public Object invoke(Scope scope, ParametersHolder parameters) {
        return switch (kind) {
            // Kind 1 builds Component10; kinds 2 to 9 and 12 to 15 build Component(k + 98), so
            // kind 4 builds Component102 and kind 12 builds Component110.
            case 1 -> new Component10();
            case 2 -> new Component100();
            case 3 -> new Component101();
            case 4 -> new Component102();
            case 5 -> new Component103();
            case 6 -> new Component104();
            case 7 -> new Component105();
            case 8 -> new Component106();
            case 9 -> new Component107();
            // Kind 10 constructs MultiRowAlignmentRef directly, the same type kind 11 asks the
            // scope for.
            case 10 -> new MultiRowAlignmentRef();
            // Arguments are looked up by type with no qualifier and no parameters, left to right
            // in CueSnapshot's constructor order; a lookup that throws stops the rest and no
            // CueSnapshot is made.
            case 11 -> new CueSnapshot(
                    scope.get(TypeRef.of(TextRef.class), null, null),
                    scope.get(TypeRef.of(AlignmentRef.class), null, null),
                    scope.get(TypeRef.of(MultiRowAlignmentRef.class), null, null),
                    scope.get(TypeRef.of(BitmapRef.class), null, null),
                    scope.get(TypeRef.of(LineRef.class), null, null),
                    scope.get(TypeRef.of(LineTypeRef.class), null, null),
                    scope.get(TypeRef.of(CoroutineResult.class), null, null));
            case 12 -> new Component110();
            case 13 -> new Component111();
            case 14 -> new Component112();
            case 15 -> new Component113();
            // Kind 16 and any unlisted value end here.
            default -> new Component114();
        };
    }
}
