package app.compat;

/** How a price is written; null writes billing's formatted price. */
public class PriceFormat {
}
