// Stand-in for Audience Network (com.facebook.ads), an ad service that is not rebuilt here: keeps the test devices,
// which change nothing in the stand-in.
package com.facebook.ads;

import java.util.HashSet;
import java.util.Set;

public class AdSettings {
    private static final Set<String> testDevices = new HashSet<>();

    /**
     * Only stores the hash here; Audience Network would serve test ads to that device.
     */
    public static void addTestDevice(String deviceIdHash) {
        testDevices.add(deviceIdHash);
    }
}
