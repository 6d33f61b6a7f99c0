package records;

import java.util.List;

/**
 * The process-wide store of host addresses that app.dns.HostResolver reads by host name. Nothing
 * in the app stores any, so every host has none and the resolver answers with the host itself.
 */
public class DnsService {
    private static final DnsService instance = new DnsService();

    public static DnsService getInstance() {
        return instance;
    }

    /** The records stored for host, or null when there are none. */
    public List getRecords(String host) {
        return null;
    }
}
