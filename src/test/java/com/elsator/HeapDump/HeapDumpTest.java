/*
 * Runs plugin commands through the stub console and checks each reply, and also the dump file's
 * size.
 */
package com.elsator.HeapDump;

import static org.junit.Assert.*;

import java.io.File;

import org.junit.Test;

import stubs.Console;

public class HeapDumpTest {
	@Test
	public void dumpheap() throws Exception {
		File dump = new File("target/test.hprof");
		// Removes any earlier dump so the size check reflects this run only.
		dump.delete();
		assertEquals("Heap dumped successfully", new Console().run("dumpheap", "target/test"));
		assertTrue(dump.length() > 0);
	}

	@Test
	public void dumpdir() throws Exception {
		assertEquals(System.getProperty("user.dir"), new Console().run("dumpdir"));
	}

	@Test
	public void refusesOutsiders() throws Exception {
		Console console = new Console();
		// For a working directory named srv this gives ../srv2/x, which is outside srv even though
		// its path starts with srv's path text.
		String sibling = "../" + new File("").getAbsoluteFile().getName() + "2/x";
		assertEquals("Invalid file name: the heap dump must be written inside the server directory.", console.run("dumpheap", sibling));
		console.op = false;
		assertEquals("You do not have access to that command.", console.run("dumpheap", "target/test"));
	}
}
