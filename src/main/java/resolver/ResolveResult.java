package resolver;

/**
 * One answer of a Resolver: the name it was found under, the host, its address, where the address
 * came from and when it was stored.
 */
public interface ResolveResult {
    String getHost();

    Long getTimestamp();

    String getIp();

    String getName();

    String getSource();
}
