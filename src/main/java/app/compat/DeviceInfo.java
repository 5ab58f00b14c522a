package app.compat;

/** What the device allows the launcher to do. */
public interface DeviceInfo {
}
