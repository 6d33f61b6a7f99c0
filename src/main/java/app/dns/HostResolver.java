/*
 * Picks a network address for a query from the primary or secondary host list of a DnsConfig,
 * using the DNS records stored for each host. Each host gets a HostEntry that groups its records
 * by address key and skips any address still marked in this resolver's own DnsCache or in the
 * shared one. When the next resolve call reports the previous outcome as failed, that address is
 * marked for a while, locally and, if the failure is fatal, also in the shared cache. setConfig
 * must run before resolve or isValid, since the host lists and entry maps are null until then.
 * After a resolve finds nothing, every later call returns null until setConfig runs again.
 */
package app.dns;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import config.DnsConfig;
import query.QueryState;
import records.DnsRecord;
import records.DnsService;
import resolver.ResolveResult;
import resolver.Resolver;
import settings.AppSettings;
import util.NetUtils;

public class HostResolver implements Resolver {
    public DnsConfig config;
    /**
     * Set after the first resolve call and never cleared, not even by setConfig, so the random
     * fallback happens at most once per resolver.
     */
    public boolean queried;
    /**
     * Set when a resolve finds nothing; while it is set, resolve returns null and isValid is
     * false. Only setConfig clears it.
     */
    public boolean failed;
    public ArrayList primaryHosts;
    public HashMap primaryEntries;
    public ArrayList secondaryHosts;
    public HashMap secondaryEntries;
    /**
     * Marks local to this resolver; they are checked together with DnsCache.getShared() whenever
     * an address is picked.
     */
    public DnsCache cache = new DnsCache();

    @Override
    public DnsConfig getConfig() {
        return config;
    }

    @Override
    public boolean isSameConfig(Resolver resolver) {
        if (resolver == null) {
            return false;
        }

        if (resolver.getConfig() == null && getConfig() == null) {
            return true;
        } else if (resolver.getConfig() != null && getConfig() != null) {
            if (resolver.getConfig().getId() == null && getConfig().getId() == null) {
                return true;
            } else if (resolver.getConfig().getId() != null && getConfig().getId() != null) {
                return resolver.getConfig().getId().equals(getConfig().getId());
            }
        }

        return false;
    }

    @Override
    public void setConfig(DnsConfig config) {
        // A null config leaves the previous configuration and the failed flag untouched.
        if (config == null) {
            return;
        }
        this.config = config;
        this.failed = false;
        // The config lists are copied into new lists, so later edits to the config lists do not
        // change the hosts or their order here.
        ArrayList primaryHosts = new ArrayList();
        if (config.primaryHosts != null) {
            primaryHosts.addAll(config.primaryHosts);
        }
        this.primaryHosts = primaryHosts;
        this.primaryEntries = this.buildEntries(primaryHosts);
        ArrayList secondaryHosts = new ArrayList();
        if (config.secondaryHosts != null) {
            secondaryHosts.addAll(config.secondaryHosts);
        }
        this.secondaryHosts = secondaryHosts;
        this.secondaryEntries = this.buildEntries(secondaryHosts);
    }

    @Override
    public ResolveResult resolve(boolean secondary, QueryState state, ResolveResult lastResult) {
        if (this.failed) {
            return null;
        } else {
            // The address returned by the previous call is marked before picking, so an address
            // that just failed is skipped in the loop below.
            this.recordResult(state, lastResult);
            ArrayList hosts = !secondary ? this.primaryHosts : this.secondaryHosts;
            HashMap entries = !secondary ? this.primaryEntries : this.secondaryEntries;
            // Hosts are tried in configured order, and the first host whose entry yields an
            // unmarked address wins; a host with no entry is passed over.
            Iterator iterator = hosts.iterator();

            ResolveResult resolved = null;
            while (iterator.hasNext()) {
                String host = (String) iterator.next();
                HostEntry entry = (HostEntry) entries.get(host);
                if (entry != null) {
                    resolved = entry.pickAllowed(new DnsCache[]{this.cache, DnsCache.getShared()});
                }

                if (resolved != null) {
                    break;
                }
            }

            // On the first query fall back to a random host even if all its addresses are blocked
            if (resolved == null && !this.queried && hosts.size() > 0) {
                // Math.random() is below 1, so the index stays in range; for example, three hosts
                // and 0.7 give index 2.
                HostEntry entry = (HostEntry) entries.get(hosts.get((int) (Math.random() * hosts.size())));
                if (entry != null) {
                    resolved = entry.pickResult();
                }
                // Clears any marks on the chosen address in both caches; a null result does
                // nothing here.
                this.removeEntry(resolved);
            }

            this.queried = true;
            if (resolved == null) {
                this.failed = true;
            }
            return resolved;
        }
    }

