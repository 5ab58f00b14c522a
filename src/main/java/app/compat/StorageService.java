package app.compat;

/** The owner of the database's storage jobs (DeleteRangeContinuation keeps it); it has no members yet. */
public class StorageService {
}
