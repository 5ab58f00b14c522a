/*
 * Gson factory that hands out one fixed TypeAdapter when the requested raw type is exactly one of
 * two classes. For any other type it returns null, so Gson goes on to its other factories. The
 * three-argument constructor takes both classes, and the one-argument form fixes them to Calendar
 * and GregorianCalendar. The kind flag only changes the order of the two class names in toString.
 */
package app.compat;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

import java.util.Calendar;
import java.util.GregorianCalendar;

public final class CalendarTypeAdapterFactory implements TypeAdapterFactory {
    public final int kind;


    public final Class exactType;


    public final Class subType;


    public final TypeAdapter typeAdapter;

    public CalendarTypeAdapterFactory(Class exactType, Class subType, TypeAdapter typeAdapter) {
        this.kind = 0;
        this.exactType = exactType;
        this.subType = subType;
        this.typeAdapter = typeAdapter;
    }


    public CalendarTypeAdapterFactory(TypeAdapter typeAdapter) {
        this.kind = 1;
        exactType = Calendar.class;
        subType = GregorianCalendar.class;
        this.typeAdapter = typeAdapter;
    }

    @Override
    public final TypeAdapter create(Gson gson, TypeToken type) {
        // Both branches run the same identity test, so only the two named classes match and other
        // subclasses do not. With the one-argument constructor, a request for GregorianCalendar
        // matches through subType, while a request for Object gets null.
        switch (kind) {
            case 1:
                Class<?> rawType = type.getRawType();

                return (exactType == rawType || subType == rawType)
                        ? typeAdapter
                        : null;
            default:
                rawType = type.getRawType();

                return (exactType == rawType || subType == rawType)
                        ? typeAdapter
                        : null;
        }
    }


    @Override
    public final String toString() {
        // Kind 0, from the three-argument constructor, prints subType first; kind 1 prints
        // exactType first.
        switch (kind) {
            default:
                return "Factory[type=" + exactType.getName()
                        + "+" + subType.getName()
                        + ",adapter=" + typeAdapter
                        + "]";
            case 0:
                return "Factory[type=" + subType.getName()
                        + "+" + exactType.getName()
                        + ",adapter=" + typeAdapter
                        + "]";
        }
    }
}
