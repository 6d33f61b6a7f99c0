package resolver;

import config.DnsConfig;
import query.QueryState;

/**
 * Hands out the addresses of a configured region one at a time, told how the previous one did.
 */
public interface Resolver {
    DnsConfig getConfig();

    boolean isSameConfig(Resolver resolver);

    void setConfig(DnsConfig config);

    ResolveResult resolve(boolean secondary, QueryState state, ResolveResult lastResult);

    boolean isValid();
}
