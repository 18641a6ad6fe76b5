package de.talbeza.solrext.tokenfilter;

import java.io.IOException;

import org.apache.log4j.Logger;
import org.apache.lucene.analysis.TokenFilter;
import org.apache.lucene.analysis.TokenStream;
import org.apache.lucene.analysis.tokenattributes.CharTermAttribute;
import org.apache.lucene.analysis.tokenattributes.PositionIncrementAttribute;

/**
 * A {@link TokenFilter} that removes tokens equal (ignoring case) to a certain term
 */
public class CertainTermFilter extends TokenFilter {
	
	private String term;
	private boolean firstTerm = true;
	private final PositionIncrementAttribute posIncrAtt = addAttribute(PositionIncrementAttribute.class);
	private final CharTermAttribute termAttribute = addAttribute(CharTermAttribute.class);
	
	private static Logger log = Logger.getLogger(CertainTermFilter.class);
	
	/**
	 * Construct a token stream filtering the given input.
	 *
	 * @param input
	 * @param term a String whose matching tokens are dropped
	 */
	public CertainTermFilter(TokenStream input, String term) {
		super(input);
		this.term = term;
	}
	
	
	@Override
	public final boolean incrementToken() throws IOException {
		// Skips every token equal to term, ignoring case, and returns false only once the input is
		// exhausted.
		while (true) {
			if (input.incrementToken()) {
				if (termAttribute.toString().equalsIgnoreCase(term)) {
					log.debug("[incrementToken]: Match for '"+termAttribute.toString()+"'");
				} else {
					break;
				}
			} else {
				return false;
			}
		}
		log.debug("[incrementToken]: nothing for '"+termAttribute.toString()+"'");
		
		// Skipped tokens add nothing to the next token's increment, so no gap is left where they
		// were.
		if (firstTerm) {
			// set the position to 1
			if (posIncrAtt.getPositionIncrement() == 0) {
				posIncrAtt.setPositionIncrement(1);
			}
			firstTerm = false;
		}
		return true;
	}
	
	@Override
	public void reset() throws IOException {
		super.reset();
		firstTerm = true;
	}
	

}
