/*
 * Checks that DummyTokenizer splits at uppercase letters and that CertainTermFilter drops a term
 * ignoring case. The tokens helper, which the factory test also uses, renders a stream as
 * term+increment pairs.
 */
package de.talbeza.solrext.tokenfilter;

import static org.junit.Assert.assertEquals;

import java.io.StringReader;

import org.apache.lucene.analysis.TokenStream;
import org.apache.lucene.analysis.position.PositionFilter;
import org.apache.lucene.analysis.tokenattributes.CharTermAttribute;
import org.apache.lucene.analysis.tokenattributes.PositionIncrementAttribute;
import org.apache.lucene.util.Version;
import org.junit.Test;

import de.talbeza.solrext.analyzer.DummyTokenizer;

public class CertainTermFilterTest {

	public static String tokens(TokenStream stream) throws Exception {
		CharTermAttribute term = stream.addAttribute(CharTermAttribute.class);
		PositionIncrementAttribute increment = stream.addAttribute(PositionIncrementAttribute.class);
		StringBuilder tokens = new StringBuilder();
		// A stream must be reset before the first incrementToken call.
		stream.reset();
		while (stream.incrementToken()) {
			tokens.append(term).append('+').append(increment.getPositionIncrement()).append(' ');
		}
		return tokens.toString().trim();
	}

	@Test
	public void uppercaseSplitsAndTermIsDroppedIgnoringCase() throws Exception {
		// The uppercase letter that starts a token is not kept, so fooBar gives foo and ar.
		assertEquals("foo+1 ar+1", tokens(new DummyTokenizer(Version.LUCENE_36, new StringReader("fooBar"))));
		// Both foo tokens go, and the kept tokens still have increment 1.
		assertEquals("ar+1 baz+1", tokens(new CertainTermFilter(
				new DummyTokenizer(Version.LUCENE_36, new StringReader("fooBarCfooDbaz")), "FOO")));
		DummyTokenizer tokenizer = new DummyTokenizer(Version.LUCENE_36, new StringReader("fooBar"));
		TokenStream filter = new CertainTermFilter(new PositionFilter(tokenizer), "FOO");
		assertEquals("ar+1", tokens(filter));
		// Refilling the tokenizer lets the same chain run again, and the second pass must match
		// the first.
		tokenizer.reset(new StringReader("fooBar"));
		assertEquals("ar+1", tokens(filter));
	}
}
