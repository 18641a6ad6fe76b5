/*
 * Tests CertainTermFilterFactory in two ways. An embedded Solr core indexes a document whose
 * chosen term must match no query. A factory initialised without arguments must drop only its
 * default term from a whitespace stream.
 */
package de.talbeza.solrext.analyzer;

import static org.junit.Assert.assertEquals;

import java.io.StringReader;
import java.util.HashMap;

import org.apache.lucene.analysis.WhitespaceTokenizer;
import org.apache.lucene.util.Version;
import org.apache.solr.client.solrj.SolrQuery;
import org.apache.solr.client.solrj.embedded.EmbeddedSolrServer;
import org.apache.solr.common.SolrInputDocument;
import org.apache.solr.core.CoreContainer;
import org.junit.Test;

import de.talbeza.solrext.tokenfilter.CertainTermFilterTest;

public class CertainTermFilterFactoryTest {

	@Test
	public void solrDropsTheTermAtIndexAndQueryTime() throws Exception {
		// Solr reads its home directory from this property, so it must be set before the container
		// is initialised.
		System.setProperty("solr.solr.home", "solr");
		CoreContainer container = new CoreContainer.Initializer().initialize();
		try {
			EmbeddedSolrServer server = new EmbeddedSolrServer(container, "");
			SolrInputDocument document = new SolrInputDocument();
			document.addField("id", "factory-test");
			document.addField("text", "SeCrEt kept");
			server.add(document);
			server.commit();
			assertEquals(0, count(server, "text:SeCrEt"));
			// The term query parser looks up the raw term without query analysis, so this count
			// checks the index side apart from the analysed field query above.
			assertEquals(0, count(server, "{!term f=text}SeCrEt"));
			// The other word still matches, so the document was indexed and only the chosen term
			// was removed.
			assertEquals(1, count(server, "text:kept"));
		} finally {
			container.shutdown();
		}
	}

	private static long count(EmbeddedSolrServer server, String query) throws Exception {
		// The filter query limits each count to this test's document, so other documents in the
		// core cannot change it.
		return server.query(new SolrQuery(query).addFilterQuery("id:factory-test")).getResults().getNumFound();
	}

	@Test
	public void missingTermDropsNoop() throws Exception {
		CertainTermFilterFactory factory = new CertainTermFilterFactory();
		factory.init(new HashMap<String, String>());
		// b keeps increment 1, so dropping __noop__ leaves no position gap.
		assertEquals("a+1 b+1", CertainTermFilterTest.tokens(
				factory.create(new WhitespaceTokenizer(Version.LUCENE_36, new StringReader("a __noop__ b")))));
	}
}
