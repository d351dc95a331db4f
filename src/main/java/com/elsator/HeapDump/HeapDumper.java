/*
 * Dumps this JVM's heap to a file through the HotSpot diagnostic bean, wrapping I/O failures as
 * unchecked exceptions.
 */
package com.elsator.HeapDump;

import java.io.IOException;
import java.lang.management.ManagementFactory;

import com.sun.management.HotSpotDiagnosticMXBean;

public class HeapDumper {
	public static void dumpHeap(String fileName, boolean live) {
		try {
			ManagementFactory.getPlatformMXBean(HotSpotDiagnosticMXBean.class).dumpHeap(fileName, live);
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}
}
