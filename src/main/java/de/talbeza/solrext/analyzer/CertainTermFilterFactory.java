/*
 * Builds CertainTermFilter instances that drop tokens equal, ignoring case, to a configured term.
 * init must run before create, because create reads the term from the args map that init fills and
 * completes. Each create call wraps the given stream in a new filter.
 */
package de.talbeza.solrext.analyzer;

import de.talbeza.solrext.tokenfilter.CertainTermFilter;

import java.util.Map;

import org.apache.log4j.Logger;
import org.apache.lucene.analysis.TokenStream;
import org.apache.solr.analysis.BaseTokenFilterFactory;

/**
 * {@link TokenFilterFactory} for instantiating {@link CertainTermFilter} objects.
 * 
 *
 *	Arguments:
 *	 <b>term</b>: A String containing the term to remove from the stream
 */
public class CertainTermFilterFactory extends BaseTokenFilterFactory {

	private static Logger log = Logger.getLogger(CertainTermFilterFactory.class);

	@Override
	public void init(Map<String, String> params) {
		super.init(params);
		// args is filled from params by super.init, so this check must come after that call.
		if (!args.containsKey("term")) {
			log.warn("[init]: No value for parameter 'term' given - setting to '__NOOP__'");
			// With this placeholder, only tokens equal to it, ignoring case, are removed.
			args.put("term", "__NOOP__");
		}
		
		log.info("[init]: Initializing with selected term '"+args.get("term")+"'");
	}
	
	
	/**
	 * The term is read from args on every call.
	 */
	public TokenStream create(TokenStream input) {
		String selTerm = args.get("term");
		log.info("[create]: Creating filter with term '"+selTerm+"'");
		return new CertainTermFilter(input, selTerm);
	}
}