    /**
     * A host listed twice keeps a single HostEntry, the later one, but the list still holds it
     * twice, so resolve visits that entry twice.
     */
    public final HashMap buildEntries(List hosts) {
        HashMap entries = new HashMap();

        for (int i = 0; i < hosts.size(); ++i) {
            String host = (String) hosts.get(i);
            entries.put(host, new HostEntry(host));
        }

        return entries;
    }

    // Blocks the previously returned address locally and, if requested, in the shared cache
    public final void recordResult(QueryState state, ResolveResult result) {
        if (state != null && result != null && result.getName() != null) {
            // An unsuccessful or fatal outcome marks the address in this resolver's cache for
            // localBlockSeconds; a fatal one is also marked in the shared cache below for
            // sharedBlockSeconds, so it lands in both.
            if (!state.isSuccessful() || state.isFatal()) {
                // The name is looked up in both maps because the same host may appear in the
                // primary and the secondary list.
                HostEntry entry = (HostEntry) primaryEntries.get(result.getName());
                if (entry != null) {
                    entry.cacheResult(result.getIp(), cache, AppSettings.getInstance().localBlockSeconds);
                }
                entry = (HostEntry) secondaryEntries.get(result.getName());
                if (entry != null) {
                    entry.cacheResult(result.getIp(), cache, AppSettings.getInstance().localBlockSeconds);
                }
            }

            if (state.isFatal()) {
                HostEntry entry = (HostEntry) primaryEntries.get(result.getName());
                if (entry != null) {
                    entry.cacheResult(result.getIp(), DnsCache.getShared(), AppSettings.getInstance().sharedBlockSeconds);
                }
                entry = (HostEntry) secondaryEntries.get(result.getName());
                if (entry != null) {
                    entry.cacheResult(result.getIp(), DnsCache.getShared(), AppSettings.getInstance().sharedBlockSeconds);
                }
            }

        }
    }

    /**
     * Removes the marks for this name and address from both caches, through whichever host maps
     * hold the name.
     */
    public final void removeEntry(ResolveResult result) {
        if (result != null && result.getName() != null) {
            HostEntry entry = (HostEntry) primaryEntries.get(result.getName());
            if (entry != null) {
                entry.evict(result.getIp(), new DnsCache[]{cache, DnsCache.getShared()});
            }

            entry = (HostEntry) secondaryEntries.get(result.getName());
            if (entry != null) {
                entry.evict(result.getIp(), new DnsCache[]{cache, DnsCache.getShared()});
            }

        }
    }

    @Override
    public boolean isValid() {
        // True only after setConfig supplied at least one host and no resolve has come up empty
        // since.
        return !this.failed && (this.primaryHosts.size() > 0 || this.secondaryHosts.size() > 0);
    }

    /**
     * Holds one host's record groups. loaded turns true once a pick finds every address marked,
     * and from then on pickAllowed returns null for this entry, even after the marks expire.
     */
    public static class HostEntry {
        public boolean loaded = false;
        public ArrayList groups = new ArrayList();
        public final String host;

        public HostEntry(String host) {
            this.host = host;
        }

        // Groups the stored records of this host by their address key
        public final synchronized void loadGroups() {
            // Loads only while no groups exist; if DnsService has no records, groups stay empty
            // and a later call tries again.
            if (this.groups == null || this.groups.size() <= 0) {
                List records = DnsService.getInstance().getRecords(this.host);
                if (records == null || records.size() == 0) {
                    return;
                }

                HashMap dict = new HashMap();
                Iterator iterator = records.iterator();

                while (iterator.hasNext()) {
                    DnsRecord record = (DnsRecord) iterator.next();
                    String value = record.getIpValue();
                    if (value != null) {
                        // Records without an address, or whose address yields no key, are dropped;
                        // records with the same key share a group, e.g. keys k1, k1, k2 give two
                        // groups holding two records and one record.
                        value = NetUtils.getIpKey(value, this.host);
                        if (value != null) {
                            ArrayList list = (ArrayList) dict.get(value);
                            if (list == null) {
                                list = new ArrayList();
                            }

                            list.add(record);
                            dict.put(value, list);
                        }
                    }
                }

                // Groups follow HashMap key order rather than record order, and that order decides
                // which group pickAllowed tries first.
                ArrayList groups = new ArrayList();
                Iterator keyIterator = dict.keySet().iterator();

                while (keyIterator.hasNext()) {
                    String key = (String) keyIterator.next();
                    ArrayList list = (ArrayList) dict.get(key);
                    groups.add(new IpGroup(key, list));
                }

                this.groups = groups;
            }
        }

