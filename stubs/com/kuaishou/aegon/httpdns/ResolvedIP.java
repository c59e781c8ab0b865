package com.kuaishou.aegon.httpdns;

/**
 * Stand-in for the Aegon network library's HTTP-DNS answer (Aegon is not served by a registry): a host, the IP it
 * resolved to and the resolver that answered.
 */
public class ResolvedIP {
    public String mHost;
    public String mIP;
    public String mResolver;

    public ResolvedIP(String host, String ip, String resolver) {
        mHost = host;
        mIP = ip;
        mResolver = resolver;
    }
}
