/*
 * Parses the address string given as the first command-line argument and prints it, the first
 * parsed address in Unicode form, and that address's personal-name and address parts.
 */
package de.talbeza.cria.solrext.exp;

import java.io.UnsupportedEncodingException;

import javax.mail.internet.InternetAddress;
import javax.mail.internet.ParseException;

public class InternetAddressExp {

	public static void main(String[] args) throws UnsupportedEncodingException, ParseException {
		// Without an argument, prints a message to stderr and exits with status 1 before any
		// parsing.
		if (args.length<1) {
			System.err.println("Address needed");
			System.exit(1);
		}
		String encoded = args[0];
		
		System.out.println("Encoded:"+encoded);
		
		// The string may hold several comma-separated addresses, but only the first is printed.
		InternetAddress ia = InternetAddress.parse(encoded)[0];
		
		
		System.out.println("All: " + ia.toUnicodeString());
		System.out.println("Personal:" + ia.getPersonal());
		System.out.println("Address:" + ia.getAddress());
		
		
	}
}