        public void cacheResult(String ip, DnsCache cache, int validTime) {
            if (cache == null) {
                return;
            }
            // The address goes through the same getIpKey call used for grouping, so the stored
            // mark matches the key isBlocked checks later.
            cache.store(this.host, NetUtils.getIpKey(ip, this.host), validTime);
        }

        public ResolvedAddress pickResult() {
            if (this.host != null && this.host.length() != 0) {
                if (this.groups != null && this.groups.size() > 0) {
                    // Ignores marks and takes a random group, then a random record in it; each
                    // group built by loadGroups holds at least one record, so record is non-null
                    // here.
                    int index = (int) (Math.random() * (double) this.groups.size());
                    DnsRecord record = ((IpGroup) this.groups.get(index)).pickRecord();
                    return new ResolvedAddress(this.host, this.host, record.getIpValue(), record.getSourceValue(), record.getTimestampValue());
                } else {
                    // Without groups, the result carries only the host name, with a null address,
                    // source and timestamp.
                    return new ResolvedAddress(this.host, this.host, null, null, null);
                }
            } else {
                return null;
            }
        }

        public ResolveResult pickAllowed(DnsCache[] caches) {
            // Returns null for an empty host or for an entry already marked loaded.
            if (!this.loaded && this.host != null && this.host.length() != 0) {
                if (this.groups == null || this.groups.size() == 0) {
                    this.loadGroups();
                }

                ResolvedAddress resolved = null;
                if (this.groups != null && this.groups.size() > 0) {
                    Iterator iterator = groups.iterator();

                    while (iterator.hasNext()) {
                        IpGroup group = (IpGroup) iterator.next();
                        // Groups are tried in list order, and the first unmarked one supplies a
                        // random record from its own records.
                        if (IpGroup.getIp(group) != null && !this.isBlocked(IpGroup.getIp(group), caches)) {
                            DnsRecord record = group.pickRecord();
                            resolved = new ResolvedAddress(this.host, this.host, record.getIpValue(), record.getSourceValue(), record.getTimestampValue());
                            break;
                        }
                    }

                    if (resolved == null) {
                        this.loaded = true;
                    }
                } else {
                    // With no records, the host itself is the candidate, keyed by getIpKey with a
                    // null address.
                    String ip = NetUtils.getIpKey(null, this.host);
                    if (ip != null && !this.isBlocked(ip, caches)) {
                        resolved = new ResolvedAddress(this.host, this.host, null, null, null);
                    } else {
                        this.loaded = true;
                    }
                }

                return resolved;
            } else {
                return null;
            }
        }

        /**
         * A null key counts as marked; otherwise this is true as soon as any cache reports a valid
         * entry, and false when no caches are given.
         */
        public boolean isBlocked(String ip, DnsCache[] caches) {
            if (ip == null) {
                return true;
            }
            boolean result = false;
            if (caches != null && caches.length != 0) {
                DnsCache[] list = caches;
                int length = caches.length;

                for (int i = 0; i < length; ++i) {
                    DnsCache cache = list[i];
                    result = cache.isCached(this.host, ip);
                    if (result) {
                        break;
                    }
                }
            }

            return result;
        }

        public void evict(String ip, DnsCache[] caches) {
            if (caches != null && caches.length != 0) {
                DnsCache[] list = caches;
                int length = caches.length;

                for (int i = 0; i < length; ++i) {
                    DnsCache cache = list[i];
                    // Removes the mark from each given cache, using the same key that cacheResult
                    // stored it under.
                    cache.evict(this.host, NetUtils.getIpKey(ip, this.host));
                }
            }
        }
    }

    /**
     * ip holds the key from NetUtils.getIpKey, not the record's own address value.
     */
    public static class IpGroup {
        public final String ip;
        public final ArrayList records;

        public IpGroup(String ip, ArrayList records) {
            this.ip = ip;
            this.records = records;
        }

        public static String getIp(IpGroup group) {
            return group.ip;
        }

        public DnsRecord pickRecord() {
            if (this.records != null && this.records.size() != 0) {
                // Makes a uniform choice, e.g. three records and 0.5 give index 1; a null or empty
                // list gives null.
                int index = (int) (Math.random() * (double) this.records.size());
                return (DnsRecord) this.records.get(index);
            } else {
                return null;
            }
        }
    }
}
