/*
 * Tests RdNet against device stubs that are started for each test. setUp registers a TV and a BD
 * player through the content provider client. Each asynchronous command reports to a single
 * callback, which queues the command id, the success flag and the body. result() takes the next
 * queued entry and checks its id and success, so tests read responses in the order they sent them.
 */
package jp.co.selletor.ome.android.RZTagler.tag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import jp.co.selletor.ome.android.RZTagler.tag.model.CecDeviceListItem;
import jp.co.selletor.ome.android.RZTagler.tag.model.IrBlasterSettingItem;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stubs.Devices;
import stubs.Host;

@RunWith(RobolectricTestRunner.class)
public class RdNetTest {
	Devices dev;
	RdHost tv, bd;
	final RdNet net = new RdNet();
	final BlockingQueue<Object[]> results = new LinkedBlockingQueue<>();
	/**
	 * The queue lets the test thread block until a callback arrives.
	 */
	final CallBackCommand cb = (command, result, value) -> results.add(new Object[] {command, result, value});

	@Before
	public void setUp() throws Exception {
		Host.install();
		dev = Devices.start();
		Context c = RuntimeEnvironment.getApplication();
		RdHostContentProviderClient client = new RdHostContentProviderClient(c);
		tv = client.searchRdHostById(dev.addTv(c, true));
		bd = client.searchRdHostById(dev.addBd(c));
	}

	@After
	public void tearDown() {
		dev.stop();
	}

	String result(int command) throws InterruptedException {
		// Waits up to 10 seconds. On a timeout r is null and the next line throws, which fails the
		// test.
		Object[] r = results.poll(10, TimeUnit.SECONDS);
		assertEquals(command, r[0]);
		assertEquals(true, r[1]);
		return (String) r[2];
	}

	@Test
	public void tvKeyAndBdKeysChangeTheDevicesAndBdStatusTogglesPlayPause() throws Exception {
		net.commandSendSetKey(tv, cb, Integer.toHexString(0x40BF1A));
		assertEquals("0\n", result(256));
		assertEquals(21, dev.volume);

		// Single-thread mode wraps the BD loop. Each key is followed by a status query, and the
		// action is expected to read 1, 2, 1 after keys 13, 17, 17.
		net.setSingleThreadMode();
		String[] keys = {"13", "17", "17"}, actions = {"1", "2", "1"};
		for (int i = 0; i < keys.length; i++) {
			net.v1commandSendSetKey(bd, keys[i]);
			net.v1commandSendGetStatus(bd, cb, "action");
			assertEquals("action=" + actions[i] + "\n", result(200));
		}
		net.releaseSingleThreadMode();
		// The stub records the BD keys it receives in arrival order.
		assertEquals(List.of("13", "17", "17"), dev.bdKeys);
	}

	@Test
	public void irBlasterSettingAndCecListComeBackAsItems() throws Exception {
		net.commandSendGetBlasterSetting(tv, cb);
		String body = result(262);
		// Each body is checked for status 0 before its item list is parsed from the same body.
		assertEquals(0, net.resultValueGetStatus(body));
		List<IrBlasterSettingItem> irb = net.resultValueGetIRBSetting(body);
		assertEquals(2, irb.size());
		assertEquals("Cable box", irb.get(0).getDeviceTitle());
		assertEquals("CABLE", irb.get(0).getType());

		net.commandSendGetCecDeviceList(tv, cb);
		body = result(271);
		assertEquals(0, net.resultValueGetStatus(body));
		List<CecDeviceListItem> cec = net.resultValueGetCecDeviceList(body);
		assertEquals("BD Player", cec.get(0).getDeviceName());
		assertEquals(4, cec.get(0).getLogicalAddress());
	}

	@Test
	public void stoppedDeviceGivesTheErrorCallback() throws Exception {
		// The stub is stopped before sending. The wait is longer than the one in result(), and the
		// callback must report false with a null body.
		dev.stop();
		net.commandSendGetCecDeviceList(tv, cb);
		Object[] r = results.poll(15, TimeUnit.SECONDS);
		assertEquals(271, r[0]);
		assertEquals(false, r[1]);
		assertNull(r[2]);
	}
}
