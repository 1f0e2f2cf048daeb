package com.hb.adcore.utils.deviceinfo;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.util.Log;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

/**
 * Static helpers that read the DNS servers the system reports for its networks, and log timed test
 * lookups.
 */
public class AndroidDnsDetector {

    private static final String TAG = "AndroidDnsDetector";

    @SuppressLint("NewApi")
    public static List<String> getAllDnsServers(Context context) {
        List<String> dnsList = new ArrayList<>();
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm == null) return dnsList;

            // The order of getAllNetworks decides which address getPrimaryDns and getSecondaryDns
            // return.
            for (Network network : cm.getAllNetworks()) {
                LinkProperties lp = cm.getLinkProperties(network);
                if (lp == null) continue;

                for (InetAddress ip : lp.getDnsServers()) {
                    String dns = ip.getHostAddress();
                    if (!dnsList.contains(dns)) {
                        dnsList.add(dns);
                    }
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "获取 DNS 失败: " + e.getMessage());
        }
        return dnsList;
    }

    /**
     * Reads net.dns1 and net.dns2 from Java system properties first. Only when neither yields a
     * non-empty value does it query android.os.SystemProperties by reflection for net.dns1 to
     * net.dns4. Any failure is logged, and the servers found so far are returned.
     */
    private static List<String> getLegacyDnsServers() {
        List<String> dnsServers = new ArrayList<>();
        try {
            String dns1 = System.getProperty("net.dns1");
            String dns2 = System.getProperty("net.dns2");

            if (dns1 != null && !dns1.isEmpty()) dnsServers.add(dns1);
            if (dns2 != null && !dns2.isEmpty()) dnsServers.add(dns2);

            if (dnsServers.isEmpty()) {
                Class<?> systemProperties = Class.forName("android.os.SystemProperties");
                java.lang.reflect.Method get = systemProperties.getMethod("get", String.class);

                for (int i = 1; i <= 4; i++) {
                    String dns = (String) get.invoke(null, "net.dns" + i);
                    if (dns != null && !dns.isEmpty()) {
                        dnsServers.add(dns);
                    }
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "传统方式获取 DNS 失败: " + e.getMessage());
        }
        return dnsServers;
    }

    @SuppressLint("NewApi")
    public static String getNetworkTypeAndDns(Context context) {
        StringBuilder sb = new StringBuilder();
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // A missing service returns this message, but no active network returns an empty
            // string, so callers cannot treat empty as the only failure case.
            if (cm == null) return "无法获取网络信息";

            Network network = cm.getActiveNetwork();
            if (network == null) return sb.toString();

            NetworkCapabilities caps = cm.getNetworkCapabilities(network);
            if (caps != null) {
                // The checks run in this order, so a network reporting both Wi-Fi and cellular
                // transports is labelled Wi-Fi.
                if (caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                    sb.append("网络类型: WiFi\n");
                } else if (caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                    sb.append("网络类型: 移动数据\n");
                } else if (caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                    sb.append("网络类型: 以太网\n");
                } else {
                    sb.append("网络类型: 其他\n");
                }
            }

            LinkProperties lp = cm.getLinkProperties(network);
            if (lp != null) {
                List<InetAddress> dnsList = lp.getDnsServers();
                sb.append("DNS 服务器:\n");
                for (InetAddress dns : dnsList) {
                    sb.append("  ").append(dns.getHostAddress()).append("\n");
                }
            }

        } catch (Exception e) {
            // The error text is appended after whatever was already built, so the result can mix
            // partial output with the failure message.
            sb.append("获取网络信息失败: ").append(e.getMessage());
        }
        return sb.toString();
    }

    public static String getPrimaryDns(Context context) {
        List<String> dnsList = getAllDnsServers(context);
        // Returns null, not an empty string, when no server is known.
        return dnsList.isEmpty() ? null : dnsList.get(0);
    }

    public static List<String> getPublicDnsServers() {
        List<String> list = new ArrayList<>();
        // 国内 DNS
        list.add("114.114.114.114"); // 114 DNS
        list.add("114.114.115.115");

        list.add("223.5.5.5");       // 阿里 DNS
        list.add("223.6.6.6");

        list.add("119.29.29.29");    // 腾讯 DNS
        list.add("180.76.76.76");    // 百度 DNS

        // 国外 DNS
        list.add("8.8.8.8");         // Google DNS
        list.add("8.8.4.4");

        list.add("1.1.1.1");         // Cloudflare DNS
        list.add("1.0.0.1");

        return list;
    }

    public static String getSecondaryDns(Context context) {
        List<String> dnsList = getAllDnsServers(context);
        // This is the second entry of the list merged across all networks, so it may come from a
        // different network than the primary.
        return dnsList.size() > 1 ? dnsList.get(1) : null;
    }

    /**
     * Times one lookup with wall-clock milliseconds. InetAddress.getAllByName uses the system
     * resolver; dnsServer only appears in the log text.
     */
    private static void resolveAndLogHost(String host, String dnsServer) {
        try {
            long startTime = System.currentTimeMillis();
            // 设置为0，则每次都会尝试刷新缓存
            java.security.Security.setProperty("networkaddress.cache.ttl", "0");
            java.security.Security.setProperty("networkaddress.cache.negative.ttl", "0");
            InetAddress[] addresses = InetAddress.getAllByName(host);
            long endTime = System.currentTimeMillis();
            long cost = endTime - startTime;
            if (addresses.length > 0) {
                String realIp = addresses[0].getHostAddress();
                Log.d(TAG, String.format("DNS %s 解析 %s 成功，耗时 %dms，IP: %s", dnsServer, host, cost, realIp));
            } else {
                Log.w(TAG, String.format("DNS %s 解析 %s 失败", dnsServer, host));
            }
        } catch (UnknownHostException e) {
            Log.e(TAG, String.format("DNS %s 解析 %s 异常: %s", dnsServer, host, e.getMessage()));
        }
    }

    private static void testDnsResponse(String dns, String domain) {
        // Starts a new, unmanaged thread per call and never waits for it; results only reach the
        // log.
        new Thread(() -> resolveAndLogHost(domain, dns)).start();
    }

    /**
     * Starts two background lookups per server, so n servers start 2n threads. The method returns
     * before any of them finishes.
     */
    public static void testDnsServers(Context context) {
        List<String> dnsList = getAllDnsServers(context);

        if (dnsList.isEmpty()) {
            Log.i(TAG, "未找到 DNS 服务器");
            return;
        }

        Log.i(TAG, "找到 " + dnsList.size() + " 个 DNS 服务器:");

        for (int i = 0; i < dnsList.size(); i++) {
            String dns = dnsList.get(i);
            Log.i(TAG, String.format("DNS%d: %s", i + 1, dns));

            testDnsResponse(dns, "www.google.com");
            testDnsResponse(dns, "www.baidu.com");
        }
    }
}
