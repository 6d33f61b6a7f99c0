package config;

import java.util.List;

/**
 * The address configuration of one region: its id and the primary and secondary host lists
 * (app.dns.HostResolver copies both lists; g1 groups its entries by the region id).
 */
public class DnsConfig {
    public String regionId;
    public List primaryHosts;
    public List secondaryHosts;

    public String getId() {
        return regionId;
    }
}
