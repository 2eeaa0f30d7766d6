/*
 * Tests HDEXServerService, bound under Robolectric, against a local HDEX server stub. The stub's
 * URL, a host MAC and the credentials are set on the service before any call. Each call returns a
 * boolean, and getResult returns the parsed response stored under that API name. The stub's calls
 * list records each API name it receives, in order.
 */
package jp.co.selletor.ome.android.RZTagler.tag.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import java.util.ArrayList;
import java.util.List;
import jp.co.selletor.ome.android.RZTagler.tag.RdHost;
import jp.co.selletor.ome.android.RZTagler.tag.model.TagList;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stubs.HdexServer;
import stubs.Host;

@RunWith(RobolectricTestRunner.class)
public class HDEXServerServiceTest {
	HdexServer server;
	HDEXServerService service;

	@Before
	public void setUp() throws Exception {
		Host.install();
		server = new HdexServer();
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), HDEXServerService.class);
		// onBind returns the binder, and its getService gives the service instance itself.
		service = ((HDEXServerService.HDEXServerServiceBinder) Robolectric.buildService(HDEXServerService.class, intent)
				.create().get().onBind(intent)).getService();
		RdHost host = new RdHost();
		host.mac = "00:11:22:33:44:55";
		service.setRdHost(host);
		service.put_Server(server.url());
	}

	@After
	public void tearDown() {
		server.stop();
	}

	@Test
	public void callsGoToTheServerAndComeBackParsed() {
		// Without a username and password the registration fails with result code 1, but the
		// server still records the call. That is why API010 appears twice in calls.
		assertFalse(service.registerTerminal("API010"));
		assertEquals("1", service.getResult("API010").resultCode);

		service.put_HDEXUsername("alice");
		service.put_HDEXPassword("pw");
		assertTrue(service.registerTerminal("API010"));
		assertEquals("T1", service.get_termID());

		TagList list = new TagList();
		list.progName = "ニュース 21";
		list.taglistName = "見どころ";
		list.channelCode = "0x7fe0";
		list.startDate = "20150401213000";
		assertTrue(service.uploadTagList("API210", list, new ArrayList<>(), 0));
		// The result is stored under the key dwonloadTagListList, the same name the server
		// records.
		assertTrue(service.downloadTagListList("alice", 10, "", "", "", 0, 0, "", "0"));
		List<TagList> lists = service.getResult("dwonloadTagListList").list_taglist;
		assertEquals("ニュース 21", lists.get(0).progName);
		assertEquals("見どころ", lists.get(0).taglistName);
		assertEquals("alice", lists.get(0).accountName);
		assertEquals(List.of("API010", "API010", "API210", "dwonloadTagListList"), server.calls);
	}

	@Test
	public void serverDownGivesFalse() {
		// With the server stopped, the call returns false and no result is stored.
		server.stop();
		service.put_HDEXUsername("alice");
		assertFalse(service.registerTerminal("API010"));
		assertNull(service.getResult("API010"));
	}
}
