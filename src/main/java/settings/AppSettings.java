package settings;

/**
 * How long app.dns.HostResolver blocks an address that failed: in its own cache, and (when the
 * failure was fatal) in the shared one. In seconds.
 */
public class AppSettings {
    private static final AppSettings instance = new AppSettings();

    public int localBlockSeconds = 10 * 60;
    public int sharedBlockSeconds = 10 * 60;

    public static AppSettings getInstance() {
        return instance;
    }
}
