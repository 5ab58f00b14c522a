/*
 * Maps each kind number to a component, building a new one whenever invoke runs. The thirty
 * constants fix their kind at class load, and invoke, called with the resolving scope, switches on
 * it. Most kinds construct a class with no arguments, but kind 10 first resolves seven
 * dependencies from the scope and passes them to ComponentHolder, so only that kind needs other
 * definitions registered before it is resolved. Every kind not listed, 30 included, takes the
 * default branch.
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
public final class ComponentKind extends Lambda<Object> implements Function2<Scope, ParametersHolder, Object> {
    /**
     * One shared instance per kind from 1 to 30; KIND_10 is the one whose definition depends on
     * other types, and KIND_30 builds Component147.
     */
    public static final ComponentKind KIND_1 = new ComponentKind(1);
    public static final ComponentKind KIND_2 = new ComponentKind(2);
    public static final ComponentKind KIND_3 = new ComponentKind(3);
    public static final ComponentKind KIND_4 = new ComponentKind(4);
    public static final ComponentKind KIND_5 = new ComponentKind(5);
    public static final ComponentKind KIND_6 = new ComponentKind(6);
    public static final ComponentKind KIND_7 = new ComponentKind(7);
    public static final ComponentKind KIND_8 = new ComponentKind(8);
    public static final ComponentKind KIND_9 = new ComponentKind(9);
    public static final ComponentKind KIND_10 = new ComponentKind(10);
    public static final ComponentKind KIND_11 = new ComponentKind(11);
    public static final ComponentKind KIND_12 = new ComponentKind(12);
    public static final ComponentKind KIND_13 = new ComponentKind(13);
    public static final ComponentKind KIND_14 = new ComponentKind(14);
    public static final ComponentKind KIND_15 = new ComponentKind(15);
    public static final ComponentKind KIND_16 = new ComponentKind(16);
    public static final ComponentKind KIND_17 = new ComponentKind(17);
    public static final ComponentKind KIND_18 = new ComponentKind(18);
    public static final ComponentKind KIND_19 = new ComponentKind(19);
    public static final ComponentKind KIND_20 = new ComponentKind(20);
    public static final ComponentKind KIND_21 = new ComponentKind(21);
    public static final ComponentKind KIND_22 = new ComponentKind(22);
    public static final ComponentKind KIND_23 = new ComponentKind(23);
    public static final ComponentKind KIND_24 = new ComponentKind(24);
    public static final ComponentKind KIND_25 = new ComponentKind(25);
    public static final ComponentKind KIND_26 = new ComponentKind(26);
    public static final ComponentKind KIND_27 = new ComponentKind(27);
    public static final ComponentKind KIND_28 = new ComponentKind(28);
    public static final ComponentKind KIND_29 = new ComponentKind(29);
    public static final ComponentKind KIND_30 = new ComponentKind(30);

    /**
     * Read by invoke on every call; final, so each instance keeps building the same class.
     */
    public final int kind;

    public ComponentKind(int kind) {
        // Kotlin's Lambda records the arity; 2 matches Function2's scope and parameters arguments.
        super(2);
        this.kind = kind;
    }

    @Override
    public Object invoke(Scope scope, ParametersHolder parameters) {
        // Kinds 1 and 2 build Component1 and Component2; kinds 3 to 9 and 11 to 24 build
        // Component(k + 11), for example kind 11 builds Component22; kinds 25 to 29 build
        // Component(k + 117), so kind 25 builds Component142.
        return switch (kind) {
            case 1 -> new Component1();
            case 2 -> new Component2();
            case 3 -> new Component14();
            case 4 -> new Component15();
            case 5 -> new Component16();
            case 6 -> new Component17();
            case 7 -> new Component18();
            case 8 -> new Component19();
            case 9 -> new Component20();
            // Each argument is fetched from the scope by type with no qualifier and no parameters,
            // in the order written, since Java evaluates arguments left to right; if one lookup
            // throws, the later ones are not attempted and no ComponentHolder is created. The
            // order must match ComponentHolder's constructor, UriSource first and IconLoader last.
            case 10 -> new ComponentHolder(
                    scope.get(TypeRef.of(UriSource.class), null, null),
                    scope.get(TypeRef.of(BitmapRef.class), null, null),
                    scope.get(TypeRef.of(ContextProvider.class), null, null),
                    scope.get(TypeRef.of(TouchState.class), null, null),
                    scope.get(TypeRef.of(SearchResultFactory.class), null, null),
                    scope.get(TypeRef.of(ItemConfig.class), null, null),
                    scope.get(TypeRef.of(IconLoader.class), null, null));
            case 11 -> new Component22();
            case 12 -> new Component23();
            case 13 -> new Component24();
            case 14 -> new Component25();
            case 15 -> new Component26();
            case 16 -> new Component27();
            case 17 -> new Component28();
            case 18 -> new Component29();
            case 19 -> new Component30();
            case 20 -> new Component31();
            case 21 -> new Component32();
            case 22 -> new Component33();
            case 23 -> new Component34();
            case 24 -> new Component35();
            case 25 -> new Component142();
            case 26 -> new Component143();
            case 27 -> new Component144();
            case 28 -> new Component145();
            case 29 -> new Component146();
            // Taken for kind 30 and for any value outside 1 to 29.
            default -> new Component147();
        };
    }
}
