package com.mirilio.fastclean.cp.util;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

/**
 * Reads the CPU temperature from the device's thermal zone.
 */
public class CpuInfoManager {
    static String sThermalZone = "/sys/class/thermal/thermal_zone0/temp";

    /**
     * Degrees Celsius, or 0 when the zone can't be read. Kernels report millidegrees (45000) or
     * whole degrees (45).
     */
    public static int getCpuTemp() {
        try (BufferedReader reader = new BufferedReader(new FileReader(sThermalZone))) {
            int temp = Integer.parseInt(reader.readLine().trim());
            return temp > 1000 ? temp / 1000 : temp;
        } catch (IOException | RuntimeException e) {
            return 0;
        }
    }
}
