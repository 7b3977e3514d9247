/*
 * Resolves a host name over HTTP DNS: the constructor builds a DnsClient for a fixed server
 * address and the given timeout, and lookup loads items for the name, turning an IOException into
 * UnknownHostException.
 */
package unnamed;

import java.io.IOException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 基于httpdns的域名解析器
 */
public class HttpDnsResolver implements DnsLookup {

    public ItemLoader itemLoader;

    /**
     * @param safeTimeoutMs 解析超时
     */
    public HttpDnsResolver(int safeTimeoutMs) {
        itemLoader = new DnsClient("119.29.29.29", safeTimeoutMs);
    }

    /**
     * <p>同步获取域名信息</p>
     */
    @Override
    public List lookup(String name) throws UnknownHostException {
        Item[] items = null;
        try {
            items = itemLoader.load(new ItemKey(name), null);
        } catch (IOException e) {
            throw new UnknownHostException(e.toString());
        }
        // Returns null, not an empty list, when no items come back.
        if (null == items || 0 == items.length) {
            return null;
        }
        List<HostRecord> recordList = new ArrayList<>();
        for (Item item : items) {
            // Each record takes the item's ip and ttl, the tag "httpdns" and the current time in
            // milliseconds.
            recordList.add(new HostRecord(name, item.ip, (long) item.ttl, "httpdns", new Date().getTime()));
        }
        return recordList;
    }
}
