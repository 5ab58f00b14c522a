package app.compat;

/** The app-usage statistics. */
public interface UsageStatsRepository {
}
