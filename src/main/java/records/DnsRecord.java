package records;

/**
 * One stored address of a host: the address, where it came from and when it was stored.
 */
public class DnsRecord {
    public final String ip;
    public final String source;
    public final Long timestamp;

    public DnsRecord(String ip, String source, Long timestamp) {
        this.ip = ip;
        this.source = source;
        this.timestamp = timestamp;
    }

    public String getIpValue() {
        return ip;
    }

    public String getSourceValue() {
        return source;
    }

    public Long getTimestampValue() {
        return timestamp;
    }
}
