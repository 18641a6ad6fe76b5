/*
 * Splits character input into tokens at uppercase characters, which are dropped.
 */
package de.talbeza.solrext.analyzer;

import java.io.Reader;

import org.apache.log4j.Logger;
import org.apache.lucene.analysis.CharTokenizer;
import org.apache.lucene.util.Version;

public class DummyTokenizer extends CharTokenizer {
	
	private static final Logger log = Logger.getLogger(DummyTokenizer.class);
	
	public DummyTokenizer(Version matchVersion, Reader input) {
		super(matchVersion, input);
		log.debug("[DummyTokenizer]: Instantiating DummyTokenizer");
	}

	@Override
	protected boolean isTokenChar(int c) {
		// Uppercase characters act as separators, so "fooBar" gives the tokens "foo" and "ar".
		return !Character.isUpperCase(c);
	}
}
