package app.compat;

import java.util.List;

/** Stands in for protobuf-lite's LazyStringList: a string field list with a read-only form. */
public interface LazyList extends List<Object> {
    List<Object> toImmutableList();
}
