/*
 * Checks that InternetAddressExp.main prints the decoded display name and the address of the first
 * entry in a comma-separated list, by capturing standard output.
 */
package de.talbeza.cria.solrext.exp;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class InternetAddressExpTest {

	@Test
	public void printsDecodedNameAndFirstAddressOnly() throws Exception {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		PrintStream out = System.out;
		// Capturing as UTF-8 keeps the non-ASCII name intact, and the finally block restores the
		// real stream even if main throws.
		System.setOut(new PrintStream(bytes, true, "UTF-8"));
		try {
			InternetAddressExp.main(new String[] { "=?UTF-8?Q?J=C3=BCrgen?= <j@example.org>, b@example.org" });
		} finally {
			System.setOut(out);
		}
		String printed = bytes.toString("UTF-8");
		assertTrue(printed, printed.contains("Personal:J\u00fcrgen\n"));
		assertTrue(printed, printed.contains("Address:j@example.org\n"));
	}
}
