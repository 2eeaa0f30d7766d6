/*
 * Robolectric tests that drive TagService only through the binder proxy built from its onBind
 * result, checking that tags added for a signed-in account gather in one temporary tag list that
 * can be read back, replaced through HDEXTagContentProviderClient and deleted. A second test
 * checks that nothing is added without a usable account. setUp installs Host before building the
 * service, and each test signs in through HDEXUserContentProviderClinet and counts provider rows
 * through the content resolver.
 */
package jp.co.selletor.ome.android.RZTagler.tag;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import java.util.List;
import jp.co.selletor.ome.android.RZTagler.tag.model.HDEXUser;
import jp.co.selletor.ome.android.RZTagler.tag.model.Tag;
import jp.co.selletor.ome.android.RZTagler.tag.model.TagList;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stubs.Host;

@RunWith(RobolectricTestRunner.class)
public class TagServiceTest {
	final Context c = RuntimeEnvironment.getApplication();
	ITagService service;

	@Before
	public void setUp() throws Exception {
		Host.install();
		Intent intent = new Intent(c, TagService.class);
		// Another app's client: every call is parcelled through the binder the service hands out.
		service = new ITagService$Stub$Proxy(Robolectric.buildService(TagService.class, intent).create().get().onBind(intent));
	}

	/**
	 * Stores a user with only the name set; the accountName assertion below shows that
	 * addTagToTemporaryTagList reads this account.
	 */
	void signIn(String name) {
		HDEXUser user = new HDEXUser();
		user.setUserName(name);
		new HDEXUserContentProviderClinet(c).setUser(user);
	}

	/**
	 * Runs an unfiltered query on uri and closes the cursor before returning its row count.
	 */
	int rows(Uri uri) {
		Cursor cursor = c.getContentResolver().query(uri, null, null, null, null);
		int n = cursor.getCount();
		cursor.close();
		return n;
	}

	@Test
	public void temporaryTagListIsCreatedFoundByIdReplacedAndDeleted() throws Exception {
		signIn("alice");
		// The first add creates the list and returns its id; later adds with the same date and
		// time return that id although the name changes from "ニュース２１" to "ニュース21". Repeating 300
		// seconds leaves tagCount at 2, so a duplicate offset adds no tag.
		long id = service.addTagToTemporaryTagList("ニュース２１", 95, "2015/04/01", "21:30");
		assertEquals(id, service.addTagToTemporaryTagList("ニュース21", 300, "2015/04/01", "21:30"));
		assertEquals(id, service.addTagToTemporaryTagList("ニュース21", 300, "2015/04/01", "21:30"));

		TagList list = service.searchID_TagList(id);
		assertEquals("ニュース21", list.progName);
		assertEquals("alice", list.accountName);
		// Date "2015/04/01" and time "21:30" become fourteen digits with zero seconds: 2015 04 01
		// 21 30 00.
		assertEquals("20150401213000", list.startDate);
		assertEquals(2, list.tagCount);
		List<Tag> tags = service.searchID_List_Tag(id);
		assertEquals(2, tags.size());
		assertEquals(95, tags.get(0).sec);
		assertEquals(300, tags.get(1).sec);

		// A local caller's replacement that fails keeps the old list.
		HDEXTagContentProviderClient client = new HDEXTagContentProviderClient(c);
		// With null tags, both replacements return 0 and the list row and its two tags stay in
		// place.
		assertEquals(0, client.deleteAndAddTagListandTag(id, list, null));
		assertEquals(0, client.deleteAndAddTagListandTagandReTag(id, list, tags, null));
		assertEquals(1, rows(HDEXTagContentProviderClient.CONTENT_URI_TAGS));
		assertEquals(2, service.searchID_List_Tag(id).size());
		// With tags given, the replacement returns the id used from here on, and still exactly one
		// list row holds the two tags.
		id = client.deleteAndAddTagListandTag(id, list, tags);
		assertEquals(1, rows(HDEXTagContentProviderClient.CONTENT_URI_TAGS));
		assertEquals(2, service.searchID_List_Tag(id).size());

		// Deleting the list removes its row and all of its tag content rows.
		service.deleteTagList(id);
		assertEquals(0, rows(HDEXTagContentProviderClient.CONTENT_URI_TAGS));
		assertEquals(0, rows(HDEXTagContentProviderClient.CONTENT_URI_TAGCONTENT));
	}

	@Test
	public void guestOrNoAccountAddsNothing() throws Exception {
		// With no user signed in, and again with "#tagler", the add returns -1 and creates no list
		// row.
		assertEquals(-1, service.addTagToTemporaryTagList("ニュース", 95, "2015/04/01", "21:30"));
		signIn("#tagler");
		assertEquals(-1, service.addTagToTemporaryTagList("ニュース", 95, "2015/04/01", "21:30"));
		assertEquals(0, rows(HDEXTagContentProviderClient.CONTENT_URI_TAGS));
	}
}
