/*
 * Immutable result returned by HostResolver, holding the chosen host and, when a record was
 * picked, that record's address, source and timestamp.
 */
package app.dns;

import resolver.ResolveResult;

public class ResolvedAddress implements ResolveResult {
    /**
     * HostResolver matches later failure reports against its host maps by this name; HostEntry
     * sets it equal to host.
     */
    public final String name;
    public final String host;
    public final String ip;
    public final String source;
    public final Long timestamp;

    public ResolvedAddress(String name, String host, String ip, String source, Long timestamp) {
        this.name = name;
        this.host = host;
        this.ip = ip;
        this.source = source;
        this.timestamp = timestamp;
    }

    @Override
    public String getHost() {
        return host;
    }

    @Override
    public Long getTimestamp() {
        return timestamp;
    }

    @Override
    public String getIp() {
        return ip;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getSource() {
        return source;
    }
}
