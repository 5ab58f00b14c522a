package app.compat;

/** Data that a payload case holds; it has no members yet. */
public class PayloadData {
}
